/*
 * Draws the title slot of the coolbox card header. Inside the header's row it builds a Column node
 * by hand, arranged from the top and centred horizontally, and places the view model's title in it
 * as large-title text in the card's primary colour. The node is created on first insertion and
 * reused later. Its measure policy, composition locals and composite key hash are pushed through
 * updater calls before the modifier is materialised and the text is emitted.
 */
package app.ui.screen;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import bridge.UiBridges;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import app.levelcontrol.ModesViewModel;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.TextKt;

final class TitleHeaderContent extends Lambda implements Function3 {
    /**
     * Supplies the title; it is captured once at construction.
     */
    final ModesViewModel $viewModel;

    TitleHeaderContent(ModesViewModel modesViewModel) {
        super(3);
        this.$viewModel = modesViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawTitleHeader((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawTitleHeader(RowScope WidgetHeader, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(WidgetHeader, "$this$WidgetHeader");
        // Skips when the masked flags equal 16 and the composer allows skipping; the row receiver
        // is only null-checked, never used.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-685775202, i, -1, "com.example.app.ui.screen.CoolboxDetailScreen.<anonymous>.<anonymous> (CoolboxDetailScreen.kt:43)");
            }
            ModesViewModel modesViewModel = this.$viewModel;
            // Column holding the card title
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Alignment.Companion companion2 = Alignment.Companion;
            // Uses top arrangement with horizontal centring. The replaceable group opened just
            // above is closed last, after endNode and the inner group.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getCenterHorizontally(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash for this position is read before the node starts and is later
            // stored on the node.
            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap$iv = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3 materializerOf$iv = LayoutKt.materializerOf(companion);
            // Without an applier, invalidApplier is called before any node work begins.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // createNode runs only while inserting; on later passes useNode keeps the existing
            // node, so the updater calls below run in both cases.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer2$iv = UiBridges.Updater(composer);
            UiBridges.set(composer2$iv, columnMeasurePolicy, companion3.getSetMeasurePolicy());
            UiBridges.set(composer2$iv, localMap$iv, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            // The hash is applied on insertion or when it differs from the remembered one: a
            // remembered 5 with a current 5 skips the apply, while a current 7 stores and applies
            // 7.
            if (composer2$iv.getInserting() || !Intrinsics.areEqual(composer2$iv.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                composer2$iv.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
                composer2$iv.apply(Integer.valueOf(compositeKeyHash$iv), setCompositeKeyHash);
            }
            // Materialises the plain Modifier.Companion, so the column carries no extra modifiers.
            materializerOf$iv.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            StringResource title = modesViewModel.getTitle();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            TextStyle titleLarge = materialTheme.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
            // The title text uses the cardPrimary colour and the titleLarge style from the current
            // MaterialTheme typography.
            TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, titleLarge, null, composer, 8, 42);
            // Closes the content group, then the node, then the two outer groups, the reverse of
            // the opening order; the starts and ends must stay paired like this.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
