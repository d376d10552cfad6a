/*
 * A bound function reference that forwards a slider value to setBassLevel on the
 * SoundSettingsViewModel passed in as receiver. invoke unboxes its argument as a Number, so a
 * non-numeric argument fails with a ClassCastException.
 */
package living.soundsystem;

import app.screen.sections.SoundSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class SetBassLevelReference extends FunctionReference implements Function1 {
    SetBassLevelReference(Object obj) {
        super(1, obj, SoundSettingsViewModel.class, "setBassLevel", "setBassLevel(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        applyBassLevel(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void applyBassLevel(int i) {
        ((SoundSettingsViewModel) this.receiver).setBassLevel(i);
    }
}
