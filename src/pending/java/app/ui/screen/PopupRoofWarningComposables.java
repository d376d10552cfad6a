package app.ui.screen;

import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import com.ixtatia.kmp.mbac.widget.living.popuproof.OpenCloseAction;
import ui.component.AppBackgroundKt;
import ui.component.TextKt;
import o0.A1_2;
import o0.T0_2;

public final class PopupRoofWarningComposables {

  public static w9.q_2 alertIconLambda;

  public static final PopupRoofWarningComposables INSTANCE = new PopupRoofWarningComposables();

  public static w9.q_2 outlinedButtonLambda;

  public static w9.p_2 openPopupLambda;

  public static w9.p_2 closePopupLambda;

  /**
   * Row shown inside a Card: the alert icon, then the roof warning title, both tinted with the
   * card primary colour.
   */
  static final class AlertIconCardComposable
      extends x9.u_2
      implements w9.q_2 {
    public static final AlertIconCardComposable INSTANCE = new AlertIconCardComposable();

    AlertIconCardComposable() {
      super(3);
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
      renderAlertCard((c0.L_2) obj, (o0.l_2) obj2, ((Number) obj3).intValue());
      return i9.I_2.a;
    }

    public final void renderAlertCard(c0.L_2 Card, o0.l_2 $composer, int $dirty) {
      x9.t_2.g(Card, "$this$Card");
      // 81 is bits 1, 16 and 64. A result of 16 means bit 16 is set with bits 1 and 64 clear, the
      // only case in which the body may be skipped.
      if (($dirty & 81) == 16 && $composer.w()) {
        $composer.C();
        return;
      }
      if (o0.o_2.G()) {
        // This key must equal the one this lambda is registered with in the static block.
        o0.o_2.S(1587280945, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$PopupRoofWarningScreenKt.lambda-1.<anonymous> (PopupRoofWarningScreen.kt:42)");
      }
      // Inlined row layout: measure policy, node creation and modifier materialization
      $composer.e( 693286680);
      androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
      T0.D_2 measurePolicy = c0.K_2.a(c0.b_2.a.g(), A0.b_2.a.j(), $composer, 0);
      $composer.e( -1323940314);
      int compositeKeyHash = o0.i_2.a($composer, 0);
      o0.w_2 localMap = $composer.H();
      V0.g_2.a_2 node = V0.g_2.f_4;
      w9.a_2 factory = node.a();
      w9.q_2 materializer = T0.v_2.c(companion);

      if ($composer.y() == null) {
        o0.i_2.c();
      }
      $composer.v();
      if ($composer.p()) {
        $composer.D(factory);
      } else {
        $composer.J();
      }

      o0.l_2 updater = A1_2.a($composer);
      A1_2.c(updater, measurePolicy, node.e());
      A1_2.c(updater, localMap, node.g());
      w9.p_2 setC = node.b();
      // The key hash is written again only when p() is true or the stored value differs from
      // compositeKeyHash.
      if (updater.p() || !x9.t_2.b(updater.g(), compositeKeyHash)) {
        updater.K(compositeKeyHash);
        updater.j(compositeKeyHash, setC);
      }
      materializer.h(T0_2.a(T0_2.b($composer)), $composer, 0);
      $composer.e( 2058660585);
      c0.M_2 rowScopeInstance = c0.M_2.a;
      androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.q_2.l(companion, 0.0f, 0.0f, o1.h_2.l(8), 0.0f, 11, null);
      J0.c_2 alertPainter = ImageResourceKt.painterResource(IconResources.INSTANCE.getRoundAlert(), $composer, 8);
      G0.p0_2.a_2 colorFilterCompanion = G0.p0_2.b;
      // The icon tint uses the same theme colour as the title below, so icon and title stay
      // matched.
      Y.v_2.a(alertPainter, "Alert Icon", iconModifier, null,
          null, 0.0f, G0.p0_2.a_2.b(colorFilterCompanion, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, 2, null), $composer, 440, 56);
      StringResource popupRoofWarningTitle = ResourceKeys.instance.getPopupRoofWarningTitle();
      b1.G_2 textStyle = m0.a0_2.a.c($composer, m0.a0_2.b).g();
      TextKt.StringResourceText(popupRoofWarningTitle, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, textStyle, null, $composer, 8, 42);
      // Together with Q(), these close the groups opened by the three e(...) calls above; adding
      // or removing a call on one side alone leaves them unbalanced.
      $composer.P();
      $composer.Q();
      $composer.P();
      $composer.P();
      if (o0.o_2.G()) {
        o0.o_2.R();
      }
    }
  }

  static final class OutlinedButtonComposable
      extends x9.u_2
      implements w9.q_2 {
    public static final OutlinedButtonComposable INSTANCE = new OutlinedButtonComposable();

    OutlinedButtonComposable() {
      super(3);
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
      renderOutlinedButton((c0.L_2) obj, (o0.l_2) obj2, ((Number) obj3).intValue());
      return i9.I_2.a;
    }

    public final void renderOutlinedButton(c0.L_2 OutlinedButton, o0.l_2 $composer, int $dirty) {
      x9.t_2.g(OutlinedButton, "$this$OutlinedButton");
      if (($dirty & 81) == 16 && $composer.w()) {
        $composer.C();
        return;
      }
      if (o0.o_2.G()) {
        o0.o_2.S(-902108164, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$PopupRoofWarningScreenKt.lambda-2.<anonymous> (PopupRoofWarningScreen.kt:83)");
      }

      TextKt.StringResourceText(ResourceKeys.instance.getOkUnderstood(), null, 0L, 0, m0.a0_2.a.c( $composer, m0.a0_2.b ).c(), null, $composer, 8, 46 );

      if (o0.o_2.G()) {
        o0.o_2.R();
      }
    }
  }

  /**
   * Sample of the popup in its Open state, drawn after the app background; its action does
   * nothing.
   */
  static final class OpenPopupComposable
      extends x9.u_2
      implements w9.p_2 {
    public static final OpenPopupComposable INSTANCE = new OpenPopupComposable();

    OpenPopupComposable() {
      super(2);
    }

    @Override
    public Object r(Object obj, Object obj2) {
      renderOpenPopup((o0.l_2) obj, ((Number) obj2).intValue());
      return i9.I_2.a;
    }

    public final void renderOpenPopup(o0.l_2 $composer, int $dirty) {
      // 11 is bits 1, 2 and 8. A result of 2 means bit 2 is set with bits 1 and 8 clear, the only
      // case in which the body may be skipped.
      if (($dirty & 11) == 2 && $composer.w()) {
        $composer.C();
        return;
      }
      if (o0.o_2.G()) {
        o0.o_2.S( 181853887, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$PopupRoofWarningScreenKt.lambda-3.<anonymous> (PopupRoofWarningScreen.kt:97)" );
      }

      AppBackgroundKt.AppBackground(null, $composer, 0, 1);
      PopupRoofWarningScreenKt.PopupRoofWarningScreen(OpenCloseAction.Open, OpenPopupAction.INSTANCE, $composer, 54 );
      if (o0.o_2.G()) {
        o0.o_2.R();
      }
    }

    static final class OpenPopupAction
        extends x9.u_2
        implements w9.a_2 {
      public static final OpenPopupAction INSTANCE = new OpenPopupAction();

      OpenPopupAction() {
        super(0);
      }

      public final void doNothing() {
      }

      @Override
      public Object d() {
        doNothing();
        return i9.I_2.a;
      }
    }
  }

  /**
   * Same sample in the Close state, again with an action that does nothing.
   */
  static final class ClosePopupComposable
      extends x9.u_2
      implements w9.p_2 {
    public static final ClosePopupComposable INSTANCE = new ClosePopupComposable();

    ClosePopupComposable() {
      super(2);
    }

    @Override
    public Object r(Object obj, Object obj2) {
      renderClosePopup((o0.l_2) obj, ((Number) obj2).intValue());
      return i9.I_2.a;
    }

    public final void renderClosePopup(o0.l_2 $composer, int $dirty) {
      if (($dirty & 11) == 2 && $composer.w()) {
        $composer.C();
        return;
      }
      if (o0.o_2.G()) {
        o0.o_2.S( -335536765, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$PopupRoofWarningScreenKt.lambda-4.<anonymous> (PopupRoofWarningScreen.kt:110)" );
      }

      AppBackgroundKt.AppBackground(null, $composer, 0, 1);
      PopupRoofWarningScreenKt.PopupRoofWarningScreen(OpenCloseAction.Close, ClosePopupAction.INSTANCE, $composer, 54 );
      if (o0.o_2.G()) {
        o0.o_2.R();
      }
    }

    static final class ClosePopupAction
        extends x9.u_2
        implements w9.a_2 {
      public static final ClosePopupAction INSTANCE = new ClosePopupAction();

      ClosePopupAction() {
        super(0);
      }

      public final void doNothing() {
      }

      @Override
      public Object d() {
        doNothing();
        return i9.I_2.a;
      }
    }
  }

  static {
    // Each key here repeats the first argument of the matching S() call; change both together.
    alertIconLambda = w0.c_2.c( 1587280945, false, AlertIconCardComposable.INSTANCE);
    outlinedButtonLambda = w0.c_2.c( -902108164, false, OutlinedButtonComposable.INSTANCE);
    openPopupLambda = w0.c_2.c( 181853887, false, OpenPopupComposable.INSTANCE);
    closePopupLambda = w0.c_2.c( -335536765, false, ClosePopupComposable.INSTANCE);
  }

  public final w9.q_2 getAlertIconLambda() {
    return alertIconLambda;
  }

  public final w9.q_2 getOutlinedButtonLambda() {
    return outlinedButtonLambda;
  }
}
