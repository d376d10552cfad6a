/*
 * Renders a clickable toggle row. RenneVikToggle resolves the modifier and onClick defaults and
 * remembers a click handler that calls onClick. It gives DetailView a full-width clickable
 * modifier that receives enabled. DetailView's content is a DetailContent lambda that wraps a
 * LoadingSkeleton around a RenneVikToggleContent carrying selected, enabled and the label.
 * RenneVikToggle computes no dirty flags and has no skip test of its own, so its body runs on
 * every call. A Restart lambda reruns it with the same arguments.
 */
package ui.component;

import app.ui.screen.NoOpAction;
import bridge.UiBridges;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.resources.StringResource;

public abstract class RenneVikToggleKt {

    /**
     * Bit 0x1 of defaults swaps in the empty modifier and bit 0x20 swaps in NoOpAction
     * for onClick. Only renneVikIdentifier is null-checked up front.
     */
    public static final void RenneVikToggle(Modifier modifier, StringResource renneVikIdentifier,
            boolean selected, boolean enabled, boolean hasListenerSpace, Function0 onClick, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(renneVikIdentifier, "renneVikIdentifier");
        Composer restartComposer = composer.startRestartGroup(-288387105);
        Modifier actualModifier;
        if ((defaults & 1) != 0) {
            actualModifier = Modifier.Companion;
        } else {
            actualModifier = modifier;
        }
        Function0 actualOnClick;
        if ((defaults & 0x20) != 0) {
            actualOnClick = NoOpAction.INSTANCE;
        } else {
            actualOnClick = onClick;
        }
        // The raw changed value goes to the trace because no dirty value is built here.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-288387105, changed, -1, "com.example.app.ui.component.RenneVikToggle (RenneVikToggle.kt:30)");
        }
        // Remember a click handler that forwards to the current onClick.
        restartComposer.startReplaceableGroup(-1006782467);
        // onClick's state sits in bits 15–17 of changed (mask 0x70000). A slot of exactly 0x20000
        // (131072) always marks it changed. Other slots count only if the slot XOR 0x30000 exceeds
        // 131072 and restartComposer.changed(actualOnClick) returns true.
        int onClickChanged = (0x70000 & changed ^ 0x30000) > 131072 && restartComposer.changed(actualOnClick)
                || (changed & 0x30000) == 131072 ? 1 : 0;
        Object remembered = restartComposer.rememberedValue();
        // The handler is rebuilt only when onClick is flagged as changed or the stored slot still
        // holds the Composer.Companion.getEmpty() value. Otherwise the previously remembered handler is reused.
        if (onClickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
            // The handler captures the onClick resolved on this call. A later onClick reaches it
            // only when the handler is rebuilt.
            Function0 clickTarget = actualOnClick;
            final class ClickHandler extends Lambda implements Function0 {
                ClickHandler() {
                    super(0);
                }

                public final void invokeClick() {
                    clickTarget.invoke();
                }

                @Override
                public Object invoke() {
                    invokeClick();
                    return Unit.INSTANCE;
                }
            }
            // Storing the handler in the remembered slot lets later compositions return the same
            // instance from rememberedValue.
            remembered = new ClickHandler();
            restartComposer.updateRememberedValue(remembered);
        }
        // The cast holds because the slot only ever receives a ClickHandler in this group.
        Function0 clickHandler = (Function0) remembered;
        restartComposer.endReplaceableGroup();
        final class DetailContent extends Lambda implements Function3 {
            DetailContent() {
                super(3);
            }

            public final void invoke(ColumnScope $this$DetailView, Composer contentComposer, int contentChanged) {
                Intrinsics.checkNotNullParameter($this$DetailView, "$this$DetailView");
                // The body is skipped only when contentChanged & 0x51 equals 16 and
                // contentComposer.getSkipping() is true.
                if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1959949739, contentChanged, -1,
                            "com.example.app.ui.component.RenneVikToggle.<anonymous> (RenneVikToggle.kt:36)");
                }
                // LoadingSkeleton gets null as its first argument, with defaults bit 0 set. Flags
                // 384 (0x180) mark the third argument, the content lambda, as static. The lambda
                // key -531083409 matches the trace key used inside RenneVikToggleContent.
                LoadingSkeletonKt.LoadingSkeleton(null, hasListenerSpace, ComposableLambdaKt.composableLambda(contentComposer, -531083409, true,
                        new RenneVikToggleContent(selected, enabled, renneVikIdentifier)), contentComposer, 384, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                invoke((ColumnScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
                return Unit.INSTANCE;
            }
        }
        // clickable is applied to the resolved modifier before fillMaxWidth. Flags 48 mark
        // DetailView's second argument, the content lambda, as static.
        DetailViewKt.DetailView(SizeKt.fillMaxWidth(UiBridges.clickable(actualModifier,
                enabled, null, null, clickHandler), 1.0F),
                ComposableLambdaKt.composableLambda(restartComposer, 1959949739, true, new DetailContent()), restartComposer, 48, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdater = restartComposer.endRestartGroup();
        if (scopeUpdater != null) {
            // These keep the resolved modifier and onClick for the rerun. Because defaults are
            // passed again, omitted arguments are substituted the same way.
            Modifier restartModifier = actualModifier;
            Function0 restartOnClick = actualOnClick;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    RenneVikToggleKt.RenneVikToggle(restartModifier, renneVikIdentifier, selected, enabled,
                            hasListenerSpace, restartOnClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new Restart());
        }
    }
}
