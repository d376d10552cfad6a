/*
 * Notified of an int lifecycle state change and asked to save into a Bundle.
 */
package app.lifecycle;

import android.os.Bundle;

public interface LifecycleStateListener {

    void onStateChanged(int state);

    void onSaveInstanceState(Bundle bundle);
}
