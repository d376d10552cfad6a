/*
 * Declares a source of device lists, published as a flow, with start and stop controls.
 */
package app.devicescan;

import app.acu3.ACUDevice;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface DataSession {
    Flow<List<ACUDevice>> getConfig();

    void start();

    void stop();
}
