/*
 * A shared zero-argument callback whose invoke does nothing and returns Unit.
 * SoundSystemWidgetDetail falls back to INSTANCE when its click callback is left at its default.
 */
package living.soundsystem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    NoOpCallback() {
        super(0);
    }

    public final void noOp() {
    }
}
