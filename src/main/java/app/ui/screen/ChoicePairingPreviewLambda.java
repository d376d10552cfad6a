/*
 * Builds a preview of the pairing method screen by emitting a Box layout node by hand, using
 * TopStart alignment and a plain Modifier. Inside the Box it draws AppBackground and then
 * ChoicePairingMethodContent fed a new ChoicePairingUiState(false). The node is created on the
 * first pass and reused after that. Its measure policy, composition locals and composite key hash
 * are written through the UiBridges helpers, then the modifier is materialized and the children
 * are emitted. ChoicePairingMethodComposables registers INSTANCE as previewContent under key
 * 1612399819.
 */
package app.ui.screen;

import bridge.UiBridges;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import ui.component.AppBackgroundKt;
import app.pairing.ChoicePairingViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton class for Lambda-4: pairing method content on the app background inside a Box
 */
final class ChoicePairingPreviewLambda extends Lambda implements Function2 {
    
    public static final ChoicePairingPreviewLambda INSTANCE = new ChoicePairingPreviewLambda();
    
    ChoicePairingPreviewLambda() {
        super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
        int $dirty = changed;
        
        // Skip check for a lambda without parameters. Changed = 2 gives 2 & 0xB = 2, so with
        // getSkipping true the whole Box is left as is; changed = 0 gives 0 and the Box is
        // rebuilt.
        if (($dirty & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1612399819, $dirty, -1, 
                        "com.example.app.ui.screen.ComposableSingletons$ChoicePairingMethodScreenKt.lambda-4.<anonymous> (ChoicePairingMethodScreen.kt:128)");
            }
            
            composer.startReplaceableGroup(733328855);
            
            Modifier modifier = Modifier.Companion;
            Alignment contentAlignment = Alignment.Companion.getTopStart();
            
            // The Box measure policy for TopStart alignment is fetched through the composer and
            // written to the node below through getSetMeasurePolicy.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            Function3 materializer = 
                    LayoutKt.modifierMaterializerOf(modifier);
            
            // Emitting a node needs an applier, so a null one is reported before startReusableNode
            // tries to create or reuse a node.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            
            composer.startReusableNode();
            // On the inserting pass a fresh ComposeUiNode comes from the constructor factory. On
            // later passes the existing node at this position is reused, which is why the setters
            // below run on both paths.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            
            Composer updater = UiBridges.Updater(composer);
            UiBridges.set(updater, measurePolicy, companion.getSetMeasurePolicy());
            UiBridges.set(updater, localMap, companion.getSetResolvedCompositionLocals());
            
            Function2 block = companion.getSetCompositeKeyHash();
            // The key hash is kept in a remembered slot and written to the node only when
            // inserting or when it differs from the stored value. An unchanged hash therefore
            // causes no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, block);
            }
            
            // Applies the plain Modifier to the node just created or reused, through a skippable
            // updater around the same composer.
            materializer.invoke(
                    UiBridges.SkippableUpdater(composer), 
                    composer, 
                    0
            );
            
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            
            // AppBackground is emitted first, so the Box places the pairing content over it.
            AppBackgroundKt.AppBackground(null, composer, 0, 1);
            ChoicePairingViewModel.ChoicePairingUiState previewState = new ChoicePairingViewModel.ChoicePairingUiState(false);
            // Makes the same call, with the same state and trailing arguments, as
            // ChoicePairingScreenLambda; only the Box and the background differ.
            ChoicePairingMethodScreen.ChoicePairingMethodContent(
                    previewState, 
                    null, 
                    null, 
                    composer, 
                    8, 
                    6
            );
            
            // Closes in reverse order of opening: the content group 2058660585, the layout node,
            // the -1323940314 group, and finally the outer 733328855 group. Dropping or reordering
            // any of these would leave the composer's groups unbalanced.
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
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags and delegates to the typed invoke, then returns Unit.INSTANCE for
        // Function2.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
