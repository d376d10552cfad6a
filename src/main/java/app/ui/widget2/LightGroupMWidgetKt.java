/*
 * Draws a full-width card that summarises a group of lights and routes taps on it to a detail
 * screen. lightGroupWidget collects the view model's UI state and hands SimpleCard a content
 * lambda that lays out a column. The column holds a header row with the device icon and a settings
 * icon, the device name, a weighted spacer, and a loading skeleton whose content shows on and off
 * texts once the state carries a lights-off count. Three click handlers, on the column, the name
 * and the settings icon, each pass a new DetailItem.HeatingTimeProfileAction built from the view
 * model to openDetailScreen. Every composable body tests its change flags first so that unchanged
 * content can be skipped. The restart scope set at the end lets the runtime re-run the whole
 * widget with the same arguments.
 */
package app.ui.widget2;

import bridge.ScreenBridges;

import bridge.UiBridges;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lights.spots.LightSpotsViewModel;
import app.resources.ColorToken;
import app.resources.IconResources;
import app.resources.PluralStringResource;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;
import app.ui.util.QuantityStringKt;
import app.ui.util.ResourceResolverKt;

import ui.component.LoadingSkeletonKt;
import ui.component.SimpleCardKt;
import ui.component.TextKt;
import ui.component.WidgetHeaderKt;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class LightGroupMWidgetKt {

    /**
     * Opens a restart group, reads the UI state, emits SimpleCard, and only then closes the group.
     * The state value read here is captured by SimpleCardContent, so a newer state reaches the
     * card only when this function is composed again.
     */
    public static final void lightGroupWidget(final LightSpotsViewModel widget, final Function1 openDetailScreen, final Composer parentComposer, final int changed) {
        Composer composer = parentComposer;
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(openDetailScreen, "openDetailScreen");
        Composer composer2 = composer.startRestartGroup(-568169077);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-568169077, changed, -1, "com.example.carapp.ui.widget.light.lightgroup.LightGroupMWidget (LightGroupMWidget.kt:48)");
        }
        // Reading getValue here ties this composition to the collected state, so each new emission
        // from widget.getUiState() recomposes the widget with the new value.
        final LightSpotsViewModel.UiState uiState = (LightSpotsViewModel.UiState) FlowExtKt.collectAsStateWithLifecycle(widget.getUiState(), (LifecycleOwner) null, null, null, composer2, 8, 7).getValue();
        // This is the card body. It captures widget, openDetailScreen and the uiState read above,
        // and the card's content lambda is built from a new instance on each run of
        // lightGroupWidget.
        final class SimpleCardContent extends Lambda implements Function3 {
            SimpleCardContent() {
                super(3);
            }

            public final void b(BoxScope simpleCardScope, Composer composer, int changedFlags) {
                Intrinsics.checkNotNullParameter(simpleCardScope, "$this$SimpleCard");
                // 81 is binary 1010001, which keeps bits 0, 4 and 6. Only when those equal 16 and
                // composer.getSkipping() is true does composer.skipToGroupEnd() run instead of the body.
                if ((changedFlags & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1647889582, changedFlags, -1, "com.example.carapp.ui.widget.light.lightgroup.LightGroupMWidget.<anonymous> (LightGroupMWidget.kt:52)");
                }
                // The column fills the card width after its padding is applied and is made
                // clickable last, so a tap anywhere on it opens the detail screen through
                // OpenDetailAction.
                Modifier hvcModifier = UiBridges.clickable(SizeKt.fillMaxWidth(UiBridges.padding(UiBridges.padding(Modifier.Companion, 0.0f, UiBridges.Dp((float) 8), 0.0f, UiBridges.Dp((float) 16)), UiBridges.Dp((float) 16), 0.0f), 1.0F), true, null, null, new OpenDetailAction(openDetailScreen, widget));
                LightSpotsViewModel lightSpotsViewModel = widget;
                LightSpotsViewModel.UiState state = uiState;
                Function1 openDetail = openDetailScreen;
                // Starts the column layout. Three groups and one node are opened here and closed
                // near the end of this method in reverse order: endReplaceableGroup, endNode,
                // endReplaceableGroup, endReplaceableGroup. Adding a start without its matching
                // end, or removing one, leaves the composer's groups unbalanced.
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0 nodeFactory = companion.getConstructor();
                Function3 materializer = LayoutKt.modifierMaterializerOf(hvcModifier);
                // A layout node must attach through an applier, so invalidApplier is called when
                // the composer has none.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // While the composer is inserting, a new layout node is created from the node
                // factory. On later compositions, the existing node is reused and only its
                // properties are updated.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer updater = UiBridges.Updater(composer);
                UiBridges.set(updater, measurePolicy, companion.getSetMeasurePolicy());
                UiBridges.set(updater, localMap, companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = companion.getSetCompositeKeyHash();
                // The composite key hash is written to the node only when the node is new or the
                // remembered hash differs. This avoids applying the same value again on every
                // recomposition.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
                }
                // Applies the column's modifier chain (padding, width and click handler) to the
                // node before any child is emitted into it.
                materializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The header content is passed as a lambda so that WidgetHeader places it.
                // HeaderContent draws the device icon and the clickable settings icon.
                WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda(composer, 287555861, true, new HeaderContent(lightSpotsViewModel, openDetail)), null, composer, 48, 5);
                // The device name has its own click handler, so a tap on the name opens the same
                // detail screen as the rest of the column.
                Modifier modifier = UiBridges.clickable(UiBridges.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, UiBridges.Dp((float) 8)), true, null, null, new OpenDetailFromBodyAction(openDetail, lightSpotsViewModel));
                StringResource name = lightSpotsViewModel.getLightDevice().getName();
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle2();
                TextKt.StringResourceText(name, modifier, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, textStyle, null, composer, 8, 40);
                Modifier.Companion companion2 = Modifier.Companion;
                // The weighted spacer, with fill set to true, takes the column's leftover height
                // and so sits between the name and the loading skeleton.
                SpacerKt.Spacer(columnScope.weight(companion2, 1.0f, true), composer, 0);
                // LoadingSkeleton gets state.isLoading() and a content lambda built over the same
                // state object. Both therefore reflect the single value read at the top of
                // lightGroupWidget.
                LoadingSkeletonKt.LoadingSkeleton(null, state.isLoading(), ComposableLambdaKt.composableLambda(composer, -532157984, true, new LoadingSkeletonContent(state)), composer, 384, 1);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                // Unpacks the untyped arguments. The third argument is the change-flag int, boxed
                // as a Number.
                b((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // All card content is emitted through SimpleCardContent, wrapped as a composable lambda,
        // and the card itself fills the available width.
        SimpleCardKt.SimpleCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ComposableLambdaKt.composableLambda(composer2, -1647889582, true, new SimpleCardContent()), composer2, 54, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup can return null, and in that case no restart lambda is registered for
        // this call.
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            // Re-runs this composable when its scope is recomposed
            restartScope.updateScope(new RestartContent(widget, changed, openDetailScreen));
        }
    }

    /**
     * Click handler for the whole column. Each tap creates a new HeatingTimeProfileAction around
     * the captured view model and passes it to openDetailScreen, whose return value is discarded.
     */
    private static final class OpenDetailAction extends Lambda implements Function0 {
        final Function1 openDetailScreen;
        final LightSpotsViewModel widget;

        OpenDetailAction(Function1 openDetailScreen, LightSpotsViewModel widget) {
            super(0);
            this.openDetailScreen = openDetailScreen;
            this.widget = widget;
        }

        public final void b() {
            openDetailScreen.invoke(new com.ixtatia.mbac.DetailItem.HeatingTimeProfileAction(widget));
        }

        @Override
        public Object invoke() {
            b();
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the header row: a tinted device icon, then a tinted settings icon whose click handler
     * opens the detail screen.
     */
    private static final class HeaderContent extends Lambda implements Function3 {
        final LightSpotsViewModel widget;
        final Function1 openDetailScreen;

        HeaderContent(LightSpotsViewModel widget, Function1 openDetailScreen) {
            super(3);
            this.widget = widget;
            this.openDetailScreen = openDetailScreen;
        }

        public final void b(RowScope headerScope, Composer composer, int changedFlags) {
            Intrinsics.checkNotNullParameter(headerScope, "$this$WidgetHeader");
            // Uses the same skip test as SimpleCardContent with the condition inverted. The body
            // runs unless the masked flags equal 16 while the composer is skipping; in that case
            // only the final skipToGroupEnd runs.
            if ((changedFlags & 81) != 16 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(287555861, changedFlags, -1, "com.example.carapp.ui.widget.light.lightgroup.LightGroupMWidget.<anonymous>.<anonymous>.<anonymous> (LightGroupMWidget.kt:65)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The icon size comes from CommonUtil.getIconHeightRatio, so both header icons
                // share one height read during composition.
                Modifier iconModifier = UiBridges.size(UiBridges.padding(companion, 0.0f, UiBridges.Dp((float) 8)), UiBridges.Dp(CommonUtil.getIconHeightRatio(composer, 0)));
                Painter icon = ImageResourceKt.painterResource(widget.getLightDevice().getIcon(), composer, 8);
                // The content description is built from the name's resource key, not from its
                // resolved text. For example, a key of "spots" gives "spots icon".
                String iconDescription = widget.getLightDevice().getName().getKey() + " icon";
                ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
                // Both header images are tinted with the card's primary color using the SrcIn
                // blend mode. This keeps each icon's shape and draws it entirely in that color.
                ImageKt.Image(icon, iconDescription, iconModifier, null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), ScreenBridges.BlendModeSrcIn()), composer, 8, 56);
                // Only the settings icon is clickable in the header. The click handler comes
                // before padding and size in the chain, so the whole padded icon area reacts to
                // taps.
                Modifier settingsModifier = UiBridges.size(UiBridges.padding(UiBridges.clickable(companion, true, null, null, new OpenDetailFromHeaderAction(openDetailScreen, widget)), UiBridges.Dp((float) 8)), UiBridges.Dp(CommonUtil.getIconHeightRatio(composer, 0)));
                ImageKt.Image(ImageResourceKt.painterResource(IconResources.INSTANCE.getSettings(), composer, 8), "settings image", settingsModifier, null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), ScreenBridges.BlendModeSrcIn()), composer, 56, 56);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            b((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Settings-icon click handler. It sends the same kind of action, built from the same view
     * model, as the column and name handlers.
     */
    private static final class OpenDetailFromHeaderAction extends Lambda implements Function0 {
        final Function1 openDetailScreen;
        final LightSpotsViewModel widget;

        OpenDetailFromHeaderAction(Function1 openDetailScreen, LightSpotsViewModel widget) {
            super(0);
            this.openDetailScreen = openDetailScreen;
            this.widget = widget;
        }

        public final void b() {
            openDetailScreen.invoke(new com.ixtatia.mbac.DetailItem.HeatingTimeProfileAction(widget));
        }

        @Override
        public Object invoke() {
            b();
            return Unit.INSTANCE;
        }
    }

    /**
     * Device-name click handler. Like the other two handlers, it builds a fresh
     * HeatingTimeProfileAction on each tap.
     */
    private static final class OpenDetailFromBodyAction extends Lambda implements Function0 {
        final Function1 openDetailScreen;
        final LightSpotsViewModel widget;

        OpenDetailFromBodyAction(Function1 openDetailScreen, LightSpotsViewModel widget) {
            super(0);
            this.openDetailScreen = openDetailScreen;
            this.widget = widget;
        }

        public final void b() {
            openDetailScreen.invoke(new com.ixtatia.mbac.DetailItem.HeatingTimeProfileAction(widget));
        }

        @Override
        public Object invoke() {
            b();
            return Unit.INSTANCE;
        }
    }

    /**
     * Content shown inside LoadingSkeleton. It renders two text lines only when the state carries
     * a lights-off count, and emits nothing otherwise.
     */
    private static final class LoadingSkeletonContent extends Lambda implements Function4 {
        final LightSpotsViewModel.UiState uiState;

        LoadingSkeletonContent(LightSpotsViewModel.UiState uiState) {
            super(4);
            this.uiState = uiState;
        }

        public final void b(BoxScope skeletonScope, Modifier it, Composer composer, int changedFlags) {
            Intrinsics.checkNotNullParameter(skeletonScope, "$this$LoadingSkeleton");
            Intrinsics.checkNotNullParameter(it, "it");
            // 641 is binary 1010000001, which keeps bits 0, 7 and 9. composer.skipToGroupEnd() replaces the
            // content only when those equal 128 and composer.getSkipping() is true.
            if ((changedFlags & 641) != 128 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-532157984, changedFlags, -1, "com.example.carapp.ui.widget.light.lightgroup.LightGroupMWidget.<anonymous>.<anonymous>.<anonymous> (LightGroupMWidget.kt:98)");
                }
                // A null lightsOff leaves the skeleton content empty, because the path taken then
                // only ends the trace.
                Integer lightsOff = uiState.getLightsOff();
                if (lightsOff != null) {
                    int intValue = lightsOff;
                    PluralStringResource onColor = uiState.getOnColor();
                    String onText;
                    // A null onColor, or a null result from resolving it, becomes an empty string,
                    // so the first Text always gets a non-null value.
                    if (onColor == null) {
                        onText = null;
                    } else {
                        // The plural resource is resolved against the Android context read from
                        // LocalContext, and the count used is the one stored inside onColor.
                        onText = QuantityStringKt.resolveQuantityString(onColor, (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    }
                    if (onText == null) {
                        onText = "";
                    }
                    String offText = ResourceResolverKt.resolveResource(uiState.getOffColor(), (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    // The off line's color depends on the count. lightsOff 0 shows it in blue like
                    // the on line, while any other value, such as 3, uses the card's tertiary
                    // color.
                    ColorToken offTextColor = intValue == 0 ? ThemeColors.INSTANCE.getBlue() : ThemeColors.INSTANCE.getCardTertiary();
                    // Uses the same column setup as the card body but with a plain Modifier, so
                    // the two text lines stack at top-start with no padding or click handling of
                    // their own.
                    composer.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0 nodeFactory = companion2.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = UiBridges.Updater(composer);
                    UiBridges.set(updater, measurePolicy, companion2.getSetMeasurePolicy());
                    UiBridges.set(updater, localMap, companion2.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = companion2.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
                    }
                    materializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    TextStyle textStyle = materialTheme.getTypography(composer, themeStable).getSubtitle2();
                    // The on text is always blue; only the off text's color changes with
                    // lightsOff.
                    TextKt.Text(onText, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getBlue(), composer, 8), 0, textStyle, null, composer, 0, 42);
                    TextStyle textStyle2 = materialTheme.getTypography(composer, themeStable).getSubtitle2();
                    TextKt.Text(offText, null, ColorResourcesKt.colorResource(offTextColor, composer, 8), 0, textStyle2, null, composer, 0, 42);
                    // Closes the column's groups and node in the reverse order they were opened,
                    // matching the card body's sequence.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            b((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda stored in the scope. It re-invokes lightGroupWidget with the view model,
     * callback and flags captured at the original call.
     */
    private static final class RestartContent extends Lambda implements Function2 {
        final Function1 openDetailScreen;
        final LightSpotsViewModel widget;
        final int changed;

        RestartContent(LightSpotsViewModel widget, int changed, Function1 openDetailScreen) {
            super(2);
            this.widget = widget;
            this.changed = changed;
            this.openDetailScreen = openDetailScreen;
        }

        public final void b(Composer composer, int changedFlags) {
            // changed | 1 sets bit 0 of the captured flags before updateChangedFlags is applied.
            // The changedFlags argument passed in here is not used.
            LightGroupMWidgetKt.lightGroupWidget(widget, openDetailScreen, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            b((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }
}
