/*
 * Builds three composable lambdas for the device search screen: a card title in H3 style and the
 * card primary color, SearchDeviceScreen shown with one sample UiDevice, and the same screen shown
 * with three sample devices over the app background inside a Box. Each body is a singleton Lambda
 * subclass whose invoke unboxes the Compose arguments and passes them to a render method. The
 * static initializer wraps every singleton with composableLambdaInstance into a public static
 * field. Each render method skips on an unchanged mask when the composer is skipping, and it
 * traces under its wrapping key.
 */
package app.ui.screen;

import kotlin.collections.CollectionsKt;
import app.device.UiDevice;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import ui.component.AppBackgroundKt;
import ui.component.TextKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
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
import androidx.compose.ui.text.TextStyle;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * INSTANCE holds no state; content lives in the static lambda fields, which the static block
 * assigns after INSTANCE is built.
 */
public final class SearchDeviceComposables {

  /**
   * Card-scoped title content returned by getSearchButtonLambda.
   */
  public static Function3 searchButtonLambda;

  public static final SearchDeviceComposables INSTANCE = new SearchDeviceComposables();

  /**
   * Content with two arguments that draws the background and the screen with three devices inside
   * a Box.
   */
  public static Function2 searchLayoutLambda;

  /**
   * Content with two arguments that draws the screen with a single device and no background.
   */
  public static Function2 searchContentLambda;

  /**
   * Singleton body behind searchButtonLambda; arity 3 matches the receiver, the Composer and the
   * change mask.
   */
  static final class SearchDeviceButtonComposable
      extends Lambda
      implements Function3 {

    public static final SearchDeviceButtonComposable INSTANCE = new SearchDeviceButtonComposable();

    SearchDeviceButtonComposable() {
      super(3);
    }

    /**
     * The boxed mask is read as a Number before being unboxed to int; Unit is returned to satisfy
     * Function3.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
      renderSearchButton((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
      return Unit.INSTANCE;
    }

    /**
     * Emits only the searchDeviceTitle text; a null Card receiver fails the check before anything
     * is emitted.
     */
    public final void renderSearchButton(RowScope Card, Composer $composer, int $dirty) {
      Intrinsics.checkNotNullParameter(Card, "$this$Card");
      // 81 masks bits 0, 4 and 6, so only a masked 16 can skip. For example, $dirty 16 can skip,
      // while $dirty 17 always renders.
      if (($dirty & 81) == 16 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
        return;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart( 1980581460, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SearchDeviceScreenKt.lambda-1.<anonymous> (SearchDeviceScreen.kt:40)" );
      }

      StringResource searchDeviceTitle = ResourceKeys.instance.getSearchDeviceTitle();
      // The title uses the theme's H3 style, which is larger than the subtitle1 used for the
      // roof-warning title.
      TextStyle textStyle = MaterialTheme.INSTANCE.getTypography( $composer, MaterialTheme.$stable ).getH3();
      TextKt.StringResourceText( searchDeviceTitle, null, ColorResourcesKt.colorResource( ThemeColors.INSTANCE.getCardPrimary(), $composer, 8 ), 0, textStyle, null, $composer, 8, 42 );

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }

  /**
   * Singleton body behind searchContentLambda.
   */
  static final class SearchDeviceContentComposable
      extends Lambda
      implements Function2 {
    public static final SearchDeviceContentComposable INSTANCE = new SearchDeviceContentComposable();

    SearchDeviceContentComposable() {
      super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
      renderSearchContent((Composer) obj, ((Number) obj2).intValue());
      return Unit.INSTANCE;
    }

    public final void renderSearchContent(Composer $composer, int $dirty) {
      // 11 masks bits 0, 1 and 3, so only a masked 2 allows a skip. For example, $dirty 2 can
      // skip, while $dirty 3 always renders.
      if (($dirty & 11) == 2 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
        return;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart( 1842623313, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SearchDeviceScreenKt.lambda-2.<anonymous> (SearchDeviceScreen.kt:105)" );
      }

      // listOf with one element yields a one-item list; this device passes the same identifier
      // string as both its first and fifth arguments.
      SearchDeviceScreen.show( CollectionsKt.listOf( new UiDevice( "MBAC000210024A", true, false, null,
          "MBAC000210024A", 8, null ) ), null, $composer, 8, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }

  /**
   * Singleton body behind searchLayoutLambda; it places the background and the device list in one
   * Box node.
   */
  static final class SearchDeviceLayoutComposable
      extends Lambda
      implements Function2 {
    public static final SearchDeviceLayoutComposable INSTANCE = new SearchDeviceLayoutComposable();

    SearchDeviceLayoutComposable() {
      super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
      renderSearchLayout((Composer) obj, ((Number) obj2).intValue());
      return Unit.INSTANCE;
    }

    public final void renderSearchLayout(Composer $composer, int $dirty) {
      if (($dirty & 11) == 2 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
        return;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart( -2055346467, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SearchDeviceScreenKt.lambda-3.<anonymous> (SearchDeviceScreen.kt:123)" );
      }

      // Inlined box layout: measure policy, node creation and modifier materialization
      $composer.startReplaceableGroup( 733328855);
      Modifier.Companion companion = Modifier.Companion;
      // Children stack at the top-start corner, and false keeps the Box's minimum constraints from
      // being passed down to them.
      MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
      $composer.startReplaceableGroup( -1323940314);
      // The hash and the composition locals are captured before the node starts, so they can be
      // set on it afterwards.
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash( $composer, 0 );
      CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 factory = node.getConstructor();
      Function3 materializer = LayoutKt.modifierMaterializerOf(companion);

      // Without an applier the new node has nowhere to attach, so invalidApplier is called first.
      if ( $composer.getApplier() == null ) {
        ComposablesKt.invalidApplier();
      }
      $composer.startReusableNode();
      // Inserting builds a new node through the factory; otherwise the node already at this
      // position is reused.
      if ( $composer.getInserting() ) {
        $composer.createNode(factory);
      } else {
        $composer.useNode();
      }

      Composer updater = UiBridges.Updater( $composer );
      UiBridges.set( updater, measurePolicy, node.getSetMeasurePolicy() );
      UiBridges.set( updater, localMap, node.getSetResolvedCompositionLocals() );
      Function2 setC = node.getSetCompositeKeyHash();
      // The hash is reapplied only while inserting or when it differs from the remembered value.
      // For example, a remembered 9 and a current 9 skip the setter.
      if (updater.getInserting() || !Intrinsics.areEqual( updater.rememberedValue(), compositeKeyHash )) {
        updater.updateRememberedValue( compositeKeyHash );
        updater.apply( compositeKeyHash, setC );
      }
      materializer.invoke( UiBridges.SkippableUpdater($composer), $composer, 0 );
      $composer.startReplaceableGroup( 2058660585);
      BoxScopeInstance columnScopeInstance = BoxScopeInstance.INSTANCE;
      // A Box draws its children in emission order, so this background lies beneath the device
      // list emitted next.
      AppBackgroundKt.AppBackground(null, $composer, 0, 1);
      // The array form of listOf yields its three elements in order. The third device differs from
      // the first two in its identifier and in its second argument, which is false instead of
      // true.
      SearchDeviceScreen.show( CollectionsKt.listOf( new UiDevice[]{
              new UiDevice( "MBAC000210024A", true, false, null, "MBAC000210024A", 8, null ),
              new UiDevice( "MBAC000210318A", true, false, null, "MBAC000210318A", 8, null ),
              new UiDevice( "MBAC000210022A", false, false, null, "MBAC000210022A", 8, null )
          } ),
          null, $composer, 8, 2);
      // The groups close in reverse of their opening order: the content group, then the node, then
      // the two outer groups. Any other order unbalances the composer.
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
    // Each wrapper uses the same key that its render method passes to traceEventStart.
    searchButtonLambda = ComposableLambdaKt.composableLambdaInstance( 1980581460, false, SearchDeviceButtonComposable.INSTANCE);
    searchContentLambda = ComposableLambdaKt.composableLambdaInstance( 1842623313, false, SearchDeviceContentComposable.INSTANCE);
    searchLayoutLambda = ComposableLambdaKt.composableLambdaInstance( -2055346467, false, SearchDeviceLayoutComposable.INSTANCE);
  }

  /**
   * Returns the current field value, which stays null until the static block has assigned it.
   */
  public final Function3 getSearchButtonLambda() {
    return searchButtonLambda;
  }
}
