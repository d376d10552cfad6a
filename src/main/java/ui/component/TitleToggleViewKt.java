/*
 * Draws a titled toggle row: WidgetHeader receives the padded modifier, a header slot with a
 * tinted icon and the title text, and a trailing slot where LoadingSkeleton wraps a Switch. The
 * local slot classes capture the icon, title, defaulted enabled flag, checked, isLoading and
 * onToggle, and read them each time their slot composes. TitleToggleLoadingContent draws the
 * Switch itself. After the body is emitted, a Restart object is registered so the composer can
 * call TitleToggleView again with the same arguments.
 */
package ui.component;

import bridge.ScreenBridges;

import androidx.compose.material.MaterialTheme;
import bridge.UiBridges;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources.ColorRole;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;

public abstract class TitleToggleViewKt {
    /**
     * Bit 0 of defaults selects Modifier.Companion in place of modifier, and icon, title and
     * onToggle are rejected if null before any group is started.
     */
    public static final void TitleToggleView(Modifier modifier, ColorRole icon, StringResource title, boolean enabled, boolean checked, boolean isLoading, Function0 onToggle, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        final Modifier modifier2;
        // The restart group opened here is closed by endRestartGroup at the end. The body has no
        // getSkipping check, so it runs on every call.
        Composer startRestartGroup = composer.startRestartGroup(505997162);
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // The enabled flag defaults to true when bit 3 of the defaults mask is set.
        final boolean enabledValue = (defaults & 8) != 0 ? true : enabled;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(505997162, changed, -1, "com.example.app.ui.component.TitleToggleView (TitleToggleView.kt:33)");
        }
        // Passes 0, 16, 0 and 8 dp to the padding helper, around whichever modifier was chosen
        // above.
        Modifier padding = UiBridges.padding(modifier2, 0.0f, UiBridges.Dp(16), 0.0f, UiBridges.Dp(8));
        // Header slot: a Column weighted 5 inside the header row, holding a vertically centred Row
        // of the icon and the title text, with icon and title read from the enclosing call.
        final class HeaderContent extends Lambda implements Function3 {
            HeaderContent() {
                super(3);
            }

            public final void renderWidgetHeader(RowScope rowScope, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(rowScope, "$this$WidgetHeader");
                // If the caller gave no status for the row scope in bits 1 to 3, the composer is
                // asked, and 4 (changed) or 2 (same) is recorded.
                if ((changed2 & 14) == 0) {
                    changed2 |= composer2.changed(rowScope) ? 4 : 2;
                }
                // Skips only when the composer allows it and the masked flags equal 18, which also
                // requires the lowest bit to be clear.
                if ((changed2 & 91) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2084632541, changed2, -1, "com.example.app.ui.component.TitleToggleView.<anonymous> (TitleToggleView.kt:40)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // A weight of 5 with fill set to true makes the column take its weighted share
                    // of the header row's width and fill it.
                    Modifier columnModifier = rowScope.weight(modifierCompanion, 5.0f, true);
                    ColorRole iconResource = icon;
                    StringResource titleResource = title;
                    // Groups and nodes opened from here on must close in exact reverse order; the
                    // end calls after the title text mirror these starts one for one.
                    composer2.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion companion = Alignment.Companion;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, companion.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0 constructor = companion2.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
                    // Emitting a layout node needs an applier; if there is none, invalidApplier is
                    // called before any node is touched.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // On first composition a node is built from the constructor; on recomposition
                    // the node already at this position is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer nodeComposer = UiBridges.Updater(composer2);
                    UiBridges.set(nodeComposer, columnMeasurePolicy, companion2.getSetMeasurePolicy());
                    UiBridges.set(nodeComposer, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                    // The composite key hash is stored and applied only when inserting or when it
                    // differs from the remembered value, so an unchanged hash causes no node
                    // update.
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                        nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    }
                    // The materializer applies the column's weight modifier to the node just set
                    // up.
                    materializer.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Alignment.Vertical rowAlignment = companion.getCenterVertically();
                    composer2.startReplaceableGroup(693286680);
                    // The row places its children from the start and centres them vertically.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer2, 48);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Function0 constructor2 = companion2.getConstructor();
                    // The inner row node carries only Modifier.Companion, so it has no modifier of
                    // its own.
                    Function3 materializer2 = LayoutKt.modifierMaterializerOf(modifierCompanion);
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    Composer nodeComposer2 = UiBridges.Updater(composer2);
                    UiBridges.set(nodeComposer2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
                    UiBridges.set(nodeComposer2, compositionLocalMap2, companion2.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
                    if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        nodeComposer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                        nodeComposer2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                    }
                    materializer2.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // The icon painter is resolved from the ColorRole passed in as icon.
                    Painter painterResource = ImageResourceKt.painterResource(iconResource, composer2, 8);
                    // The content description is the title's name plus " icon"; for example, a
                    // title named Sync gives "Sync icon".
                    String contentDescription = titleResource.getName() + " icon";
                    ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
                    ThemeColors themeColors = ThemeColors.INSTANCE;
                    // The tint uses the theme's card primary colour with a SrcIn blend, so the
                    // icon keeps its shape but takes that colour.
                    ImageKt.Image(painterResource, contentDescription, null, null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(themeColors.getCardPrimary(), composer2, 8), ScreenBridges.BlendModeSrcIn()), composer2, 8, 60);
                    // Passes 8 dp as the first of the four padding values, with the other three at
                    // zero.
                    Modifier textModifier = UiBridges.padding(modifierCompanion, UiBridges.Dp(8), 0.0f, 0.0f, 0.0f);
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getSubtitle1();
                    // The title uses the subtitle1 style and the same card primary colour as the
                    // icon.
                    TextKt.StringResourceText(titleResource, textModifier, ColorResourcesKt.colorResource(themeColors.getCardPrimary(), composer2, 8), 2, textStyle, null, composer2, 3128, 32);
                    // Closes the row content group, the row node and the row's two groups, then
                    // the column content group, the column node and the column's two groups.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                renderWidgetHeader((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Trailing slot: LoadingSkeleton is driven by isLoading, with TitleToggleLoadingContent as
        // its content carrying the defaulted enabled flag, checked and onToggle.
        final class ToggleContent extends Lambda implements Function3 {
            ToggleContent() {
                super(3);
            }

            public final void renderToggleContent(RowScope rowScope, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(rowScope, "$this$WidgetHeader");
                // The row scope is never checked with the composer because it is unused; the skip
                // test needs the masked flags to equal 16.
                if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1795007938, changed2, -1, "com.example.app.ui.component.TitleToggleView.<anonymous> (TitleToggleView.kt:58)");
                }
                // The key 1849067646 is the number TitleToggleLoadingContent uses for its trace
                // event. enabledValue is passed instead of enabled so that the defaults mask
                // applies.
                LoadingSkeletonKt.LoadingSkeleton(null, isLoading, ComposableLambdaKt.composableLambda(composer2, 1849067646, true, new TitleToggleLoadingContent(enabledValue, checked, onToggle)), composer2, 384, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                renderToggleContent((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Each slot lambda is keyed with the same number its trace event uses, and both are
        // created under this restart group before being handed to WidgetHeader.
        WidgetHeaderKt.WidgetHeader(padding, ComposableLambdaKt.composableLambda(startRestartGroup, -2084632541, true, new HeaderContent()), ComposableLambdaKt.composableLambda(startRestartGroup, 1795007938, true, new ToggleContent()), startRestartGroup, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A Restart is registered only when endRestartGroup returns a scope.
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments when its scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void renderTitleToggle(Composer composer2, int changed2) {
                    // Passes the already defaulted modifier2 and enabledValue with the original
                    // defaults mask, so applying the mask again gives the same values; for
                    // example, defaults 8 keeps enabled true. changed | 1 sets the lowest bit
                    // before updateChangedFlags adjusts the flags.
                    TitleToggleViewKt.TitleToggleView(modifier2, icon, title, enabledValue, checked, isLoading, onToggle, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderTitleToggle((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
