/*
 * Fills a loading skeleton's content slot by drawing a Switch from the enabled, checked and
 * onToggle values captured at construction. The generic invoke only unboxes its four arguments for
 * renderLoadingSkeleton.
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

final class TitleToggleLoadingContent extends Lambda implements Function4 {
    final boolean enabled;
    final boolean checked;
    final Function0 onToggle;

    TitleToggleLoadingContent(boolean enabled, boolean checked, Function0 onToggle) {
        super(4);
        this.enabled = enabled;
        this.checked = checked;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderLoadingSkeleton((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderLoadingSkeleton(BoxScope loadingScope, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(loadingScope, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // If the caller left the modifier's status bits (4 to 6) empty, the composer is asked, and
        // 32 (changed) or 16 (same) is recorded.
        if ((changed & 112) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        // Skipping needs the lowest bit clear and the masked flags equal to 144; otherwise the
        // Switch is emitted again.
        if ((changed & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1849067646, changed, -1, "com.example.app.ui.component.TitleToggleView.<anonymous>.<anonymous> (TitleToggleView.kt:59)");
        }
        // Shifting by three moves the modifier flags into the Switch's first slot; for example,
        // changed 32 gives (32 >> 3) & 14 = 4.
        SwitchKt.Switch(modifier, this.enabled, this.checked, this.onToggle, composer, (changed >> 3) & 14, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
