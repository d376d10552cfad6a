/*
 * Supplies the shared fallback ColorPicker uses when no onColorChanged is passed; invoke unboxes
 * the incoming Color to a long and returns Unit.
 */
package ui.component;

import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default color callback that ignores the selected color
final class NoOpColorCallback extends Lambda implements Function1 {
    public static final NoOpColorCallback INSTANCE = new NoOpColorCallback();

    NoOpColorCallback() {
        super(1);
    }

    public final void accept(long color) {
    }

    @Override
    public Object invoke(Object p1) {
        accept(bridge.LightsBridges.unbox(p1));
        return Unit.INSTANCE;
    }
}
