package app.navigation2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class PermissionViewModel extends w8.a_2 {
    private final MutableSharedFlow events;
    public d.c_2 permissionRequestIntent;

    public PermissionViewModel() {
        // Uses all defaults: no replay and no buffer. An event emitted while nothing collects is
        // dropped.
        this.events = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null);
    }

    public final MutableSharedFlow getEvents() {
        return this.events;
    }

    /**
     * Throws until setPermissionRequestIntent has been called.
     */
    public final d.c_2 getPermissionRequestIntent() {
        d.c_2 launcher = this.permissionRequestIntent;
        if(launcher != null) {
            return launcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("permissionRequestIntent");
        return null;
    }

    /**
     * Null is rejected here.
     */
    public final void setPermissionRequestIntent(d.c_2 launcher) {
        Intrinsics.checkNotNullParameter(launcher, "<set-?>");
        this.permissionRequestIntent = launcher;
    }
}
