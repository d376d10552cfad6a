/*
 * Renders the WidgetHeader title of the climate control options detail screen. It gives a Column a
 * weight of 5 within the header's row and fills it with the getClimateControl string in h5 style
 * and the getCardPrimary color. Unlike the pairing lambdas, it asks the composer whether the scope
 * changed, so its skip decision depends on the scope. The Column node is emitted by hand in the
 * same order as the pairing preview's Box. ClimateControlComposables registers INSTANCE under key
 * 1173341193.
 */
package app.ui.screen;

import bridge.UiBridges;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import ui.component.TextKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton class for Lambda-1: WidgetHeader content on the climate control options detail screen
 */
final class ClimateControlHeaderLambda extends Lambda implements Function3 {
    
    public static final ClimateControlHeaderLambda INSTANCE = new ClimateControlHeaderLambda();
    
    ClimateControlHeaderLambda() {
        super(3);
    }
    
    public final void invoke(RowScope scope, Composer composer, int changed) {
        int $dirty = changed;
        
        Intrinsics.checkNotNullParameter(scope, "$this$WidgetHeader");
        
        // If the caller left bits 1 to 3 empty, the composer is asked about the scope: 4 records
        // it as changed and 2 as unchanged.
        if (($dirty & 0xE) == 0) {
            $dirty |= composer.changed(scope) ? 4 : 2;
        }
        
        // Skipping needs bit 4 set and an unchanged scope. For example, changed = 16 with an
        // unchanged scope gives 18, and 18 & 0x5B = 18, so the header is skipped when getSkipping
        // is true. A changed scope gives 20, which masks to 16, so the header is rebuilt.
        if ((($dirty & 0x5B) == 18) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1173341193, $dirty, -1, 
                        "com.example.app.ui.screen.ComposableSingletons$ClimateControlOptionsDetailScreenKt.lambda-1.<anonymous> (ClimateControlOptionsDetailScreen.kt:54)");
            }
            
            Modifier baseModifier = Modifier.Companion;
            // The weight of 5 with fill true gives the column a share of the row proportional to 5
            // against other weighted children, and the column fills that share. This is the only
            // use of the scope.
            Modifier modifier = scope.weight(baseModifier, 5.0F, true);
            
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            
            // Top arrangement with start alignment stacks the column's children from its top-left
            // corner.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            Function3 materializer = 
                    LayoutKt.modifierMaterializerOf(modifier);
            
            // A null applier is reported before any node is created or reused.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            
            composer.startReusableNode();
            // On the inserting pass a new node comes from the constructor factory; otherwise the
            // node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            
            Composer updater = UiBridges.Updater(composer);
            UiBridges.set(updater, measurePolicy, companion.getSetMeasurePolicy());
            UiBridges.set(updater, localMap, companion.getSetResolvedCompositionLocals());
            
            Function2 block = companion.getSetCompositeKeyHash();
            // The hash is written to the node only when inserting or when it differs from the
            // remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, block);
            }
            
            // Applies the weighted modifier to the column node through a skippable updater.
            materializer.invoke(
                    UiBridges.SkippableUpdater(composer), 
                    composer, 
                    0
            );
            
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            
            StringResource headerText = ResourceKeys.INSTANCE.getClimateControl();
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH5();
            
            // The color is resolved through the composer as a packed long and passed as
            // StringResourceText's third argument.
            long textColor = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8);
            
            TextKt.StringResourceText(
                    headerText, 
                    null, 
                    textColor, 
                    0, 
                    textStyle, 
                    null, 
                    composer, 
                    8, 
                    42
            );
            
            // Closes the content group, the column node and both outer groups in reverse order of
            // opening, which keeps the composer's groups balanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
    
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the scope and composer, unboxes the flags, delegates, and returns Unit.INSTANCE.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
