package app.ui.vehiclestatus;

import A0.Alignment;

import G0.ColorFilter;

import J0.Painter;

import T0.LayoutKt;
import T0.MeasurePolicy;

import V0.ComposeUiNode;

import Y.ImageKt;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.Y_2;

import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;
import app.ui.util.ResourceResolverKt;

import b1.TextStyle;

import c0.Arrangement;
import c0.ColumnKt;
import c0.ColumnScope;
import c0.ColumnScopeInstance;
import c0.O_2;
import c0.RowKt;
import c0.RowScope;
import c0.RowScopeInstance;
import c0.c_2;

import com.ixtatia.kmp.mbac.widget.vehicle.auxbattery.AuxBatteryViewModel;
import com.ixtatia.mbac.DetailScreen;

import i9.Unit;

import m0.MaterialTheme;

import o0.ComposablesKt;
import o0.Composer;
import o0.ComposerKt;
import o0.CompositionLocalMap;
import o0.DisposableEffectResult;
import o0.DisposableEffectScope;
import o0.EffectsKt;
import o0.RecomposeScopeImplKt;
import o0.ScopeUpdateScope;
import o0.SkippableUpdater;
import o0.Updater;

import o1.Dp;

import ui.component.SimpleCardKt;
import ui.component.TextKt;
import ui.component.WidgetHeaderKt;

import w0.ComposableLambdaKt;

import w9.Function0;
import w9.Function1;
import w9.Function2;
import w9.Function3;

import x9.Intrinsics;

/**
 * Holds the aux battery card composable; it has no instances.
 */
public abstract class AuxBatteryWidgetContent {

  /**
   * Draws the aux battery card: a clickable header with two icons, the title, a primary value and
   * a labelled secondary value. Both the header row and the title open the same detail screen.
   */
  public static final void AuxBatteryWidget(final AuxBatteryViewModel viewModel,
      final Function1 openDetailScreen, Composer composer, final int changed) {
    Intrinsics.g(viewModel, "widget");
    Intrinsics.g(openDetailScreen, "openDetailScreen");
    Composer tmpComposer = composer.t(-1189558564);
    if (ComposerKt.G()) {
      ComposerKt.S(-1189558564, changed, -1, "com.ixtatia.mbac.ui.widget.status.AuxBatteryMWidget (AuxBatteryMWidget.kt:47)");
    }

    // The state is read from the view model's flow here, so new emissions redraw the card.
    final AuxBatteryViewModel.UiState uiState = (AuxBatteryViewModel.UiState) R1.a_2.b(viewModel.getState(), null, null, null, tmpComposer, 8, 7).getValue();
    // The key never changes, so observing starts once when the card enters composition and is not
    // restarted on redraws.
    EffectsKt.c(Unit.INSTANCE, (Function1)(new Function1<DisposableEffectScope, DisposableEffectResult>() {
      public final DisposableEffectResult invoke(final DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.g($this$DisposableEffect, "$this$DisposableEffect");
        viewModel.startObserving();
        // Stops observing when the card leaves, pairing each start with one stop.
        return (DisposableEffectResult)(new DisposableEffectResult() {
          public void c() {
            viewModel.stopObserving();
          }
        });
      }
    }), tmpComposer, 6);

    SimpleCardKt.SimpleCard(SizeKt.h(Modifier.Companion, 0.0F, 1, null),
        ComposableLambdaKt.b(tmpComposer, 83741027, true, new Function3<c_2, Composer, Integer, Unit>() {

          public Unit invoke(c_2 $this$SimpleCard, Composer cardComposer, Integer cardChanged) {
            Intrinsics.g($this$SimpleCard, "$this$SimpleCard");
            // When this test passes the body is skipped and nothing below runs for this pass.
            if ((cardChanged & 0x51) == 16 && cardComposer.w()) {
              cardComposer.C();
              return Unit.INSTANCE;
            }
            if (ComposerKt.G()) {
              ComposerKt.S(83741027, cardChanged, -1,
                  "com.ixtatia.mbac.ui.widget.status.AuxBatteryMWidget.<anonymous> (AuxBatteryMWidget.kt:56)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Top inset is 8 dp; bottom and side insets use the 16 dp below.
            float topPadding = Dp.l(8);
            float padding = 16;
            Modifier columnModifier = SizeKt.h(PaddingKt.j(PaddingKt.l(companion,
                0.0F, topPadding, 0.0F, Dp.l(padding), 5, null), Dp.l(padding), 0.0F, 2, null), 0.0F, 1, null);
            // Each e(...) opened in this body is closed by the P/Q calls at its end; add or remove
            // them only together.
            cardComposer.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.h(), Alignment.Companion.i(), cardComposer, 0);
            cardComposer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(cardComposer, 0);
            CompositionLocalMap localMap = cardComposer.H();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeConstructor = uiNode.a();
            Function3 skippableContent = LayoutKt.c(columnModifier);
            if (cardComposer.y() == null) {
              ComposablesKt.c();
            }
            cardComposer.v();
            if (cardComposer.p()) {
              cardComposer.D(nodeConstructor);
            } else {
              cardComposer.J();
            }
            Composer updater = Updater.a(cardComposer);
            Updater.c(updater, measurePolicy, uiNode.e());
            Updater.c(updater, localMap, uiNode.g());
            Function2 setCompositeKeyHash = uiNode.b();
            if (updater.p() || !Intrinsics.b(updater.g(), compositeKeyHash)) {
              updater.K(compositeKeyHash);
              updater.j(compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
            cardComposer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The header row and its icons are built in their own lambda with the same open/close
            // pairing.
            WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.b(cardComposer, -977723674, true,
                new Function3<RowScope, Composer, Integer, Unit>() {

                  public Unit invoke(RowScope $this$WidgetHeader, Composer headerComposer, Integer headerChanged) {
                    Intrinsics.g($this$WidgetHeader, "$this$WidgetHeader");
                    if ((headerChanged & 0x51) == 16 && headerComposer.w()) {
                      headerComposer.C();
                      return Unit.INSTANCE;
                    }
                    if (ComposerKt.G()) {
                      ComposerKt.S(-977723674, headerChanged, -1,
                          "com.ixtatia.mbac.ui.widget.status.AuxBatteryMWidget.<anonymous>.<anonymous>.<anonymous> (AuxBatteryMWidget.kt:67)");
                    }
                    Modifier.Companion headerCompanion = Modifier.Companion;
                    // Each click creates a new AuxBattery detail screen around the same view
                    // model.
                    Modifier rowModifier = ClickableKt.e(headerCompanion, false, null, null, new Function0() {
                      public Object invoke() {
                        openDetailScreen.invoke(new DetailScreen.AuxBattery(viewModel));
                        return Unit.INSTANCE;
                      }
                    }, 7, null);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.g();
                    headerComposer.e(693286680);
                    MeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.INSTANCE.g(), verticalAlignment, headerComposer, 48);
                    headerComposer.e(-1323940314);
                    int rowKeyHash = ComposablesKt.a(headerComposer, 0);
                    CompositionLocalMap rowLocalMap = headerComposer.H();
                    ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                    Function0 rowConstructor = rowNode.a();
                    Function3 rowContent = LayoutKt.c(rowModifier);
                    if (headerComposer.y() == null) {
                      ComposablesKt.c();
                    }
                    headerComposer.v();
                    if (headerComposer.p()) {
                      headerComposer.D(rowConstructor);
                    } else {
                      headerComposer.J();
                    }
                    Composer rowUpdater = Updater.a(headerComposer);
                    Updater.c(rowUpdater, rowMeasurePolicy, rowNode.e());
                    Updater.c(rowUpdater, rowLocalMap, rowNode.g());
                    Function2 setRowKeyHash = rowNode.b();
                    if (rowUpdater.p() || !Intrinsics.b(rowUpdater.g(), rowKeyHash)) {
                      rowUpdater.K(rowKeyHash);
                      rowUpdater.j(rowKeyHash, setRowKeyHash);
                    }
                    rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(headerComposer)), headerComposer, 0);
                    headerComposer.e(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    float spacing = 8;
                    // Battery icon: padded by 8 dp on one side, sized by CommonUtil.iconSize.
                    Modifier batteryIconModifier = SizeKt.p(PaddingKt.l(headerCompanion,
                        0.0F, 0.0F, 0.0F, Dp.l(spacing), 7, null), Dp.l(CommonUtil.iconSize(headerComposer, 0)));
                    IconResources icons = IconResources.INSTANCE;
                    Painter batteryPainter = ImageResourceKt.iconPainter(icons.getAuxBatteryIcon(), headerComposer, 8);
                    ColorFilter.Companion colorFilter = ColorFilter.Companion;
                    ThemeColors headerColors = ThemeColors.INSTANCE;
                    // Both icons are tinted with the card primary colour, so they match the title.
                    ImageKt.a(batteryPainter, "Aux Battery Icon", batteryIconModifier, null, null, 0.0F,
                        ColorFilter.Companion.b(colorFilter, ColorResourcesKt.colorResource(headerColors.getCardPrimary(), headerComposer, 8), 0, 2, null),
                        headerComposer, 56, 56);
                    // Settings icon: padded by 8 dp on all sides, same size as the battery icon.
                    Modifier settingsIconModifier = SizeKt.p(PaddingKt.h(headerCompanion,
                        Dp.l(spacing)), Dp.l(CommonUtil.iconSize(headerComposer, 0)));
                    ImageKt.a(ImageResourceKt.iconPainter(icons.getSettingsIcon(), headerComposer, 8), "settings image", settingsIconModifier, null, null, 0.0F,
                        ColorFilter.Companion.b(colorFilter, ColorResourcesKt.colorResource(headerColors.getCardPrimary(), headerComposer, 8), 0, 2, null),
                        headerComposer, 56, 56);
                    // Closes what this row's e(...) calls and node start opened, in reverse order.
                    headerComposer.P();
                    headerComposer.Q();
                    headerComposer.P();
                    headerComposer.P();
                    if (ComposerKt.G()) {
                      ComposerKt.R();
                    }
                    return Unit.INSTANCE;
                  }
                }), null, cardComposer, 48, 5);
            // The title repeats the header's click target, so either area opens the detail screen.
            Modifier titleModifier = ClickableKt.e(companion, false, null, null, new Function0() {
              public Object invoke() {
                openDetailScreen.invoke(new DetailScreen.AuxBattery(viewModel));
                return Unit.INSTANCE;
              }
            }, 7, null);
            StringResource title = viewModel.getTitle();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.b;
            // Title, values and label all take the same text style from the theme.
            TextStyle titleStyle = theme.c(cardComposer, themeStable).h();
            ThemeColors colors = ThemeColors.INSTANCE;
            TextKt.Text(title, titleModifier, ColorResourcesKt.colorResource(colors.getCardPrimary(), cardComposer, 8), 1, titleStyle, null, cardComposer, 3080, 32);
            // Formatting uses the Android Context obtained through the composer, so it follows the
            // current locale and resources.
            String primaryValue = ResourceResolverKt.formatValue(uiState.getPrimaryValue(), (Context) cardComposer.q(Y_2.g()));
            TextStyle primaryValueStyle = theme.c(cardComposer, themeStable).h();
            TextKt.Text(primaryValue, null, ColorResourcesKt.colorResource(colors.getCardValue(), cardComposer, 8), 1, primaryValueStyle, null, cardComposer, 3072, 34);
            // Space factors of 1.0 here and 0.5 further down set the gaps after the primary value
            // and at the bottom of the column.
            O_2.a(ColumnScope.c(columnScope, companion, 1.0F, false, 2, null), cardComposer, 0);
            // The secondary label comes from shared resource keys, not from the view model.
            StringResource secondaryLabel = ResourceKeys.instance.getSecondaryLabel();
            TextStyle secondaryLabelStyle = theme.c(cardComposer, themeStable).h();
            TextKt.Text(secondaryLabel, null, ColorResourcesKt.colorResource(colors.getCardLabel(), cardComposer, 8), 1, secondaryLabelStyle, null, cardComposer, 3080, 34);
            String secondaryValue = ResourceResolverKt.formatValue(uiState.getSecondaryValue(), (Context) cardComposer.q(Y_2.g()));
            TextStyle secondaryValueStyle = theme.c(cardComposer, themeStable).h();
            TextKt.Text(secondaryValue, null, ColorResourcesKt.colorResource(colors.getCardValue(), cardComposer, 8), 1, secondaryValueStyle, null, cardComposer, 3072, 34);
            O_2.a(ColumnScope.c(columnScope, companion, 0.5F, false, 2, null), cardComposer, 0);
            // Closes what the column's e(...) calls and node start opened; keep this in step with
            // the openings above.
            cardComposer.P();
            cardComposer.Q();
            cardComposer.P();
            cardComposer.P();
            if (ComposerKt.G()) {
              ComposerKt.R();
            }
            return Unit.INSTANCE;
          }
        }), tmpComposer, 54, 0);
    if (ComposerKt.G()) {
      ComposerKt.R();
    }

    // The scope is null when nothing is registered for restart; then no re-entry is set up.
    ScopeUpdateScope scope = tmpComposer.A();
    if (scope != null) {
      scope.a((Function2)(new Function2() {

        public Object invoke(Object restartComposer, Object force) {
          // Re-enters with the same view model and callback, with 1 ORed into the original flags.
          AuxBatteryWidgetContent.AuxBatteryWidget(viewModel, openDetailScreen, (Composer) restartComposer, RecomposeScopeImplKt.a(changed | 1));
          return Unit.INSTANCE;
        }
      }));
    }

  }

}
