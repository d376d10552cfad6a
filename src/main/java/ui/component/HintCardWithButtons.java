/*
 * Draws a card with a titled header, a divider, caller content and one or two buttons.
 * hintCardWithButtons first resolves defaulted arguments from the defaults mask. It then gives
 * SimpleCard a lambda that builds a full-width padded column holding a header row with a tinted
 * alert icon and the title, a divider, the content, a primary Button labelled through ButtonLabel,
 * and an optional OutlinedButton labelled through OutlinedButtonLabel. Unlike HintCard, it never
 * checks whether its arguments changed, so the top level always composes. It ends by registering a
 * restart lambda that calls it again.
 */
package ui.component;

import app.ui.screen.NoOpAction;
import bridge.ScreenBridges;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.resources.IconResources;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

public abstract class HintCardWithButtons {

    /**
     * Bits 4, 8 and 16 of defaults mark description, primaryAction and secondaryAction as not
     * supplied; title, buttonText and content must be non-null.
     */
    public static final void hintCardWithButtons(final StringResource title, final StringResource buttonText, StringResource description, Function0<Unit> primaryAction, Function0<Unit> secondaryAction, final Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.startRestartGroup(1448293120);
        // Example: defaults = 20 (4 | 16) makes description and secondaryAction null, so only the
        // primary button appears, and primaryAction keeps the value the caller passed.
        final StringResource description2 = (defaults & 4) != 0 ? null : description;
        // An unsupplied primary action falls back to NoOpAction.INSTANCE, so the primary button
        // always has a non-null action.
        final Function0<Unit> primaryAction2 = (defaults & 8) != 0 ? NoOpAction.INSTANCE : primaryAction;
        final Function0<Unit> secondaryAction2 = (defaults & 16) != 0 ? null : secondaryAction;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1448293120, changed, -1, "com.example.app.ui.component.HintCardWithButtons (HintCardWithButtons.kt:33)");
        }
        // SimpleCard gets null as its first argument, with defaults mask 1, and a tracked lambda
        // keyed 1165012679 as its box-scoped body.
        SimpleCardKt.SimpleCard(null, ComposableLambdaKt.composableLambda(startRestartGroup, 1165012679, true, new Function3<BoxScope, Composer, Integer, Unit>() {
            @Override // kotlin.jvm.functions.Function3
            public Unit invoke(BoxScope cardScope, Composer composer2, Integer num) {
                invoke(cardScope, composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(BoxScope $this$SimpleCard, Composer composer2, int flags) {
                Intrinsics.checkNotNullParameter($this$SimpleCard, "$this$SimpleCard");
                // Skips the card body when the flags show no forced recomposition and an unchanged
                // scope and the composer allows skipping.
                if ((flags & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1165012679, flags, -1, "com.example.app.ui.component.HintCardWithButtons.<anonymous> (HintCardWithButtons.kt:35)");
                }
                // Column modifier: full width, then padding of 16, 16, 16 and 24 dp.
                Modifier paddingEdges = UiBridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), UiBridges.Dp((float) 16), UiBridges.Dp((float) 16), UiBridges.Dp((float) 16), UiBridges.Dp((float) 24));
                Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> function3 = content;
                Function0<Unit> onPrimary = primaryAction2;
                Function0<Unit> onSecondary = secondaryAction2;
                // description becomes the label of the outlined secondary button; it is not drawn
                // as body text.
                StringResource secondaryText = description2;
                StringResource titleText = title;
                StringResource buttonLabel = buttonText;
                // Group keys opened from here on are closed in reverse order at the end of the
                // lambda; the counts must stay balanced when lines are added or removed.
                composer2.startReplaceableGroup(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Vertical columnArrangement = arrangement.getTop();
                Alignment.Companion companion = Alignment.Companion;
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, companion.getStart(), composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
                Function0<ComposeUiNode> create = constructor.getConstructor();
                Function3 materializerOf = LayoutKt.modifierMaterializerOf(paddingEdges);
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                // First composition creates the column node; recomposition reuses it.
                if (composer2.getInserting()) {
                    composer2.createNode(create);
                } else {
                    composer2.useNode();
                }
                Composer updater = UiBridges.Updater(composer2);
                UiBridges.set(updater, columnMeasurePolicy, constructor.getSetMeasurePolicy());
                UiBridges.set(updater, currentCompositionLocalMap, constructor.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = constructor.getSetCompositeKeyHash();
                // The composite key hash is written only on insertion or when it changed, so an
                // unchanged hash costs no node update.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                // Applies the padded modifier chain to the column node before its children are
                // emitted.
                materializerOf.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The header row has 4 dp of padding on one side and centers its children
                // vertically, like the header in HintCard.
                Modifier paddingEdges2 = UiBridges.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, UiBridges.Dp((float) 4));
                Alignment.Vertical rowAlignment = companion.getCenterVertically();
                composer2.startReplaceableGroup(693286680);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer2, 48);
                composer2.startReplaceableGroup(-1323940314);
                int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap rowCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> createRow = constructor.getConstructor();
                Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(paddingEdges2);
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(createRow);
                } else {
                    composer2.useNode();
                }
                Composer rowUpdater = UiBridges.Updater(composer2);
                UiBridges.set(rowUpdater, rowMeasurePolicy, constructor.getSetMeasurePolicy());
                UiBridges.set(rowUpdater, rowCompositionLocalMap, constructor.getSetResolvedCompositionLocals());
                Function2 rowSetCompositeKeyHash = constructor.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowCompositeKeyHash))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(rowCompositeKeyHash));
                    rowUpdater.apply(Integer.valueOf(rowCompositeKeyHash), rowSetCompositeKeyHash);
                }
                rowMaterializer.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                // This icon has no size modifier, so it takes the painter's intrinsic size, unlike
                // the 16 dp icon in HintCard. It is tinted with the card's primary color in SrcIn
                // mode.
                ImageKt.Image(ImageResourceKt.painterResource(IconResources.INSTANCE.getRoundAlert(), composer2, 8), "Alert Icon", null, null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer2, 8), ScreenBridges.BlendModeSrcIn()), composer2, 56, 60);
                Modifier titlePadding = UiBridges.padding(Modifier.Companion, UiBridges.Dp((float) 8), 0.0f, 0.0f, 0.0f);
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getSubtitle1();
                // The title uses subtitle1 and the card's primary color, with 8 dp of padding on
                // one side.
                TextKt.StringResourceText(titleText, titlePadding, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer2, 8), 0, titleStyle, null, composer2, 56, 40);
                // Closes the header row's groups and node in reverse of their opening.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                // A divider between the header and the content, padded 16 and 20 dp on two sides
                // and styled CardStyle.Primary.
                CardDividerKt.CardDivider(UiBridges.padding(Modifier.Companion, 0.0f, UiBridges.Dp((float) 16), 0.0f, UiBridges.Dp((float) 20)), CardStyle.Primary, composer2, 54, 0);
                // The caller's content runs in the column between the divider and the buttons,
                // with ColumnScopeInstance as its receiver.
                function3.invoke(columnScope, composer2, 6);
                // The primary button has 32 dp of padding on one side. Its label lambda is keyed
                // -655626777, the same key ButtonLabel uses for its trace event.
                ButtonKt.Button(UiBridges.padding(Modifier.Companion, 0.0f, UiBridges.Dp((float) 32), 0.0f, 0.0f), onPrimary, false, ComposableLambdaKt.composableLambda(composer2, -655626777, true, new ButtonLabel(buttonLabel)), composer2, 3078, 4);
                // Wraps the optional outlined button in a group so the slots that follow keep the
                // same position whether or not it is emitted.
                composer2.startReplaceableGroup(-1527209288);
                // The secondary button is shown only when both its action and its label are given.
                if (onSecondary != null && secondaryText != null) {
                    // The outlined button has 16 dp of padding on one side and is labelled with
                    // the description text through OutlinedButtonLabel, keyed -117841686.
                    OutlinedButtonKt.OutlinedButton(UiBridges.padding(Modifier.Companion, 0.0f, UiBridges.Dp((float) 16), 0.0f, 0.0f), onSecondary, false, ComposableLambdaKt.composableLambda(composer2, -117841686, true, new OutlinedButtonLabel(secondaryText)), composer2, 3078, 4);
                }
                composer2.endReplaceableGroup();
                // Closes the column's groups and node in reverse of their opening.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), startRestartGroup, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A restart lambda is registered only when the composer returns a scope.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Passes the resolved description2, primaryAction2 and secondaryAction2 along
                    // with the unchanged defaults mask, so any defaulted argument is replaced by
                    // its default again on restart.
                    HintCardWithButtons.hintCardWithButtons(title, buttonText, description2, primaryAction2, secondaryAction2, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
