/*
 * Composes the card for a light item. It collects the item's device state flow into a current
 * value, then calls Card with a header lambda and a body lambda. The header passes WidgetHeader
 * two slots: WidgetHeaderContent draws the icon and label, and HeaderLoadingContent draws the
 * skeleton with the on/off switch, which reads the collected state. The body draws a spacer and
 * then a control chosen by the item's runtime type. The whole call sits in a restart group, and
 * its update scope calls LightLWidgetContent again with the same item.
 */
package ui.widget.light;

import bridge.UiBridges;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.light.LightDevice;
import app.light.LightItem;

import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight;
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;

import ui.component.BrightnessLightControlViewKt;
import ui.component.CardKt;
import ui.component.ColorLightControlView;
import ui.component.WidgetHeaderKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class LightLWidget {

  /**
   * $changed carries the caller's change bits, and the restart path passes them back with bit 0
   * set.
   */
  public static final void LightLWidgetContent(LightItem widget, Composer composer, int $changed) {
    Intrinsics.checkNotNullParameter(widget, "widget");

    // This group must be closed by endRestartGroup below, and the key equals the trace key so both
    // refer to the same call site.
    Composer $composer = composer.startRestartGroup(-1067286186);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1067286186, $changed, -1, "com.example.app.ui.widget.light.LightLWidget (LightLWidget.kt:40)");
    }

    // The current state is read inside the restart group, so a new emission from the flow
    // recomposes this function and the fresh state reaches the header lambdas.
    LightDevice.DeviceState deviceState = (LightDevice.DeviceState)SnapshotStateKt.collectAsState(widget.getDeviceState(), null, (Composer) $composer, 8, 1).getValue();

    // Captures widget and deviceState from the enclosing call, so each composition builds a header
    // with that composition's state.
    final class CardHeader extends Lambda implements Function3 {
      CardHeader() {
        super(3);
      }

      public final void renderCardHeader(RowScope $this$Card, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // 81 is 0x51: the body is skipped only when the masked bits equal 16 and the composer
        // allows skipping.
        if (($changed & 81) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
          return;
        }
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1959783261, $changed, -1, "com.example.app.ui.widget.light.LightLWidget.<anonymous> (LightLWidget.kt:47)");
        }

        // The two slot keys, -119804074 and -982108235, match the trace keys inside
        // WidgetHeaderContent and HeaderLoadingContent.
        WidgetHeaderKt.WidgetHeader(UiBridges.padding(Modifier.Companion, 0f, UiBridges.Dp(16)),
          ComposableLambdaKt.composableLambda(composer, -119804074, true,
            new WidgetHeaderContent(widget)),
            ComposableLambdaKt.composableLambda(composer, -982108235, true,
              new HeaderLoadingContent(deviceState, widget)),
              composer, 0x1B6, 0);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }

      @Override
      public Object invoke(Object arg1, Object arg2, Object obj) {
        renderCardHeader((RowScope) arg1, (Composer) arg2, ((Number) obj).intValue());
        return Unit.INSTANCE;
      }
    }

    // Same pattern as CardHeader, but it receives a ColumnScope because the card body stacks its
    // children vertically.
    final class CardBody extends Lambda implements Function3 {
      CardBody() {
        super(3);
      }

      public final void renderCardBody(ColumnScope arg1, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(arg1, "$this$Card");
        if (($changed & 0x51) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
          return;
        }
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1840565702, $changed, -1, "com.example.app.ui.widget.light.LightLWidget.<anonymous> (LightLWidget.kt:79)");
        }

        // A fixed 16 dp gap separates the header from the control below it.
        SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(16)), composer, 6);

        LightItem light = widget;
        // Brightness is checked first, so an item that is both a BrightnessLight and a
        // ColorLightViewModel gets the brightness control.
        if (light instanceof BrightnessLight) {
          // Each branch, including the empty one, opens a replaceable group with its own key so
          // the slot table keeps a distinct shape per branch; any other item type shows only the
          // spacer.
          composer.startReplaceableGroup(802233345);
          BrightnessLightControlViewKt.BrightnessLightControlWidget((BrightnessLight) widget,
            null, false, false, composer, 0xC08, 6);
          composer.endReplaceableGroup();
        } else if (light instanceof ColorLightViewModel) {
          composer.startReplaceableGroup(802233494);
          ColorLightControlView.renderColorLightControl((ColorLightViewModel) widget,
            null, false, composer, 0x188, 2);
          composer.endReplaceableGroup();
        } else {
          composer.startReplaceableGroup(802233610);
          composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }

      @Override
      public Object invoke(Object arg1, Object arg2, Object obj) {
        renderCardBody((ColumnScope) arg1, (Composer) arg2, ((Number) obj).intValue());
        return Unit.INSTANCE;
      }
    }

    // The header and body keys match the trace keys of CardHeader and CardBody.
    CardKt.Card(true, false,
      ComposableLambdaKt.composableLambda($composer, 1959783261, true, new CardHeader()),
      ComposableLambdaKt.composableLambda($composer, 1840565702, true, new CardBody()),
      (Composer) $composer, 0xDB6, 0);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    // A null result means there is no scope to restart, and then no update lambda is registered.
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      final class RenderUpdate extends Lambda implements Function2 {
        RenderUpdate() {
          super(2);
        }

        public final void renderUpdate(Composer composer, int changed) {
          // Restarts with the captured widget and the original $changed with bit 0 set; the
          // changed value that Compose supplies is ignored.
          LightLWidget.LightLWidgetContent(widget, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        }

        @Override
        public Object invoke(Object arg1, Object obj) {
          renderUpdate((Composer) arg1, ((Number) obj).intValue());
          return Unit.INSTANCE;
        }
      }
      endRestartGroup.updateScope(new RenderUpdate());
    }
  }
}
