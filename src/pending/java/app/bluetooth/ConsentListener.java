package app.bluetooth;

import w9.l_2;

public interface ConsentListener {
    /**
     * Returns a boxed Boolean, so callers must handle a null result.
     */
    Boolean isEnabled();
    void reset();
    void setConfig(l_2 config);
}
