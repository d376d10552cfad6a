/*
 * Holds state for a permission request: a shared event flow that collectors observe, and an
 * ActivityResultLauncher that must be set before it is read.
 */
package app.navigation2;

import androidx.activity.result.ActivityResultLauncher;

import com.rickclephas.kmm.viewmodel.KMMViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class PermissionViewModel extends KMMViewModel {
    private final MutableSharedFlow events;
    /**
     * Public as well as reached through the accessors; the getter treats null as not yet set.
     */
    public ActivityResultLauncher permissionRequestIntent;

    public PermissionViewModel() {
        // No replay and no extra buffer: an emit with no collectors is dropped, and with
        // collectors it suspends until each one has taken the value.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    public final MutableSharedFlow getEvents() {
        return this.events;
    }

    public final ActivityResultLauncher getPermissionRequestIntent() {
        ActivityResultLauncher launcher = this.permissionRequestIntent;
        if(launcher != null) {
            return launcher;
        }
        // This throws UninitializedPropertyAccessException, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("permissionRequestIntent");
        return null;
    }

    public final void setPermissionRequestIntent(ActivityResultLauncher launcher) {
        Intrinsics.checkNotNullParameter(launcher, "<set-?>");
        this.permissionRequestIntent = launcher;
    }
}
