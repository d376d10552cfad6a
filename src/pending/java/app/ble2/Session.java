package app.ble2;

import java.util.Map;

import mapping.Mapping;
import model.Model;
import timeout.Timeout;

/**
 * Supplies the model and mapping factories, the timeout and the attribute map a protocol works
 * with.
 */
public interface Session {
    Model.Factory model();

    Timeout timeout();

    Map attributes();

    Mapping.Factory mapping();
}
