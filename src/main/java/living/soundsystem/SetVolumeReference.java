/*
 * A bound function reference that forwards a slider value to setVolume on the
 * SoundSettingsViewModel passed in as receiver. invoke unboxes its argument as a Number, so a
 * non-numeric argument fails with a ClassCastException.
 */
package living.soundsystem;

import app.screen.sections.SoundSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class SetVolumeReference extends FunctionReference implements Function1 {
    SetVolumeReference(Object obj) {
        super(1, obj, SoundSettingsViewModel.class, "setVolume", "setVolume(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        applyVolume(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void applyVolume(int i) {
        ((SoundSettingsViewModel) this.receiver).setVolume(i);
    }
}
