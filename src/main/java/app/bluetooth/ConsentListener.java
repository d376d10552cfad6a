/*
 * Contract for an enabled state: query it, reset it, register a Boolean callback.
 */
package app.bluetooth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ConsentListener {
    Boolean isEnabled();
    void reset();
    void setConfig(Function1<? super Boolean, Unit> config);
}
