/*
 * Builds a full-size scanning screen: a Box holds a camera view that reports strings through
 * onScan and, over it, a ConstraintLayout. The layout places a tinted corner-border image between
 * the parent's top and bottom, a white description text just above that image, and an outlined
 * button near the bottom that calls onClick. Bits 1, 2 and 4 of defaults substitute
 * Modifier.Companion, NoOpStringConsumer and NoOpAction for omitted arguments. Per-argument change
 * flags decide whether the whole body can be skipped, and a restart lambda re-runs the screen with
 * the resolved arguments.
 */
package app.ui.screen;

import bridge.ScreenBridges;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.CameraViewKt;
import ui.component.OutlinedButtonKt;
import ui.component.TextKt;
import androidx.compose.material.MaterialTheme;
import bridge.UiBridges;

public abstract class ScanHmiDisplayScreenKt {

    /**
     * Each argument owns a 3-bit slot in changed and dirty: modifier uses mask 14 (bits 1–3),
     * onScan mask 112 (bits 4–6) and onClick mask 896 (bits 7–9). dirty starts from changed and
     * gains the flags worked out below.
     */
    public static final void ScanHmiDisplayScreen(Modifier modifier, Function1 onScan, Function0 onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        final Modifier modifier2;
        final Function1 onScan2;
        final Function0 onClick2;
        composer = composer.startRestartGroup(312142582);
        final int defaultModifier = defaults & 1;
        // An omitted modifier ORs 6 into its slot. That still passes the skip test below, because
        // the test only needs bit 1 set and bit 3 clear.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else {
            // A slot left at zero by the caller means no change information, so the composer
            // compares the argument: 4 if it changed, 2 if not.
            if ((changed & 14) == 0) {
                dirty = (composer.changed(modifier) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
        }
        final int defaultOnScan = defaults & 2;
        if (defaultOnScan != 0) {
            dirty |= 48;
        } else {
            if ((changed & 112) == 0) {
                // Function arguments use changedInstance. The result is 32 if the value changed
                // and 16 if not, in the onScan slot.
                dirty |= composer.changedInstance(onScan) ? 32 : 16;
            }
        }
        final int defaultOnClick = defaults & 4;
        if (defaultOnClick != 0) {
            // 384 is 6 placed in the onClick slot. For example, all three omitted with changed = 0
            // gives dirty = 6 | 48 | 384 = 438, and 438 & 731 = 146, so that call can be skipped.
            dirty |= 384;
        } else {
            if ((changed & 896) == 0) {
                dirty |= composer.changedInstance(onClick) ? 256 : 128;
            }
        }
        // A final copy of dirty, so ConstraintContent can read onClick's flags from inside the
        // nested class.
        final int flags = dirty;
        // 731 is 0b1011011011 and 146 is 2 + 16 + 128. The body is skipped only when every slot
        // holds the value written on a false check and composer.getSkipping() agrees. The arguments then
        // pass through unchanged.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            onScan2 = onScan;
            onClick2 = onClick;
        } else {
            // Defaults are resolved only on this branch, and the restart lambda captures the
            // resolved values.
            modifier2 = defaultModifier != 0 ? Modifier.Companion : modifier;
            onScan2 = defaultOnScan != 0 ? NoOpStringConsumer.INSTANCE : onScan;
            onClick2 = defaultOnClick != 0 ? NoOpAction.INSTANCE : onClick;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(312142582, dirty, -1, "com.example.app.ui.screen.ScanHMIDisplayScreen (ScanHMIDisplayScreen.kt:33)");
            }
            Modifier rootModifier = SizeKt.fillMaxSize(modifier2, 1.0f);
            composer.startReplaceableGroup(733328855);
            // A TopStart Box measure policy with false for propagating minimum constraints, so
            // children are not forced up to the Box's minimum size.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(rootModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A layout node is created while inserting for the first time. Later compositions
            // reuse the existing node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = UiBridges.Updater(composer);
            // The measure policy and current composition locals are written to the node through
            // the updater and reapplied only when they differ.
            UiBridges.set(nodeComposer, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            UiBridges.set(nodeComposer, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // value. An unchanged hash leaves the node alone.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies rootModifier, which fills the whole size, to the Box node before its
            // children compose.
            materializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Composed first in the Box, so later children draw over it. dirty & 112 forwards
            // onScan's slot unchanged because it sits at CameraView's second parameter.
            CameraViewKt.CameraView(null, onScan2, composer, dirty & 112, 1);
            // The constraint area fills the Box with 16 dp of padding passed as the first of two
            // values.
            Modifier contentModifier = SizeKt.fillMaxSize(UiBridges.padding(Modifier.Companion, UiBridges.Dp(16), 0.0f), 1.0f);
            final class ConstraintContent extends Lambda implements Function3 {
                ConstraintContent() {
                    super(3);
                }

                public final void invoke(ConstraintLayoutScope scope, Composer contentComposer, int contentChanged) {
                    // 11 is 0b1011. The content is skipped only when those bits read 2 and
                    // contentComposer.getSkipping() agrees.
                    if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    // The content group opened here is closed by the endReplaceableGroup at the
                    // end of this method.
                    contentComposer.startReplaceableGroup(825828169);
                    // The three references are created anew on each run of this lambda, in this
                    // order: text, corners, button.
                    final ConstrainedLayoutReference textRef = scope.createRef();
                    final ConstrainedLayoutReference cornersRef = scope.createRef();
                    final ConstrainedLayoutReference buttonRef = scope.createRef();
                    Modifier.Companion companion = Modifier.Companion;
                    // Width divided by height is 1.3690476, so a 300 dp wide area is about 219 dp
                    // tall. false makes the ratio try the incoming width constraints first.
                    Modifier cornersModifier = scope.constrainAs(AspectRatioKt.aspectRatio(companion, 1.3690476f, false), cornersRef, CornerBorderConstraints.INSTANCE);
                    Painter painterResource = ImageResourceKt.painterResource(IconResources.INSTANCE.getScanArea(), contentComposer, 8);
                    ColorFilter.Companion colorFilters = ColorFilter.Companion;
                    ThemeColors themeColors = ThemeColors.INSTANCE;
                    // The scan-area image is tinted with the card-info colour resource through the
                    // SrcIn blend helper and carries a content description for accessibility.
                    ImageKt.Image(painterResource, "camera border corners", cornersModifier, null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(themeColors.getCardInfo(), contentComposer, 8), ScreenBridges.BlendModeSrcIn()), contentComposer, 56, 56);
                    // White rectangular background with 24 dp as the last of four padding values.
                    Modifier textBaseModifier = UiBridges.padding(UiBridges.background(companion, UiBridges.ColorWhite(), RectangleShapeKt.getRectangleShape()), 0.0f, 0.0f, 0.0f, UiBridges.Dp(24));
                    contentComposer.startReplaceableGroup(825829025);
                    // The constraint lambda is rebuilt only when cornersRef changed or the slot is
                    // still empty. Otherwise the remembered instance is reused, so constrainAs
                    // keeps getting the same function.
                    boolean cornersChanged = contentComposer.changed(cornersRef);
                    Object rememberedConstraints = contentComposer.rememberedValue();
                    if (cornersChanged || rememberedConstraints == Composer.Companion.getEmpty()) {
                        rememberedConstraints = new AnchorToVideoConstraints(cornersRef);
                        contentComposer.updateRememberedValue(rememberedConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier textModifier = scope.constrainAs(textBaseModifier, textRef, (Function1) rememberedConstraints);
                    StringResource scanHmiDesc = ResourceKeys.instance.getScanHmiDesc();
                    // The description uses body1 typography from the current MaterialTheme and the
                    // card-input colour resource.
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(contentComposer, MaterialTheme.$stable).getBody1();
                    long colorResource = ColorResourcesKt.colorResource(themeColors.getCardInput(), contentComposer, 8);
                    TextKt.StringResourceText(scanHmiDesc, textModifier, colorResource, 0, textStyle, null, contentComposer, 8, 40);
                    // IconConstraints positions the scan button, not an image.
                    Modifier buttonModifier = scope.constrainAs(companion, buttonRef, IconConstraints.INSTANCE);
                    // (flags >> 3) & 112 shifts onClick's slot (bits 7–9) into OutlinedButton's
                    // second slot (bits 4–6). For example, an omitted onClick gives 384 >> 3 = 48.
                    // 3072 writes 6 into the fourth slot (bits 10–12), the one for the content
                    // lambda.
                    OutlinedButtonKt.OutlinedButton(buttonModifier, onClick2, false, ScanHMIDisplayComposables.INSTANCE.getScanButtonLambda(), contentComposer, ((flags >> 3) & 112) | 3072, 4);
                    contentComposer.endReplaceableGroup();
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((ConstraintLayoutScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The key -819894182 identifies this content lambda across recompositions, and true
            // marks it as tracked.
            ConstraintLayoutKt.ConstraintLayout(contentModifier, 257, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -819894182, true, new ConstraintContent()), composer, 0, 0);
            // These four calls mirror the composer.startReplaceableGroup and startReusableNode calls above in reverse order.
            // Adding or dropping one on either side breaks the pairing.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endScope is null when nothing read in the group can invalidate it. In that case no
        // restart lambda is registered.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // Re-runs this screen with the same arguments on recomposition.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // The low bit is set on the original changed before updateChangedFlags. The
                    // resolved arguments are passed together with the original defaults, so
                    // omitted arguments stay replaced.
                    ScanHmiDisplayScreenKt.ScanHmiDisplayScreen(modifier2, onScan2, onClick2, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new Restart());
        }
    }
}
