/*
 * A bound no-argument function reference that calls toggleOnOff on the SoundSettingsViewModel
 * given as receiver. SwitchSkeleton builds a new instance each time it composes.
 */
package living.soundsystem;

import app.screen.sections.SoundSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class ToggleOnOffReference extends FunctionReference implements Function0 {
    ToggleOnOffReference(Object obj) {
        super(0, obj, SoundSettingsViewModel.class, "toggleOnOff", "toggleOnOff()V", 0);
    }

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }

    public final void toggle() {
        ((SoundSettingsViewModel) this.receiver).toggleOnOff();
    }
}
