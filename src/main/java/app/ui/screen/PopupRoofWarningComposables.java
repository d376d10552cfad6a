/*
 * Builds four composable lambdas for the popup roof warning UI: a row with a tinted alert icon and
 * title, a button label, and PopupRoofWarningScreen drawn in its Open and Close states. Each body
 * is a singleton Lambda subclass whose invoke unboxes the Compose arguments and hands them to a
 * render method. The static initializer wraps every singleton with composableLambdaInstance and
 * stores the result in a public static field. Each render method tests its change mask so that an
 * unchanged call on a skipping composer jumps to its group end. It also opens and closes a trace
 * under the same key it was wrapped with.
 */
package app.ui.screen;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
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
import bridge.ScreenBridges;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import com.ixtatia.kmp.mbac.widget.living.popuproof.OpenCloseAction;
import ui.component.AppBackgroundKt;
import ui.component.TextKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

/**
 * INSTANCE has no instance state of its own; all composable content lives in the static lambda
 * fields, which stay null until the static initializer below runs.
 */
public final class PopupRoofWarningComposables {

  /**
   * Row-scoped content taking the RowScope receiver, the Composer and the change mask; assigned in
   * the static block and returned by getAlertIconLambda.
   */
  public static Function3 alertIconLambda;

  public static final PopupRoofWarningComposables INSTANCE = new PopupRoofWarningComposables();

  /**
   * Button-label content wrapping OutlinedButtonComposable; assigned in the static block and
   * returned by getOutlinedButtonLambda.
   */
  public static Function3 outlinedButtonLambda;

  /**
   * Content with two arguments (the Composer and the mask) that draws the warning screen in its
   * Open state.
   */
  public static Function2 openPopupLambda;

  /**
   * Same shape as openPopupLambda, but it draws the Close state.
   */
  public static Function2 closePopupLambda;

  /**
   * Singleton body behind alertIconLambda; arity 3 matches the RowScope receiver, the Composer and
   * the change mask.
   */
  static final class AlertIconCardComposable
      extends Lambda
      implements Function3 {
    public static final AlertIconCardComposable INSTANCE = new AlertIconCardComposable();

    AlertIconCardComposable() {
      super(3);
    }

    /**
     * Compose calls in through this generic entry point, and the mask arrives boxed, so it is read
     * as a Number before being unboxed to int; Unit is returned to satisfy Function3.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
      renderAlertCard((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
      return Unit.INSTANCE;
    }

    /**
     * Emits a Row holding the alert icon followed by the warning title, both colored with the
     * theme's card primary color; the Card receiver must be non-null or the check fails before
     * anything is emitted.
     */
    public final void renderAlertCard(RowScope Card, Composer $composer, int $dirty) {
      Intrinsics.checkNotNullParameter(Card, "$this$Card");
      // 81 masks bits 0, 4 and 6, and equality with 16 needs bit 4 set with bits 0 and 6 clear.
      // For example, $dirty 16 gives 16 and skips if the composer is skipping, while $dirty 17
      // gives 17 and always renders because bit 0 is set.
      if (($dirty & 81) == 16 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
        return;
      }
      // The key 1587280945 is the same one passed to composableLambdaInstance for this body; the
      // matching traceEventEnd at the bottom runs only under the same condition, so start and end
      // stay paired.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1587280945, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$PopupRoofWarningScreenKt.lambda-1.<anonymous> (PopupRoofWarningScreen.kt:42)");
      }
      // Inlined row layout: measure policy, node creation and modifier materialization
      $composer.startReplaceableGroup( 693286680);
      Modifier.Companion companion = Modifier.Companion;
      // Children are laid out from the start edge and aligned to the top of the row.
      MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
      $composer.startReplaceableGroup( -1323940314);
      // The composite key hash and the current composition locals are captured before the node is
      // started, so they can be pushed onto it once it exists.
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 factory = node.getConstructor();
      Function3 materializer = LayoutKt.modifierMaterializerOf(companion);

      // Without an applier there is no node tree to receive the new node, so invalidApplier is
      // called before any node work begins.
      if ($composer.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      $composer.startReusableNode();
      // On first composition the factory builds a fresh layout node; on recomposition the node
      // already at this position is reused instead.
      if ($composer.getInserting()) {
        $composer.createNode(factory);
      } else {
        $composer.useNode();
      }

      // Each set call pushes one value onto the current node through the matching ComposeUiNode
      // setter.
      Composer updater = UiBridges.Updater($composer);
      UiBridges.set(updater, measurePolicy, node.getSetMeasurePolicy());
      UiBridges.set(updater, localMap, node.getSetResolvedCompositionLocals());
      Function2 setC = node.getSetCompositeKeyHash();
      // The hash is reapplied only while inserting or when it differs from the remembered value.
      // For example, a remembered 42 and a current 42 on recomposition skip both the update and
      // the setter call.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
        updater.updateRememberedValue(compositeKeyHash);
        updater.apply(compositeKeyHash, setC);
      }
      // Applies the plain Modifier companion to the node before its children are emitted.
      materializer.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
      $composer.startReplaceableGroup( 2058660585);
      RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
      // Only the third of the four padding values is nonzero, at 8 dp.
      Modifier iconModifier = UiBridges.padding(companion, 0.0f, 0.0f, UiBridges.Dp(8), 0.0f);
      Painter alertPainter = ImageResourceKt.painterResource(IconResources.INSTANCE.getRoundAlert(), $composer, 8);
      ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
      // The tint uses the SrcIn blend mode, so the card primary color replaces the painter's own
      // colors wherever the icon is opaque; "Alert Icon" serves as the image's content
      // description.
      ImageKt.Image(alertPainter, "Alert Icon", iconModifier, null,
          null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), ScreenBridges.BlendModeSrcIn()), $composer, 440, 56);
      // The title uses the theme's subtitle1 style and the same card primary color as the icon.
      StringResource popupRoofWarningTitle = ResourceKeys.instance.getPopupRoofWarningTitle();
      TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getSubtitle1();
      TextKt.StringResourceText(popupRoofWarningTitle, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, textStyle, null, $composer, 8, 42);
      // The groups close in reverse of their opening order: the content group, then the node, then
      // the two outer groups. Changing this order leaves the composer's group structure
      // unbalanced.
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }

  /**
   * Singleton body behind outlinedButtonLambda; it emits only the okUnderstood label text and no
   * layout node of its own.
   */
  static final class OutlinedButtonComposable
      extends Lambda
      implements Function3 {
    public static final OutlinedButtonComposable INSTANCE = new OutlinedButtonComposable();

    OutlinedButtonComposable() {
      super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
      renderOutlinedButton((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
      return Unit.INSTANCE;
    }

    public final void renderOutlinedButton(RowScope OutlinedButton, Composer $composer, int $dirty) {
      Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
      // Same test as the alert card: it skips only when bit 4 is set, bits 0 and 6 are clear, and
      // the composer is skipping.
      if (($dirty & 81) == 16 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
        return;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-902108164, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$PopupRoofWarningScreenKt.lambda-2.<anonymous> (PopupRoofWarningScreen.kt:83)");
      }

      // The label takes the theme's button text style.
      TextKt.StringResourceText(ResourceKeys.instance.getOkUnderstood(), null, 0L, 0, MaterialTheme.INSTANCE.getTypography( $composer, MaterialTheme.$stable ).getButton(), null, $composer, 8, 46 );

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }

  /**
   * Singleton body behind openPopupLambda: it emits the app background, then the warning screen in
   * the Open state.
   */
  static final class OpenPopupComposable
      extends Lambda
      implements Function2 {
    public static final OpenPopupComposable INSTANCE = new OpenPopupComposable();

    OpenPopupComposable() {
      super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
      renderOpenPopup((Composer) obj, ((Number) obj2).intValue());
      return Unit.INSTANCE;
    }

    public final void renderOpenPopup(Composer $composer, int $dirty) {
      // 11 masks bits 0, 1 and 3, and only a masked value of 2 allows a skip. For example, $dirty
      // 2 can skip, while $dirty 3 gives 3 and always renders.
      if (($dirty & 11) == 2 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
        return;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart( 181853887, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$PopupRoofWarningScreenKt.lambda-3.<anonymous> (PopupRoofWarningScreen.kt:97)" );
      }

      AppBackgroundKt.AppBackground(null, $composer, 0, 1);
      // The action and the callback are fixed arguments, so whenever the screen calls this
      // callback, nothing happens.
      PopupRoofWarningScreenKt.PopupRoofWarningScreen(OpenCloseAction.Open, OpenPopupAction.INSTANCE, $composer, 54 );
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    /**
     * Callback given to the Open rendering; invoke runs the empty doNothing and returns Unit.
     */
    static final class OpenPopupAction
        extends Lambda
        implements Function0 {
      public static final OpenPopupAction INSTANCE = new OpenPopupAction();

      OpenPopupAction() {
        super(0);
      }

      public final void doNothing() {
      }

      @Override
      public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Counterpart of OpenPopupComposable that draws the Close state with its own callback.
   */
  static final class ClosePopupComposable
      extends Lambda
      implements Function2 {
    public static final ClosePopupComposable INSTANCE = new ClosePopupComposable();

    ClosePopupComposable() {
      super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
      renderClosePopup((Composer) obj, ((Number) obj2).intValue());
      return Unit.INSTANCE;
    }

    public final void renderClosePopup(Composer $composer, int $dirty) {
      if (($dirty & 11) == 2 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
        return;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart( -335536765, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$PopupRoofWarningScreenKt.lambda-4.<anonymous> (PopupRoofWarningScreen.kt:110)" );
      }

      AppBackgroundKt.AppBackground(null, $composer, 0, 1);
      // Only the OpenCloseAction value and the callback differ from the Open rendering.
      PopupRoofWarningScreenKt.PopupRoofWarningScreen(OpenCloseAction.Close, ClosePopupAction.INSTANCE, $composer, 54 );
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    /**
     * Callback for the Close rendering; like OpenPopupAction, invoking it only returns Unit.
     */
    static final class ClosePopupAction
        extends Lambda
        implements Function0 {
      public static final ClosePopupAction INSTANCE = new ClosePopupAction();

      ClosePopupAction() {
        super(0);
      }

      public final void doNothing() {
      }

      @Override
      public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
      }
    }
  }

  static {
    // Static initialization runs in source order, so INSTANCE is built first and these four fields
    // are filled afterwards. Each wrapper reuses the key that its render method passes to
    // traceEventStart.
    alertIconLambda = ComposableLambdaKt.composableLambdaInstance( 1587280945, false, AlertIconCardComposable.INSTANCE);
    outlinedButtonLambda = ComposableLambdaKt.composableLambdaInstance( -902108164, false, OutlinedButtonComposable.INSTANCE);
    openPopupLambda = ComposableLambdaKt.composableLambdaInstance( 181853887, false, OpenPopupComposable.INSTANCE);
    closePopupLambda = ComposableLambdaKt.composableLambdaInstance( -335536765, false, ClosePopupComposable.INSTANCE);
  }

  /**
   * Returns whatever the static field currently holds; this class provides getters only for the
   * alert row and the button label.
   */
  public final Function3 getAlertIconLambda() {
    return alertIconLambda;
  }

  public final Function3 getOutlinedButtonLambda() {
    return outlinedButtonLambda;
  }
}
