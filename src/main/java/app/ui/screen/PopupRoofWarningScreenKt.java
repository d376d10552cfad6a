/*
 * Shows a full-screen warning for an OpenCloseAction with one button wired to onAccept.
 * PopupRoofWarningScreen computes change flags for its two parameters and skips when both are
 * unchanged. Otherwise it emits a Box filling the screen with a themed background, holding a Card
 * whose content lambda lays out a spacer, a row with the warning icon and the upper-cased title,
 * the message text and an OutlinedButton. The alert icon and the button content come from
 * PopupRoofWarningComposables, and a restart lambda registered at the end calls the screen again
 * with the same warning, callback and flags.
 */
package app.ui.screen;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;

import java.util.Locale;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.StringResourceKt;
import ui.component.CardKt;
import ui.component.OutlinedButtonKt;
import ui.component.PopupRoofWarningIcon;
import ui.component.TextKt;
import com.ixtatia.kmp.mbac.widget.living.popuproof.OpenCloseAction;

public abstract class PopupRoofWarningScreenKt {
    /**
     * Both arguments must be non-null and are checked before startRestartGroup, so a null throws
     * without opening a group; changed carries three bits per parameter starting at bit 1.
     */
    public static final void PopupRoofWarningScreen(OpenCloseAction warning, Function0 onAccept, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(warning, "warning");
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Composer composerStartRestartGroup = composer.startRestartGroup(-695132258);
        // Changed-flags are only computed for parameters whose state the caller has not already supplied.
        int iChangedInstance;
        // Worked example: with changed = 0 and a warning equal to the stored one, composer.changed
        // returns false and the bits become 2; a different warning gives 4. The warning is
        // compared with changed(), by equality, while onAccept below is compared with
        // changedInstance(), by reference, giving 16 or 32.
        if ((changed & 14) == 0) {
            iChangedInstance = (composerStartRestartGroup.changed(warning) ? 4 : 2) | changed;
        } else {
            iChangedInstance = changed;
        }
        if ((changed & 112) == 0) {
            iChangedInstance |= composerStartRestartGroup.changedInstance(onAccept) ? 32 : 16;
        }
        // The body is skipped only when the flags masked with 91 equal 18 and the composer is
        // skipping; for example 2 | 16 = 18 skips, while 4 | 16 = 20 gives 16 and re-runs.
        if ((iChangedInstance & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-695132258, iChangedInstance, -1, "com.ixtatia.mbac.ui.screen.PopupRoofWarningScreen (PopupRoofWarningScreen.kt:34)");
            }
            // The Box fills the whole screen with the color from the theme's popup-roof-warning
            // background entry, drawn in a rectangle shape.
            Modifier modifierBackground$default = UiBridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getPopupRoofWarningScreenBackground(), composerStartRestartGroup, 8), RectangleShapeKt.getRectangleShape());
            composerStartRestartGroup.startReplaceableGroup(733328855);
            // Top-start alignment with propagateMinConstraints false; the Card is the Box's only
            // child.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifierBackground$default);
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // First composition creates the Box node; recompositions reuse it, and the setters
            // below update its measure policy, locals and key hash in place.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = UiBridges.Updater(composerStartRestartGroup);
            UiBridges.set(updaterComposer, boxMeasurePolicy, companion.getSetMeasurePolicy());
            UiBridges.set(updaterComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(UiBridges.SkippableUpdater(composerStartRestartGroup), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Card body: it captures warning and onAccept from the enclosing call, so a new
            // CardContent is built on each pass of the outer body, and composableLambda under key
            // -578028696 keeps one lambda slot whose body is replaced.
            final class CardContent extends Lambda<Unit> implements Function3<ColumnScope, Composer, Integer, Unit> {
                CardContent() {
                    super(3);
                }

                @Override
                public Unit invoke(ColumnScope columnScope, Composer composer2, Integer num) {
                    invoke(columnScope, composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(ColumnScope Card, Composer composer2, int changedFlags) {
                    Intrinsics.checkNotNullParameter(Card, "$this$Card");
                    // Same skip rule as the outer lambdas: changedFlags 16 gives 16 & 81 = 16 and
                    // may skip, while 0 gives 0 and runs.
                    if ((changedFlags & 81) != 16 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-578028696, changedFlags, -1, "com.ixtatia.mbac.ui.screen.PopupRoofWarningScreen.<anonymous>.<anonymous> (PopupRoofWarningScreen.kt:57)");
                        }
                        Modifier.Companion companion2 = Modifier.Companion;
                        // A 20 dp high spacer comes before the title row.
                        SpacerKt.Spacer(UiBridges.height(companion2, UiBridges.Dp(20)), composer2, 6);
                        OpenCloseAction localWarning = warning;
                        // Row with start arrangement and top alignment; its groups close right
                        // after the title text, so the message and button that follow are children
                        // of the card column, not of the row.
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                        Function0 constructor2 = companion3.getConstructor();
                        Function3 materializer2 = LayoutKt.modifierMaterializerOf(companion2);
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        Composer updaterComposer2 = UiBridges.Updater(composer2);
                        UiBridges.set(updaterComposer2, rowMeasurePolicy, companion3.getSetMeasurePolicy());
                        UiBridges.set(updaterComposer2, compositionLocalMap2, companion3.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
                        if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                            updaterComposer2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                            updaterComposer2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
                        }
                        materializer2.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // PopupRoofWarningIcon receives the warning itself and a modifier with 8
                        // dp as the third padding value.
                        PopupRoofWarningIcon.show(UiBridges.padding(companion2, 0.0f, 0.0f, UiBridges.Dp(8), 0.0f), localWarning, composer2, 6, 0);
                        // Upper-casing with Locale.ROOT makes the result independent of the device
                        // locale, so for example a Turkish locale does not turn i into a dotted
                        // capital İ.
                        String upperCase = StringResourceKt.stringResource(localWarning.getTitle(), composer2, 8).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        // The title uses the card-primary color and the Material subtitle2 style,
                        // the same style as the message below.
                        TextKt.Text(upperCase, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer2, 8), 0, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getSubtitle2(), null, composer2, 0, 42);
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // The message comes straight from warning.getMessage() and is drawn in the
                        // card-secondary color with 8 dp as its second padding value.
                        TextKt.ResourceText(warning.getMessage(), UiBridges.padding(companion2, 0.0f, UiBridges.Dp(8), 0.0f, 0.0f), ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardSecondary(), composer2, 8), 0, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getSubtitle2(), null, composer2, 56, 40);
                        // onAccept is handed to OutlinedButton together with the button content
                        // from PopupRoofWarningComposables; 32 dp and 24 dp go in the second and
                        // fourth padding values.
                        OutlinedButtonKt.OutlinedButton(UiBridges.padding(companion2, 0.0f, UiBridges.Dp(32), 0.0f, UiBridges.Dp(24)), onAccept, false, PopupRoofWarningComposables.INSTANCE.getOutlinedButtonLambda(), composer2, 3078, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }
            }
            // Card gets the alert icon lambda and the body lambda; the Box is then closed through
            // its content group, node and two outer groups in reverse order of opening.
            CardKt.Card(false, false, PopupRoofWarningComposables.INSTANCE.getAlertIconLambda(), ComposableLambdaKt.composableLambda(composerStartRestartGroup, -578028696, true, new CardContent()), composerStartRestartGroup, 3456, 3);
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still reaches endRestartGroup below, which must pair with startRestartGroup
            // on both paths.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class Recompose extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                Recompose() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Restart re-enters with the original warning and onAccept and with changed | 1;
                 * bit 0 makes the flags masked with 91 differ from 18, so the body re-runs instead
                 * of skipping.
                 */
                public final void invoke(Composer composer2, int changedFlags) {
                    PopupRoofWarningScreenKt.PopupRoofWarningScreen(warning, onAccept, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Recompose());
        }
    }
}
