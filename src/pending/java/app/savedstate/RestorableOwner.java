/*
 * A LifecycleOwner that also hands out a SavedStateRegistry when asked.
 */
package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

public interface RestorableOwner extends LifecycleOwner {

    SavedStateRegistry getSavedStateRegistry();

}
