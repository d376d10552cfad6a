/*
 * Draws the switch inside CardWithSwitch's LoadingSkeleton. It stores checked, enabled and
 * onCheckedChanged from the card, then renders a Switch using the modifier the skeleton passes in.
 */
package ui.component;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SwitchSkeletonContent extends Lambda implements Function4 {
    final boolean checked;
    final boolean enabled;
    final Function0 onCheckedChanged;

    SwitchSkeletonContent(boolean checked, boolean enabled, Function0 onCheckedChanged) {
        super(4);
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChanged = onCheckedChanged;
    }

    public final void drawSkeleton(BoxScope LoadingSkeleton, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(LoadingSkeleton, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // The modifier slot is bits 4-6. It is resolved only when left unknown: 32 for changed, 16
        // for unchanged.
        if ((changed & 112) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        // Skips when the masked bits give 144: both checked slots report unchanged and bit 0 is
        // clear.
        if ((changed & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1009764105, changed, -1, "com.ixtatia.mbac.ui.component.CardWithSwitch.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CardWithSwitch.kt:51)");
        }
        // Shifting by 3 moves the modifier slot into Switch's first slot. For example, 32
        // (changed) becomes 4, and 16 becomes 2.
        SwitchKt.Switch(modifier, this.checked, this.enabled, this.onCheckedChanged, composer, (changed >> 3) & 14, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        drawSkeleton((BoxScope) o, (Modifier) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
