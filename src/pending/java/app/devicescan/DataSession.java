package app.devicescan;

import kotlinx.coroutines.flow.Flow;

public interface DataSession {
    Flow getConfig();

    void start();

    void stop();
}
