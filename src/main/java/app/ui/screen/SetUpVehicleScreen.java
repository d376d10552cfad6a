/*
 * Draws a full-size welcome screen for adding a vehicle, with a title at the top start, a welcome
 * image at the bottom and a set-up button level with the image's bottom edge. show computes dirty
 * flags for the modifier and the click action and skips when both are known unchanged. Otherwise
 * it builds a Box layout node whose children are the title, the image and the button. The click
 * action goes straight to the button, falling back to DefaultSetUpAction when defaulted. A Restart
 * lambda reruns show with the modifier and action as they stand at the end of the call.
 */
package app.ui.screen;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.ButtonKt;
import ui.component.TextKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import bridge.UiBridges;

public abstract class SetUpVehicleScreen {
    /**
     * Bit 0 of defaultFlags defaults the modifier and bit 1 defaults onSetUpClick. In changed and
     * dirty, the modifier's bits fall under mask 14 and the action's under mask 112.
     */
    public static final void show(Modifier modifier, Function0 onSetUpClick, Composer composer, final int changed, final int defaultFlags) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(597452771);
        int defaultModifier = defaultFlags & 1;
        Modifier screenModifier;
        // Compose change flags for the modifier and click parameters
        if (defaultModifier != 0) {
            // A defaulted modifier is marked 6; Modifier.Companion is only substituted once the
            // body runs.
            dirty = changed | 6;
            screenModifier = modifier;
        } else if ((changed & 14) == 0) {
            screenModifier = modifier;
            // The caller gave no info, so the modifier is compared with changed: 4 if different, 2
            // if equal.
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            screenModifier = modifier;
        }
        int defaultAction = defaultFlags & 2;
        Function0 action;
        if (defaultAction != 0) {
            // 48 puts the same mark of 6 into the action's bits, shifted left by three.
            dirty |= 48;
            action = onSetUpClick;
        } else if ((changed & 112) == 0) {
            action = onSetUpClick;
            // The action is compared by instance: 32 if it is a different object, 16 if it is the
            // same.
            dirty |= startRestartGroup.changedInstance(onSetUpClick) ? 32 : 16;
        } else {
            action = onSetUpClick;
        }
        // 18 means modifier bits 2 and action bits 16, both unchanged. Example: changed = 0, an
        // equal modifier and the same action give dirty = 2 | 16 = 18, so the body is skipped if
        // the composer allows it.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            // When skipped, screenModifier and action stay the raw arguments; the restart resolves
            // defaults again through defaultFlags.
            startRestartGroup.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                screenModifier = Modifier.Companion;
            }
            action = defaultAction != 0 ? DefaultSetUpAction.instance : action;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(597452771, dirty, -1, "com.example.carlink.ui.screen.SetUpVehicleScreen (SetUpVehicleScreen.kt:29)");
            }
            // The whole screen fills the available size on top of the caller's modifier.
            Modifier fillMaxSize = SizeKt.fillMaxSize(screenModifier, 1.0f);
            // Inlined box layout holding the title, image and button
            startRestartGroup.startReplaceableGroup(733328855);
            Alignment.Companion alignments = Alignment.Companion;
            // The Box measure policy is remembered for TopStart alignment, with propagation of
            // minimum constraints turned off.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int current = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(fillMaxSize);
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            // Creates the box node on first composition and reuses it afterwards.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = UiBridges.Updater(startRestartGroup);
            UiBridges.set(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            UiBridges.set(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Writes the composite key hash only when inserting or when the remembered value
            // differs.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(current))) {
                updater.updateRememberedValue(Integer.valueOf(current));
                updater.apply(Integer.valueOf(current), setCompositeKeyHash);
            }
            // Applies the fillMaxSize modifier chain to the box node.
            materializer.invoke(UiBridges.SkippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // 16 is shared by the title and the button, and 48 below is shared by the image and
            // the button, which keeps their edges lined up.
            float horizontalPadding = 16;
            Modifier titlePadding = UiBridges.padding(companion, UiBridges.Dp(horizontalPadding), 0.0f);
            float titleTopPadding = 32;
            // The title gets the two-value padding (Dp(16), 0), then (0, Dp(32), 0, 0), and sits
            // at TopStart in the H1 style and card-primary colour.
            Modifier titleModifier = boxScope.align(UiBridges.padding(titlePadding, 0.0f, UiBridges.Dp(titleTopPadding), 0.0f, 0.0f), alignments.getTopStart());
            StringResource title = ResourceKeys.INSTANCE.getAddYourVehicle();
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getH1();
            TextKt.StringResourceText(title, titleModifier, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), startRestartGroup, 8), 0, titleStyle, null, startRestartGroup, 8, 40);
            // The image's top padding reuses the title's 32.
            float imageTopPadding = UiBridges.Dp(titleTopPadding);
            float bottomPadding = 48;
            // fillMaxWidth followed by aspectRatio 0.92137593 (width over height) derives the
            // image height from its width, trying width first. Example: a width of 360 gives a
            // height of about 390.7.
            Modifier imageModifier = boxScope.align(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(UiBridges.padding(companion, 0.0f, imageTopPadding, 0.0f, UiBridges.Dp(bottomPadding)), 1.0f), 0.92137593f, false), alignments.getBottomCenter());
            // The painter comes from the welcome icon resource and is scaled with FillWidth, with
            // "welcomeIcon" as its content description.
            ImageKt.Image(ImageResourceKt.painterResource(IconResources.INSTANCE.getWelcome(), startRestartGroup, 8), "welcomeIcon", imageModifier, null, ContentScale.Companion.getFillWidth(), 0.0f, null, startRestartGroup, 24632, 104);
            // The button is composed after the image, so the Box places it above the image. (dirty
            // & 112) forwards the action's change bits in place, and 3072 is added as a fixed
            // mark.
            ButtonKt.Button(boxScope.align(UiBridges.padding(UiBridges.padding(companion, UiBridges.Dp(horizontalPadding), 0.0f), 0.0f, 0.0f, 0.0f, UiBridges.Dp(bottomPadding)), alignments.getBottomCenter()), action, false, SetUpVehicleComposables.INSTANCE.getButtonLambda(), startRestartGroup, (dirty & 112) | 3072, 4);
            // Closes the box scope group, the node, the layout group and the box group, in reverse
            // order of opening.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the modifier and action as they stand here: resolved if the body ran, raw
            // if it was skipped.
            final Modifier restartModifier = screenModifier;
            final Function0 restartAction = action;
            // Restarts this composable with the same arguments on recomposition
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // Reruns show with those values. changed | 1 goes through updateChangedFlags,
                    // and defaultFlags is kept, so defaults are applied again.
                    SetUpVehicleScreen.show(restartModifier, restartAction, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
