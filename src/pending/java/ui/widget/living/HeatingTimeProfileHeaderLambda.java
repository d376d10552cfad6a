package ui.widget.living;

import T0.D_2;
import T0.v_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import b1.G_2;
import c0.L_2;
import c0.g_2;
import component.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import m0.a0_2;
import o0.A1_2;
import o0.T0_2;
import o0.i_2;
import o0.w_2;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;

/**
 * Header content for the heating time profile widget: the title text inside a column, drawn in the
 * card primary colour.
 */
final class HeatingTimeProfileHeaderLambda extends Lambda implements Function3 {
   public static final HeatingTimeProfileHeaderLambda INSTANCE = new HeatingTimeProfileHeaderLambda();

   HeatingTimeProfileHeaderLambda() {
      super(3);
   }

   public void renderHeader(L_2 scope, Composer composer, int changed) {
      Intrinsics.g(scope, "$this$WidgetHeader");
      // Only when the low bits are unset (14 = 0b1110) is the scope's state derived here: 4 when
      // composer.T(scope) is true, otherwise 2.
      if ((changed & 14) == 0) {
         byte scopeChanged;
         if (composer.T(scope)) {
            scopeChanged = 4;
         } else {
            scopeChanged = 2;
         }

         changed |= scopeChanged;
      }

      // 91 = 0b1011011. The body runs unless those bits equal exactly 18 (0b0010010) and
      // composer.w() is true. In that case only composer.C() is called.
      if ((changed & 91) != 18 || !composer.w()) {
         if (ComposerKt.G()) {
            ComposerKt.traceEventStart(
               -481294244,
               changed,
               -1,
               "com.ixtatia.mbac.ui.widget.living.ComposableSingletons$HeatingTimeProfileXLWidgetKt.lambda-1.<anonymous> (HeatingTimeProfileXLWidget.kt:67)"
            );
         }

         Modifier modifier = L_2.b(scope, Modifier.a_6, 5.0F, false, 2, null);
         // column layout node holding the header text
         composer.e(-483455358);
         D_2 measurePolicy = g_2.a(c0.b_2.a.h(), A0.b_2.a.i(), composer, 0);
         composer.e(-1323940314);
         int keyHash = i_2.a(composer, 0);
         w_2 localMap = composer.H();
         V0.g_2.a_2 node = V0.g_2.f_4;
         Function0 factory = node.a();
         Function3 content = v_2.c(modifier);
         if (composer.y() == null) {
            i_2.c();
         }

         composer.v();
         if (composer.p()) {
            composer.D(factory);
         } else {
            composer.J();
         }

         Composer updater = A1_2.a(composer);
         A1_2.c(updater, measurePolicy, node.e());
         A1_2.c(updater, localMap, node.g());
         Function2 setKeyHash = node.b();
         // The key hash is written only when composer.p() is true or the stored value differs, so
         // an unchanged hash skips the write.
         if (updater.p() || !Intrinsics.b(updater.g(), keyHash)) {
            updater.K(keyHash);
            updater.j(keyHash, setKeyHash);
         }

         content.invoke(T0_2.a(T0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         c0.i_2 columnScope = c0.i_2.a;
         StringResource title = ResourceKeys.INSTANCE.getHeatingTimeProfile();
         G_2 style = a0_2.a.c(composer, a0_2.b).g();
         TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 2, style, null, composer, 3080, 34);
         // These four calls follow the three e(...) calls and the v() call above. Add or remove
         // them together with those calls.
         composer.P();
         composer.Q();
         composer.P();
         composer.P();
         // Ends the trace only under the same ComposerKt.G() check that started it.
         if (ComposerKt.G()) {
            ComposerKt.R();
         }

      } else {
         composer.C();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.renderHeader((L_2)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }
}
