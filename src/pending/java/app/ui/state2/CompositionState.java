/*
 * Holds the outcome of producing a Composition: the composition or the error, whichever is applied
 * first. Two holders store the values, and four fields built by l1_2.e from lambdas over getValue
 * and getError back flags such as hasContent. applyComposition and applyError are synchronized, so
 * the hasContent check and the store run as one step per instance, and each then hands the stored
 * result to scope.
 */
package app.ui.state2;

import J9.v_2;
import J9.x_2;

import kotlin.jvm.functions.Function0;

import o0.l1_2;
import o0.m0_2;
import o0.v1_2;

import render.Composition;

public final class CompositionState implements CompositionHolder {

    private final v_2 scope = x_2.b(null, 1, null);

    private final m0_2 compositionState = l1_2.j(null, null, 2, null);
    private final m0_2 errorState = l1_2.j(null, null, 2, null);

    private final v1_2 emptyState = l1_2.e(new Function0() {
        @Override
        public final Boolean invoke() {
            return getValue() == null && getError() == null;
        }
    });

    private final v1_2 contentState = l1_2.e(new Function0() {
        @Override
        public final Boolean invoke() {
            // True once either result is set; both apply methods rely on this to ignore later
            // calls.
            return getValue() != null || getError() != null;
        }
    });

    private final v1_2 errorPresenceState = l1_2.e(new Function0() {
        @Override
        public final Boolean invoke() {
            return getError() != null;
        }
    });

    private final v1_2 compositionPresenceState = l1_2.e(new Function0() {
        @Override
        public final Boolean invoke() {
            return getValue() != null;
        }
    });

    private void storeError(Throwable error) {
        this.errorState.setValue(error);
    }

    private void storeComposition(Composition composition) {
        this.compositionState.setValue(composition);
    }

    @Override
    public Composition getValue() {
        return (Composition) compositionState.getValue();
    }

    public Throwable getError() {
        return (Throwable) errorState.getValue();
    }

    public boolean hasContent() {
        return (Boolean) contentState.getValue();
    }

    public boolean hasComposition() {
        return (Boolean) compositionPresenceState.getValue();
    }

    public final synchronized void applyComposition(Composition composition) {
        // Only the first result, composition or error, is kept.
        if (hasContent()) {
            return;
        }

        // Storing null leaves hasContent false, so a later call can still set a result:
        // applyComposition(null) then applyError(e) keeps e.
        storeComposition(composition);
        scope.s0(composition);
    }

    public final synchronized void applyError(Throwable error) {
        // Once a composition is stored, a later error is ignored and never passed to scope.
        if (hasContent()) {
            return;
        }

        storeError(error);
        scope.l(error);
    }
}
