package app.ui.screen;

import A0.Alignment;
import T0.LayoutKt;
import T0.MeasurePolicy;
import V0.ComposeUiNode;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import androidx.compose.ui.Modifier;
import b1.TextStyle;
import c0.Arrangement;
import c0.ColumnKt;
import c0.ColumnScopeInstance;
import c0.RowScope;
import i9.Unit;
import m0.MaterialTheme;
import o0.Composer;
import o0.ComposablesKt;
import o0.ComposerKt;
import o0.CompositionLocalMap;
import o0.SkippableUpdater;
import o0.Updater;
import ui.component.TextKt;
import w9.Function0;
import w9.Function2;
import w9.Function3;
import x9.Intrinsics;
import x9.Lambda;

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
        
        Intrinsics.g(scope, "$this$WidgetHeader");
        
        // Bits 1 to 3 are filled only when the caller left them at zero. T(scope) then puts 4 or 2
        // there.
        if (($dirty & 0xE) == 0) {
            $dirty |= composer.T(scope) ? 4 : 2;
        }
        
        // 0x5B is binary 1011011, so equality with 18 needs bits 1 and 4 set and bits 0, 3 and 6
        // clear. If 4 was filled in above, bit 1 is clear and this branch is never taken.
        if ((($dirty & 0x5B) == 18) && composer.w()) {
            composer.C();
        } else {
            if (ComposerKt.G()) {
                // Must equal the key that climateHeaderContent is created with.
                ComposerKt.S(1173341193, $dirty, -1, 
                        "com.example.app.ui.screen.ComposableSingletons$ClimateControlOptionsDetailScreenKt.lambda-1.<anonymous> (ClimateControlOptionsDetailScreen.kt:54)");
            }
            
            Modifier baseModifier = Modifier.Companion;
            // The modifier is derived from the RowScope receiver, so this content only works
            // inside that row scope.
            Modifier modifier = RowScope.b(scope, baseModifier, 5.0F, false, 2, null);
            
            // First of the three e calls in this branch. Together with the v call, they are undone
            // in reverse by P, Q, P, P after the text.
            composer.e(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.h();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.i();
            
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
            composer.e(-1323940314);
            
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.H();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.a();
            Function3 materializer = 
                    LayoutKt.c(modifier);
            
            if (composer.y() == null) {
                ComposablesKt.c();
            }
            
            composer.v();
            if (composer.p()) {
                composer.D(factory);
            } else {
                composer.J();
            }
            
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, companion.e());
            Updater.c(updater, localMap, companion.g());
            
            Function2 block = companion.b();
            // The hash is rewritten only if p() holds or g() no longer equals compositeKeyHash.
            if (updater.p() || !Intrinsics.b(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.j(compositeKeyHash, block);
            }
            
            materializer.invoke(
                    SkippableUpdater.a(SkippableUpdater.b(composer)), 
                    composer, 
                    0
            );
            
            composer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            
            StringResource headerText = ResourceKeys.INSTANCE.getClimateControl();
            TextStyle textStyle = MaterialTheme.INSTANCE.c(composer, MaterialTheme.$stable).e();
            
            long textColor = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8);
            
            // 42 is binary 101010, setting bits 1, 3 and 5 for the null, 0 and null arguments.
            // Update it if the argument list changes.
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
            
            // Mirrors the openings in reverse: e, v, e, e becomes P, Q, P, P. Keep count and order
            // matched when editing the column.
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }
    
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
