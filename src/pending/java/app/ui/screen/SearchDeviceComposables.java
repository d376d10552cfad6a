package app.ui.screen;

import app.device.UiDevice;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import ui.component.AppBackgroundKt;
import ui.component.TextKt;
import o0.A1_2;
import o0.T0_2;

public final class SearchDeviceComposables {

  public static w9.q_2 searchButtonLambda;

  public static final SearchDeviceComposables INSTANCE = new SearchDeviceComposables();

  public static w9.p_2 searchLayoutLambda;

  public static w9.p_2 searchContentLambda;

  /**
   * Card content: the search device title in the card primary colour.
   */
  static final class SearchDeviceButtonComposable
      extends x9.u_2
      implements w9.q_2 {

    public static final SearchDeviceButtonComposable INSTANCE = new SearchDeviceButtonComposable();

    SearchDeviceButtonComposable() {
      super(3);
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
      renderSearchButton((c0.L_2) obj, (o0.l_2) obj2, ((Number) obj3).intValue());
      return i9.I_2.a;
    }

    public final void renderSearchButton(c0.L_2 Card, o0.l_2 $composer, int $dirty) {
      x9.t_2.g(Card, "$this$Card");
      // Bits 1, 16 and 64 are masked; only 16 alone lets the body be skipped.
      if (($dirty & 81) == 16 && $composer.w()) {
        $composer.C();
        return;
      }
      if (o0.o_2.G()) {
        // This key must match this lambda's key in the static block.
        o0.o_2.S( 1980581460, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SearchDeviceScreenKt.lambda-1.<anonymous> (SearchDeviceScreen.kt:40)" );
      }

      StringResource searchDeviceTitle = ResourceKeys.instance.getSearchDeviceTitle();
      b1.G_2 textStyle = m0.a0_2.a.c( $composer, m0.a0_2.b ).g();
      TextKt.StringResourceText( searchDeviceTitle, null, ColorResourcesKt.colorResource( ThemeColors.INSTANCE.getCardPrimary(), $composer, 8 ), 0, textStyle, null, $composer, 8, 42 );

      if (o0.o_2.G()) {
        o0.o_2.R();
      }
    }
  }

  /**
   * Sample of the search screen listing one device, without background.
   */
  static final class SearchDeviceContentComposable
      extends x9.u_2
      implements w9.p_2 {
    public static final SearchDeviceContentComposable INSTANCE = new SearchDeviceContentComposable();

    SearchDeviceContentComposable() {
      super(2);
    }

    @Override
    public Object r(Object obj, Object obj2) {
      renderSearchContent((o0.l_2) obj, ((Number) obj2).intValue());
      return i9.I_2.a;
    }

    public final void renderSearchContent(o0.l_2 $composer, int $dirty) {
      if (($dirty & 11) == 2 && $composer.w()) {
        $composer.C();
        return;
      }
      if (o0.o_2.G()) {
        o0.o_2.S( 1842623313, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SearchDeviceScreenKt.lambda-2.<anonymous> (SearchDeviceScreen.kt:105)" );
      }

      // Both text arguments of the sample device hold the same string.
      SearchDeviceScreen.show( j9.s_2.d( new UiDevice( "MBAC000210024A", true, false, null,
          "MBAC000210024A", 8, null ) ), null, $composer, 8, 2);
      if (o0.o_2.G()) {
        o0.o_2.R();
      }
    }
  }

  /**
   * Sample of the search screen over the app background, listing three devices.
   */
  static final class SearchDeviceLayoutComposable
      extends x9.u_2
      implements w9.p_2 {
    public static final SearchDeviceLayoutComposable INSTANCE = new SearchDeviceLayoutComposable();

    SearchDeviceLayoutComposable() {
      super(2);
    }

    @Override
    public Object r(Object obj, Object obj2) {
      renderSearchLayout((o0.l_2) obj, ((Number) obj2).intValue());
      return i9.I_2.a;
    }

    public final void renderSearchLayout(o0.l_2 $composer, int $dirty) {
      if (($dirty & 11) == 2 && $composer.w()) {
        $composer.C();
        return;
      }
      if (o0.o_2.G()) {
        o0.o_2.S( -2055346467, $dirty, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SearchDeviceScreenKt.lambda-3.<anonymous> (SearchDeviceScreen.kt:123)" );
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
      // The background comes first, so the device list draws over it.
      AppBackgroundKt.AppBackground(null, $composer, 0, 1);
      // Two devices pass true as the second argument and one passes false, so both states of that
      // flag appear in one sample.
      SearchDeviceScreen.show( j9.s_2.m( new UiDevice[]{
              new UiDevice( "MBAC000210024A", true, false, null, "MBAC000210024A", 8, null ),
              new UiDevice( "MBAC000210318A", true, false, null, "MBAC000210318A", 8, null ),
              new UiDevice( "MBAC000210022A", false, false, null, "MBAC000210022A", 8, null )
          } ),
          null, $composer, 8, 2);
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
    // Keys repeat each lambda's S() key; change both together.
    searchButtonLambda = w0.c_2.c( 1980581460, false, SearchDeviceButtonComposable.INSTANCE);
    searchContentLambda = w0.c_2.c( 1842623313, false, SearchDeviceContentComposable.INSTANCE);
    searchLayoutLambda = w0.c_2.c( -2055346467, false, SearchDeviceLayoutComposable.INSTANCE);
  }

  public final w9.q_2 getSearchButtonLambda() {
    return searchButtonLambda;
  }
}
