/*
 * Adapts a slider's boxed value callback to the stored onValueChange function. invoke unboxes the
 * Number to an int, and invokeVolumeChange boxes it again before forwarding it. The result is
 * always Unit.
 */
package living.soundsystem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VolumeSliderValueChange extends Lambda implements Function1 {
    final Function1 onValueChange;

    @Override
    public Object invoke(Object obj) {
        invokeVolumeChange(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    VolumeSliderValueChange(Function1 onValueChange) {
        super(1);
        this.onValueChange = onValueChange;
    }

    public final void invokeVolumeChange(int i) {
        this.onValueChange.invoke(Integer.valueOf(i));
    }
}
