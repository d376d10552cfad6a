/*
 * Builds three composable lambdas for the HMI scan screen: a button label showing the
 * choicePairingManuelPin string, ScanHmiDisplayScreen drawn with null for its leading arguments,
 * and the same screen drawn over the app background inside a Box. Each body is a singleton Lambda
 * subclass whose invoke unboxes the Compose arguments and passes them to a render method. The
 * static initializer wraps every singleton with composableLambdaInstance and stores it in a public
 * static field. Each render method skips when its change mask shows no change and the composer is
 * skipping, and it traces under the key it was wrapped with.
 */
package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import ui.component.AppBackgroundKt;
import ui.component.TextKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * INSTANCE carries no state of its own; all content lives in the static lambda fields, which stay
 * null until the static block runs.
 */
public final class ScanHMIDisplayComposables {

  public static final ScanHMIDisplayComposables INSTANCE = new ScanHMIDisplayComposables();

  /**
   * Content with two arguments (the Composer and the mask) that draws the scan screen directly,
   * with no background or Box.
   */
  public static Function2 scanContentLambda;

  /**
   * Row-scoped button content returned by getScanButtonLambda.
   */
  public static Function3 scanButtonLambda;

  /**
   * Content with two arguments that draws the background and the scan screen together inside a
   * Box.
   */
  public static Function2 scanLayoutLambda;

  /**
   * Singleton body behind scanButtonLambda; arity 3 matches the RowScope receiver, the Composer
   * and the change mask.
   */
  static final class ScanHMIButtonComposable
      extends Lambda
      implements Function3 {
    public static final ScanHMIButtonComposable INSTANCE = new ScanHMIButtonComposable();

    ScanHMIButtonComposable() {
      super(3);
    }

    /**
     * The mask arrives boxed, so it is read as a Number and then unboxed to int; Unit is returned
     * to satisfy Function3.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
      renderScanButton((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
      return Unit.INSTANCE;
    }

    public final void renderScanButton(RowScope OutlinedButton, Composer $composer, int $dirty) {
      Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
      // 81 masks bits 0, 4 and 6, so only a masked 16 (bit 4 set, bits 0 and 6 clear) allows a
      // skip. For example, $dirty 16 can skip, while $dirty 17 always renders.
      if (($dirty & 81) == 16 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
        return;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart( 321243279, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$ScanHMIDisplayScreenKt.lambda-1.<anonymous> (ScanHMIDisplayScreen.kt:79)" );
      }

      StringResource choicePairingManuelPin = ResourceKeys.instance.getChoicePairingManuelPin();
      // The label is passed with a null text style and 0L in the color argument.
      TextKt.StringResourceText( choicePairingManuelPin, null, 0L, 0, null, null, $composer, 8, 62 );

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }

  /**
   * Singleton body behind scanContentLambda.
   */
  static final class ScanHMIContentComposable
      extends Lambda
      implements Function2 {
    public static final ScanHMIContentComposable INSTANCE = new ScanHMIContentComposable();

    ScanHMIContentComposable() {
      super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
      renderScanContent((Composer) obj, ((Number) obj2).intValue());
      return Unit.INSTANCE;
    }

    public final void renderScanContent(Composer $composer, int $dirty) {
      // 11 masks bits 0, 1 and 3, and only a masked value of 2 lets a skipping composer skip. For
      // example, $dirty 2 can skip, while $dirty 3 always renders.
      if (($dirty & 11) == 2 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
        return;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart( 1482792791, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$ScanHMIDisplayScreenKt.lambda-2.<anonymous> (ScanHMIDisplayScreen.kt:90)" );
      }
      // Null is passed for all three leading arguments, so the screen gets no caller-supplied
      // values.
      ScanHmiDisplayScreenKt.ScanHmiDisplayScreen(null, null,
          null, $composer, 0, 7);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }

  /**
   * Singleton body behind scanLayoutLambda; it wraps the background and the screen in one Box
   * node.
   */
  static final class ScanHMILayoutComposable
      extends Lambda
      implements Function2 {
    public static final ScanHMILayoutComposable INSTANCE = new ScanHMILayoutComposable();

    ScanHMILayoutComposable() {
      super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
      renderScanLayout((Composer) obj, ((Number) obj2).intValue());
      return Unit.INSTANCE;
    }

    public final void renderScanLayout(Composer $composer, int $dirty) {
      if (($dirty & 11) == 2 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
        return;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart( 102010531, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$ScanHMIDisplayScreenKt.lambda-3.<anonymous> (ScanHMIDisplayScreen.kt:99)" );
      }

      // Inlined box layout: measure policy, node creation and modifier materialization
      $composer.startReplaceableGroup( 733328855);
      Modifier.Companion companion = Modifier.Companion;
      // Children stack at the top-start corner; false means the Box does not pass its minimum
      // constraints down to them.
      MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
      $composer.startReplaceableGroup( -1323940314);
      // The key hash and the composition locals are captured before the node starts, so they can
      // be set on it below.
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash( $composer, 0 );
      CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 factory = node.getConstructor();
      Function3 materializer = LayoutKt.modifierMaterializerOf(companion);

      // Without an applier the node cannot be attached, so invalidApplier is called before any
      // node work.
      if ( $composer.getApplier() == null ) {
        ComposablesKt.invalidApplier();
      }
      $composer.startReusableNode();
      // On first composition the factory makes a new node; on later passes the existing node is
      // reused.
      if ( $composer.getInserting() ) {
        $composer.createNode(factory);
      } else {
        $composer.useNode();
      }

      Composer updater = UiBridges.Updater( $composer );
      UiBridges.set( updater, measurePolicy, node.getSetMeasurePolicy() );
      UiBridges.set( updater, localMap, node.getSetResolvedCompositionLocals() );
      Function2 setC = node.getSetCompositeKeyHash();
      // The hash is reapplied only while inserting or when it changed. For example, a remembered 7
      // and a current 7 on recomposition skip the setter entirely.
      if (updater.getInserting() || !Intrinsics.areEqual( updater.rememberedValue(), compositeKeyHash )) {
        updater.updateRememberedValue( compositeKeyHash );
        updater.apply( compositeKeyHash, setC );
      }
      materializer.invoke( UiBridges.SkippableUpdater($composer), $composer, 0 );
      $composer.startReplaceableGroup( 2058660585);
      BoxScopeInstance columnScopeInstance = BoxScopeInstance.INSTANCE;
      // A Box draws its children in emission order, so the background emitted here lies beneath
      // the screen emitted next.
      AppBackgroundKt.AppBackground(null, $composer, 0, 1);
      ScanHmiDisplayScreenKt.ScanHmiDisplayScreen(null, null,
          null, $composer, 0, 7);
      // The groups close in reverse of their opening order: the content group, then the node, then
      // the two outer groups. Any other order unbalances the composer's groups.
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }

  static {
    // Each wrapper reuses the key its render method passes to traceEventStart.
    scanButtonLambda = ComposableLambdaKt.composableLambdaInstance( 321243279, false, ScanHMIButtonComposable.INSTANCE);
    scanContentLambda = ComposableLambdaKt.composableLambdaInstance( 1482792791, false, ScanHMIContentComposable.INSTANCE);
    scanLayoutLambda = ComposableLambdaKt.composableLambdaInstance( 102010531, false, ScanHMILayoutComposable.INSTANCE);
  }

  /**
   * Returns the current value of the static field, which stays null until the static block has
   * run.
   */
  public final Function3 getScanButtonLambda() {
    return scanButtonLambda;
  }
}
