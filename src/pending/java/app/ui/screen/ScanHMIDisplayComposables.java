package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import ui.component.AppBackgroundKt;
import ui.component.TextKt;
import o0.A1_2;
import o0.T0_2;

public final class ScanHMIDisplayComposables {

  public static final ScanHMIDisplayComposables INSTANCE = new ScanHMIDisplayComposables();

  public static w9.p_2 scanContentLambda;

  public static w9.q_2 scanButtonLambda;

  public static w9.p_2 scanLayoutLambda;

  /**
   * Label content for an OutlinedButton: the manual PIN pairing text.
   */
  static final class ScanHMIButtonComposable
      extends x9.u_2
      implements w9.q_2 {
    public static final ScanHMIButtonComposable INSTANCE = new ScanHMIButtonComposable();

    ScanHMIButtonComposable() {
      super(3);
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
      renderScanButton((c0.L_2) obj, (o0.l_2) obj2, ((Number) obj3).intValue());
      return i9.I_2.a;
    }

    public final void renderScanButton(c0.L_2 OutlinedButton, o0.l_2 $composer, int $dirty) {
      x9.t_2.g(OutlinedButton, "$this$OutlinedButton");
      // Same skip test as the other lambdas: bits 1, 16 and 64 are masked, and only 16 alone
      // allows skipping.
      if (($dirty & 81) == 16 && $composer.w()) {
        $composer.C();
        return;
      }
      if (o0.o_2.G()) {
        // This key must equal the one given for this lambda in the static block.
        o0.o_2.S( 321243279, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$ScanHMIDisplayScreenKt.lambda-1.<anonymous> (ScanHMIDisplayScreen.kt:79)" );
      }

      StringResource choicePairingManuelPin = ResourceKeys.instance.getChoicePairingManuelPin();
      TextKt.StringResourceText( choicePairingManuelPin, null, 0L, 0, null, null, $composer, 8, 62 );

      if (o0.o_2.G()) {
        o0.o_2.R();
      }
    }
  }

  /**
   * Sample of the scan screen alone, with every argument left null and no background.
   */
  static final class ScanHMIContentComposable
      extends x9.u_2
      implements w9.p_2 {
    public static final ScanHMIContentComposable INSTANCE = new ScanHMIContentComposable();

    ScanHMIContentComposable() {
      super(2);
    }

    @Override
    public Object r(Object obj, Object obj2) {
      renderScanContent((o0.l_2) obj, ((Number) obj2).intValue());
      return i9.I_2.a;
    }

    public final void renderScanContent(o0.l_2 $composer, int $dirty) {
      if (($dirty & 11) == 2 && $composer.w()) {
        $composer.C();
        return;
      }
      if (o0.o_2.G()) {
        o0.o_2.S( 1482792791, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$ScanHMIDisplayScreenKt.lambda-2.<anonymous> (ScanHMIDisplayScreen.kt:90)" );
      }
      ScanHMIDisplayScreenKt.ScanHMIDisplayScreen(null, null,
          null, $composer, 0, 7);
      if (o0.o_2.G()) {
        o0.o_2.R();
      }
    }
  }

  /**
   * Sample of the scan screen over the app background, inside a box.
   */
  static final class ScanHMILayoutComposable
      extends x9.u_2
      implements w9.p_2 {
    public static final ScanHMILayoutComposable INSTANCE = new ScanHMILayoutComposable();

    ScanHMILayoutComposable() {
      super(2);
    }

    @Override
    public Object r(Object obj, Object obj2) {
      renderScanLayout((o0.l_2) obj, ((Number) obj2).intValue());
      return i9.I_2.a;
    }

    public final void renderScanLayout(o0.l_2 $composer, int $dirty) {
      if (($dirty & 11) == 2 && $composer.w()) {
        $composer.C();
        return;
      }
      if (o0.o_2.G()) {
        o0.o_2.S( 102010531, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$ScanHMIDisplayScreenKt.lambda-3.<anonymous> (ScanHMIDisplayScreen.kt:99)" );
      }

      // Inlined box layout: measure policy, node creation and modifier materialization
      $composer.e( 733328855);
      androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
      T0.D_2 measurePolicy = androidx.compose.foundation.layout.f_2.g(A0.b_2.a.l(), false, $composer, 0);
      $composer.e( -1323940314);
      int compositeKeyHash = o0.i_2.a( $composer, 0 );
      o0.w_2 localMap = $composer.H();
      V0.g_2.a_2 node = V0.g_2.f_4;
      w9.a_2 factory = node.a();
      w9.q_2 materializer = T0.v_2.c(companion);

      if ( $composer.y() == null ) {
        o0.i_2.c();
      }
      $composer.v();
      if ( $composer.p() ) {
        $composer.D(factory);
      } else {
        $composer.J();
      }

      o0.l_2 updater = A1_2.a( $composer );
      A1_2.c( updater, measurePolicy, node.e() );
      A1_2.c( updater, localMap, node.g() );
      w9.p_2 setC = node.b();
      // The key hash is written again only when p() is true or the stored value differs.
      if (updater.p() || !x9.t_2.b( updater.g(), compositeKeyHash )) {
        updater.K( compositeKeyHash );
        updater.j( compositeKeyHash, setC );
      }
      materializer.h( T0_2.a( T0_2.b( $composer ) ), $composer, 0 );
      $composer.e( 2058660585);
      androidx.compose.foundation.layout.h_2 columnScopeInstance = androidx.compose.foundation.layout.h_2.a;
      // The background is emitted before the screen, so the screen draws on top of it in the box.
      AppBackgroundKt.AppBackground(null, $composer, 0, 1);
      ScanHMIDisplayScreenKt.ScanHMIDisplayScreen(null, null,
          null, $composer, 0, 7);
      // Together with Q(), these close the groups opened by the three e(...) calls above.
      $composer.P();
      $composer.Q();
      $composer.P();
      $composer.P();
      if (o0.o_2.G()) {
        o0.o_2.R();
      }
    }
  }

  static {
    // Keys repeat the first argument of each lambda's S() call; change both together.
    scanButtonLambda = w0.c_2.c( 321243279, false, ScanHMIButtonComposable.INSTANCE);
    scanContentLambda = w0.c_2.c( 1482792791, false, ScanHMIContentComposable.INSTANCE);
    scanLayoutLambda = w0.c_2.c( 102010531, false, ScanHMILayoutComposable.INSTANCE);
  }

  public final w9.q_2 getScanButtonLambda() {
    return scanButtonLambda;
  }
}
