/*
 * Draws a card for a TitledWidget with two click targets. A clickable row filling the card holds
 * the tinted widget icon and a column with the title, and a smaller clickable box in the card's
 * bottom-end corner holds a settings icon. Both targets build a HeatingTimeProfileAction for the
 * same widget and pass it to openDetailScreen, one through OpenDetailAction and one through
 * OpenSettingsAction. simpleSWidget opens a restart group, hands the CardContent lambda to
 * SimpleCard, and registers Restart so the runtime can call it again with the same arguments.
 * Inside CardContent every layout node is opened and closed with explicit composer calls, and
 * those calls must stay paired in reverse order.
 */
package app.ui.widget;

import bridge.ScreenBridges;

import bridge.UiBridges;

import ui.component.SimpleCardKt;
import ui.component.TextKt;

import com.ixtatia.mbac.DetailItem.HeatingTimeProfileAction;
import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;
import app.widget.model.TitledWidget;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import app.resources.IconResources;
import app.resources.StringResource;
import app.resources.ThemeColors;

public abstract class SimpleSWidgetKt {
    /**
     * widget and openDetailScreen must be non-null, or Intrinsics throws. i holds the caller's
     * changed flags. This function never skips its own body, and it uses i only for tracing and
     * for Restart.
     */
    public static final void simpleSWidget(TitledWidget widget, Function1 openDetailScreen, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(openDetailScreen, "openDetailScreen");
        // The restart group opened here closes at t.endRestartGroup() below. Everything this
        // function emits, including the SimpleCard, lies between those two calls and goes through
        // t.
        Composer t = composer.startRestartGroup(1931696405);
        // A trace event is recorded only while a trace is running. The matching traceEventEnd
        // comes after SimpleCard returns.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1931696405, i, -1, "com.example.app.ui.widget.SimpleSWidget (SimpleSWidget.kt:44)");
        }
        // Content lambda for SimpleCard. It is declared inside the method so it can capture widget
        // and openDetailScreen. Its BoxScope receiver is used later to align the settings box
        // inside the card.
        final class CardContent extends Lambda implements Function3 {
            CardContent() {
                super(3);
            }

            public final void invoke(BoxScope SimpleCard, Composer composer2, int i2) {
                Intrinsics.checkNotNullParameter(SimpleCard, "$this$SimpleCard");
                // Mask 14 covers bits 1 to 3, which hold the receiver's flag. If none is set yet,
                // 4 or 2 is stored there depending on composer2.changed(SimpleCard).
                if ((i2 & 14) == 0) {
                    i2 |= composer2.changed(SimpleCard) ? 4 : 2;
                }
                // Mask 91 keeps bits 0, 1, 3, 4 and 6. Example: i2 = 2 | 16 = 18 gives 18 & 91 =
                // 18, so the body is skipped when composer2.getSkipping() is also true. A receiver flag of 4
                // gives 20, which never skips.
                if ((i2 & 91) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-791114258, i2, -1, "com.example.app.ui.widget.SimpleSWidget.<anonymous> (SimpleSWidget.kt:46)");
                }
                // companion is the empty Modifier that every modifier chain below starts from. The
                // column uses it unchanged.
                Modifier.Companion companion = Modifier.Companion;
                // The chain is built from the inside out: fillMaxSize, a padding with 20, a
                // padding with 16 and 6, then clickable with a new OpenDetailAction. A tap on the
                // row therefore calls openDetailScreen with a HeatingTimeProfileAction for widget.
                Modifier l = UiBridges.clickable(UiBridges.padding(UiBridges.padding(SizeKt.fillMaxSize(companion, 1.0F), 0.0f, UiBridges.Dp(20)), UiBridges.Dp(16), 0.0f, UiBridges.Dp(6), 0.0f), true, null, null, new OpenDetailAction(openDetailScreen, widget));
                Alignment.Companion companion2 = Alignment.Companion;
                Alignment.Vertical verticalG = companion2.getCenterVertically();
                TitledWidget titledWidget = widget;
                // This row group (693286680) stays open until the last of the four end calls that
                // follow the column, so both the icon and the column are children of the row.
                composer2.startReplaceableGroup(693286680);
                Arrangement arrangement = Arrangement.INSTANCE;
                // The row lays out its children from the start and centres them vertically.
                MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalG, composer2, 48);
                // This -1323940314 group and the reusable node started below wrap a single layout
                // node. The same sequence repeats for the column and for the settings box.
                composer2.startReplaceableGroup(-1323940314);
                // The composite key hash identifies this position in the composition.
                // SetCompositeKeyHash writes it onto the node further down.
                int iA = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = nodeCompanion.getConstructor();
                Function3 skippableContent = LayoutKt.modifierMaterializerOf(l);
                // A null applier is reported through ComposablesKt.invalidApplier() before any
                // node is started.
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                // On first composition, while inserting, a new layout node is created from the
                // ComposeUiNode constructor. On later passes useNode() reuses the node that
                // already exists.
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                // Each pass writes the measure policy and the resolved composition locals onto the
                // current node, using the setters from ComposeUiNode.Companion.
                Composer composerA2 = UiBridges.Updater(composer2);
                UiBridges.set(composerA2, measurePolicyA, nodeCompanion.getSetMeasurePolicy());
                UiBridges.set(composerA2, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 function2B = nodeCompanion.getSetCompositeKeyHash();
                // The value is rewritten only when composerA2.getInserting() is true or the stored value
                // differs from iA. An unchanged value therefore skips both calls.
                if (composerA2.getInserting() || !Intrinsics.areEqual(composerA2.rememberedValue(), iA)) {
                    composerA2.updateRememberedValue(iA);
                    composerA2.apply(iA, function2B);
                }
                // Applies the row's modifier chain l to the node. This has to happen after the
                // node is created or reused and before any children are emitted.
                skippableContent.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                // Content group for the row's children. The icon and the column are emitted before
                // the matching endReplaceableGroup.
                composer2.startReplaceableGroup(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // f = 8 is used for this icon's padding and again for the settings icon's padding
                // inside the box.
                float f = 8;
                // The icon gets a padding whose third value is f, then a size taken from
                // CommonUtil.getIconHeightRatio.
                Modifier modifierP = UiBridges.size(UiBridges.padding(companion, 0.0f, 0.0f, UiBridges.Dp(f), 0.0f), UiBridges.Dp(CommonUtil.getIconHeightRatio(composer2, 0)));
                Painter painter = ImageResourceKt.painterResource(titledWidget.getIcon(), composer2, 8);
                ColorFilter.Companion companion3 = ColorFilter.Companion;
                ThemeColors themeColors = ThemeColors.INSTANCE;
                // Tints the icon with the card-primary theme colour using the SrcIn blend mode, so
                // only the icon's shape is drawn, in that colour.
                ColorFilter colorFilter = ScreenBridges.tint(ColorResourcesKt.colorResource(themeColors.getCardPrimary(), composer2, 8), ScreenBridges.BlendModeSrcIn());
                // The content description is the title StringResource converted to a string by
                // concatenation, followed by " icon".
                ImageKt.Image(painter, titledWidget.getTitle() + " icon", modifierP, null, null, 0.0f, colorFilter, composer2, 8, 56);
                Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
                // Column group (-483455358) nested inside the row. Its four end calls come right
                // after the title text.
                composer2.startReplaceableGroup(-483455358);
                // Children are centred vertically and aligned to the start horizontally.
                MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(columnArrangement, companion2.getStart(), composer2, 6);
                composer2.startReplaceableGroup(-1323940314);
                int iA2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap compositionLocalMapH = composer2.getCurrentCompositionLocalMap();
                Function0 constructor2 = nodeCompanion.getConstructor();
                // The column has no modifier of its own, so it is materialized from the empty
                // companion Modifier.
                Function3 skippableContent2 = LayoutKt.modifierMaterializerOf(companion);
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor2);
                } else {
                    composer2.useNode();
                }
                Composer composerA3 = UiBridges.Updater(composer2);
                UiBridges.set(composerA3, measurePolicyA2, nodeCompanion.getSetMeasurePolicy());
                UiBridges.set(composerA3, compositionLocalMapH, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 function2B2 = nodeCompanion.getSetCompositeKeyHash();
                if (composerA3.getInserting() || !Intrinsics.areEqual(composerA3.rememberedValue(), iA2)) {
                    composerA3.updateRememberedValue(iA2);
                    composerA3.apply(iA2, function2B2);
                }
                skippableContent2.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                StringResource title = titledWidget.getTitle();
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getSubtitle2();
                // Draws the title in the theme's subtitle2 style and the card-primary colour.
                TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(themeColors.getCardPrimary(), composer2, 8), 2, textStyle, null, composer2, 3080, 34);
                // Closes in reverse order of opening: the column's content group, the column node,
                // its -1323940314 group, then the -483455358 group.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                // The same four closes, now for the row. If any one is moved, groups end out of
                // order and the composer's group bookkeeping no longer matches what was started.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                // The settings box is aligned to the card's bottom-end corner through the
                // SimpleCard BoxScope, so it is a second child of the card rather than part of the
                // row. Its own clickable runs OpenSettingsAction.
                Modifier settingsModifier = UiBridges.clickable(SimpleCard.align(companion, companion2.getBottomEnd()), true, null, null, new OpenSettingsAction(openDetailScreen, widget));
                Alignment boxAlignment = companion2.getCenter();
                composer2.startReplaceableGroup(733328855);
                // The box centres its single child, the settings icon.
                MeasurePolicy measurePolicyA3 = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer2, 6);
                composer2.startReplaceableGroup(-1323940314);
                int iA3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap compositionLocalMapH2 = composer2.getCurrentCompositionLocalMap();
                Function0 constructor3 = nodeCompanion.getConstructor();
                // The box node is materialized from settingsModifier, which carries both the
                // alignment and the click handler.
                Function3 skippableContent3 = LayoutKt.modifierMaterializerOf(settingsModifier);
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor3);
                } else {
                    composer2.useNode();
                }
                Composer composerA4 = UiBridges.Updater(composer2);
                UiBridges.set(composerA4, measurePolicyA3, nodeCompanion.getSetMeasurePolicy());
                UiBridges.set(composerA4, compositionLocalMapH2, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 function2B3 = nodeCompanion.getSetCompositeKeyHash();
                if (composerA4.getInserting() || !Intrinsics.areEqual(composerA4.rememberedValue(), iA3)) {
                    composerA4.updateRememberedValue(iA3);
                    composerA4.apply(iA3, function2B3);
                }
                skippableContent3.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                // Same f = 8 padding, here given as a single value, and the same size ratio as the
                // widget icon.
                Modifier modifierP2 = UiBridges.size(UiBridges.padding(companion, UiBridges.Dp(f)), UiBridges.Dp(CommonUtil.getIconHeightRatio(composer2, 0)));
                // The content description is the fixed string "settings icon". The tint matches
                // the widget icon.
                ImageKt.Image(ImageResourceKt.painterResource(IconResources.INSTANCE.getSettings(), composer2, 8), "settings icon", modifierP2, null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(themeColors.getCardPrimary(), composer2, 8), ScreenBridges.BlendModeSrcIn()), composer2, 56, 56);
                // Closes the box content group, the box node and the box's two groups. The card
                // content ends here.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // CardContent is wrapped by composableLambda under key -791114258, the same key
        // CardContent traces with, and the result is passed to SimpleCard through t.
        SimpleCardKt.SimpleCard(null, ComposableLambdaKt.composableLambda(t, -791114258, true, new CardContent()), t, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // t.endRestartGroup() may return null. In that case no Restart is registered and nothing re-invokes this
        // function.
        ScopeUpdateScope scopeUpdateScopeA = t.endRestartGroup();
        if (scopeUpdateScopeA != null) {
            // Recomposes this widget with the same arguments when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    // Calls simpleSWidget again with the captured widget and openDetailScreen. i
                    // has bit 0 set before it goes through
                    // RecomposeScopeImplKt.updateChangedFlags.
                    SimpleSWidgetKt.simpleSWidget(widget, openDetailScreen, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeA.updateScope(new Restart());
        }
    }

}
