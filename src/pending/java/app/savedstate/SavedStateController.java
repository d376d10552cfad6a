package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Controls interactions with the [SavedStateRegistry]. Allows performing restore at the proper time,
 * as well as saving state in the Bundle passed.
 */
public final class SavedStateController {
    /**
     * Shared factory instance; create routes through it so the null check on owner always runs.
     */
    public static final Companion companion = new Companion(null);

    private boolean attached;
    private final RestorableOwner owner;
    private final SavedStateRegistry registry;

    /**
     * Creates a controller for the given owner.
     */
    public static final SavedStateController create(RestorableOwner owner) {
        return companion.create(owner);
    }

    /**
     * The marker is ignored; this only forwards to the private constructor.
     */
    public SavedStateController(RestorableOwner owner, DefaultConstructorMarker marker) {
        this(owner);
    }

    private SavedStateController(RestorableOwner owner) {
        this.owner = owner;
        // Each controller owns its own fresh registry.
        this.registry = new SavedStateRegistry();
    }

    public final SavedStateRegistry getRegistry() {
        return registry;
    }

    /**
     * Adds the state restorer to the owner's lifecycle and attaches the registry to it.
     * Must be called while the owner is still in its initialization stage.
     */
    public final void performAttach() {
        Lifecycle lifecycle = owner.getLifecycle();

        // Attaching is allowed only in INITIALIZED; any later state throws.
        if (!(lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException(
                    "Restarter must be created only during " + "owner's initialization stage");
        }

        // The observer is added before the registry attaches. attached is set only after both
        // steps succeed, so a throw leaves it false.
        lifecycle.addObserver(new StateRestorer(owner));
        registry.attach(lifecycle);
        attached = true;
    }

    /**
     * Restores the registry state from the given bundle, attaching first if that has not happened yet.
     * Must be called before the owner is started.
     *
     * @param bundle an optional [Bundle] from which the registry will attempt to restore the state
     * or `null` if nothing to restore.
     */
    public final void performRestore(Bundle bundle) {
        // Attaches lazily, so callers may restore without calling performAttach first.
        if (!attached) {
            performAttach();
        }

        Lifecycle lifecycle = owner.getLifecycle();
        // Rejects STARTED and later states. A null bundle is passed through to the registry.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + lifecycle.getCurrentState());
        }

        registry.consumeRestoredState(bundle);
    }

    /**
     * Saves the registry state into the given bundle.
     *
     * @param outBundle the [Bundle] that receives the saved state.
     */
    public final void saveState(Bundle outBundle) {
        // outBundle must be non-null, or this throws before anything is saved.
        Intrinsics.checkNotNullParameter(outBundle, "outBundle");
        registry.performSave(outBundle);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }



        public final SavedStateController create(RestorableOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            return new SavedStateController(owner, null);
        }
    }
}
