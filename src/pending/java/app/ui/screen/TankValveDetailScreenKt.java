package app.ui.screen;

import android.content.Context;
import com.ixtatia.kmp.mbac.widget.status.tankvalve.TankValveBaseModel;
import com.ixtatia.kmp.mbac.widget.status.tankvalve.TankValveViewModel;
import ui.component.DetailCardKt;
import component.HintCardKt;
import ui.component.LoadingSkeletonKt;
import ui.component.TextKt;
import component.VerticalHoldSliderKt;
import ui.component.VerticalTriggerButtonsKt;
import ui.component.WidgetHeaderKt;
import app.widget.model.PressMode;
import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import o0.l1_2;
import o0.v1_2;
import app.resources.FormattedResource;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.ResourceResolverKt;

public abstract class TankValveDetailScreenKt {
   /**
    * Draws the tank valve detail card. The header shows the widget title and, only when the widget
    * is a TankValveViewModel, a loading-aware icon-and-label row. The body shows controls that
    * match the widget's movement control, plus optional hints.
    */
   public static final void TankValveDetailScreen(final TankValveBaseModel widget, w9.a_2 onClose, o0.l_2 $composer, final int $changed, final int $default) {
      x9.t_2.g(widget, "widget");
      o0.l_2 composer = $composer.t(592211470);
      // bit 1 of $default: onClose was not passed
      if (($default & 2) != 0) {
         onClose = NoOpAction.INSTANCE;
      }

      if (o0.o_2.G()) {
         o0.o_2.S(592211470, $changed, -1, "com.example.app.ui.screen.TankValveDetailScreen (TankValveDetailScreen.kt:43)");
      }

      M9.N stateFlow = widget.getState();
      // The valve flags are read once here and captured by BodyContent. Both control variants take
      // their enabled state from this value.
      final TankValveBaseModel.ValveFlags valveFlags = (TankValveBaseModel.ValveFlags)l1_2.b(stateFlow, null, composer, 8, 1).getValue();
      // Only a TankValveViewModel exposes ui state. Any other TankValveBaseModel leaves uiState
      // null, and the header then shows the title alone.
      TankValveViewModel viewModel = widget instanceof TankValveViewModel ? (TankValveViewModel)widget : null;
      M9.N uiStateFlow;
      if (viewModel != null) {
         uiStateFlow = viewModel.getUiState();
      } else {
         uiStateFlow = null;
      }

      // This e(...) is closed by the P() after the null check on every path. The group count
      // therefore stays the same whether or not a ui state flow exists.
      composer.e(-1363762195);
      v1_2 uiStateHolder = null;
      if (uiStateFlow != null) {
         uiStateHolder = l1_2.b(uiStateFlow, null, composer, 8, 1);
      }

      composer.P();
      final TankValveViewModel.TankValveUiState uiState = uiStateHolder != null ? (TankValveViewModel.TankValveUiState)uiStateHolder.getValue() : null;
      // Both DetailCard and RestartAction use this resolved value. A restart therefore passes
      // NoOpAction on again rather than a missing onClose.
      final w9.a_2 detailCardOnClose = onClose;

      final class HeaderContent extends x9.u_2 implements w9.q_2 {
         HeaderContent() {
            super(3);
         }

         public final void invoke(c0.L_2 $this$DetailCard, o0.l_2 $composer, int $changed) {
            x9.t_2.g($this$DetailCard, "$this$DetailCard");
            if (($changed & 81) != 16 || !$composer.w()) {
               if (o0.o_2.G()) {
                  o0.o_2.S(914929929, $changed, -1, "com.example.app.ui.screen.TankValveDetailScreen.<anonymous> (TankValveDetailScreen.kt:53)");
               }

               final class WidgetHeaderContent extends x9.u_2 implements w9.q_2 {
                  WidgetHeaderContent() {
                     super(3);
                  }

                  public final void invoke(c0.L_2 $this$WidgetHeader, o0.l_2 $composer, int $changed) {
                     x9.t_2.g($this$WidgetHeader, "$this$WidgetHeader");
                     if (($changed & 81) != 16 || !$composer.w()) {
                        if (o0.o_2.G()) {
                           o0.o_2.S(916473794, $changed, -1, "com.example.app.ui.screen.TankValveDetailScreen.<anonymous>.<anonymous> (TankValveDetailScreen.kt:55)");
                        }

                        TankValveBaseModel headerWidget = widget;
                        TankValveViewModel.TankValveUiState headerState = uiState;
                        $composer.e(-483455358);
                        androidx.compose.ui.e_2.a_2 columnModifier = androidx.compose.ui.e_2.a_6;
                        T0.D_2 measurePolicy = c0.g_2.a(c0.b_2.a.h(), A0.b_2.a.i(), $composer, 0);
                        $composer.e(-1323940314);
                        int compositeKeyHash = o0.i_2.a($composer, 0);
                        o0.w_2 localMap = $composer.H();
                        V0.g_2.a_2 node = V0.g_2.f_4;
                        w9.a_2 factory = node.a();
                        w9.q_2 skippableContent = T0.v_2.c(columnModifier);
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
                        w9.p_2 setCompositeKeyHash = node.b();
                        if (updater.p() || !x9.t_2.b(updater.g(), compositeKeyHash)) {
                           updater.K(compositeKeyHash);
                           updater.j(compositeKeyHash, setCompositeKeyHash);
                        }

                        skippableContent.h(T0_2.a(T0_2.b($composer)), $composer, 0);
                        $composer.e(2058660585);
                        c0.i_2 columnScope = c0.i_2.a;
                        StringResource title = headerWidget.getTitle();
                        b1.G_2 titleStyle = m0.a0_2.a.c($composer, m0.a0_2.b).e();
                        long titleColor = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getTextPrimary(), $composer, 8);
                        TextKt.StringResourceText(title, null, titleColor, 0, titleStyle, null, $composer, 8, 42);
                        $composer.e(-1162910254);
                        // headerState is uiState, so the skeleton row is built only for view
                        // models. Inside SkeletonContent, skeletonState can then be dereferenced
                        // without a null check.
                        if (headerState != null) {
                           final class SkeletonContent extends x9.u_2 implements w9.r_2 {
                              SkeletonContent() {
                                 super(4);
                              }

                              public final void invoke(c0.c_2 $this$LoadingSkeleton, androidx.compose.ui.e_2 modifier, o0.l_2 $composer, int $changed) {
                                 x9.t_2.g($this$LoadingSkeleton, "$this$LoadingSkeleton");
                                 x9.t_2.g(modifier, "modifier");
                                 // When the caller leaves bits 4–6 at zero, they are filled in
                                 // from the modifier: 32 or 16.
                                 if (($changed & 112) == 0) {
                                    $changed |= $composer.T(modifier) ? 32 : 16;
                                 }

                                 if (($changed & 721) != 144 || !$composer.w()) {
                                    if (o0.o_2.G()) {
                                       o0.o_2.S(1410984271, $changed, -1, "com.example.app.ui.screen.TankValveDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TankValveDetailScreen.kt:63)");
                                    }

                                    TankValveViewModel.TankValveUiState skeletonState = uiState;
                                    $composer.e(693286680);
                                    T0.D_2 rowMeasurePolicy = c0.K_2.a(c0.b_2.a.g(), A0.b_2.a.j(), $composer, 0);
                                    $composer.e(-1323940314);
                                    int rowKeyHash = o0.i_2.a($composer, 0);
                                    o0.w_2 rowLocalMap = $composer.H();
                                    V0.g_2.a_2 rowNode = V0.g_2.f_4;
                                    w9.a_2 rowFactory = rowNode.a();
                                    w9.q_2 rowContent = T0.v_2.c(modifier);
                                    if ($composer.y() == null) {
                                       o0.i_2.c();
                                    }

                                    $composer.v();
                                    if ($composer.p()) {
                                       $composer.D(rowFactory);
                                    } else {
                                       $composer.J();
                                    }

                                    o0.l_2 rowUpdater = A1_2.a($composer);
                                    A1_2.c(rowUpdater, rowMeasurePolicy, rowNode.e());
                                    A1_2.c(rowUpdater, rowLocalMap, rowNode.g());
                                    w9.p_2 setRowKeyHash = rowNode.b();
                                    if (rowUpdater.p() || !x9.t_2.b(rowUpdater.g(), rowKeyHash)) {
                                       rowUpdater.K(rowKeyHash);
                                       rowUpdater.j(rowKeyHash, setRowKeyHash);
                                    }

                                    rowContent.h(T0_2.a(T0_2.b($composer)), $composer, 0);
                                    $composer.e(2058660585);
                                    c0.M_2 rowScope = c0.M_2.a;
                                    androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.q_2.l(androidx.compose.ui.e_2.a_6, 0.0F, 0.0F, o1.h_2.l(8), 0.0F, 11, null);
                                    J0.c_2 iconPainter = ImageResourceKt.painterResource(skeletonState.getIcon(), $composer, 8);
                                    // The content description is the icon's name with " Icon"
                                    // appended. For example, a name of "Valve" gives "Valve Icon".
                                    String iconDescription = skeletonState.getIcon().getName() + " Icon";
                                    G0.p0_2.a_2 colorFilterCompanion = G0.p0_2.b;
                                    ThemeColors colors = ThemeColors.INSTANCE;
                                    long iconTint = ColorResourcesKt.colorResource(colors.getTextPrimary(), $composer, 8);
                                    Y.v_2.a(iconPainter, iconDescription, iconModifier, null, null, 0.0F, G0.p0_2.a_2.b(colorFilterCompanion, iconTint, 0, 2, null), $composer, 392, 56);
                                    StringResource label = skeletonState.getLabel();
                                    b1.G_2 labelStyle = m0.a0_2.a.c($composer, m0.a0_2.b).g();
                                    long labelColor = ColorResourcesKt.colorResource(colors.getTextSecondary(), $composer, 8);
                                    TextKt.StringResourceText(label, null, labelColor, 0, labelStyle, null, $composer, 8, 42);
                                    // These closing calls must match, in reverse order, the e(...)
                                    // calls opened for the row above. Removing one unbalances the
                                    // enclosing LoadingSkeleton content.
                                    $composer.P();
                                    $composer.Q();
                                    $composer.P();
                                    $composer.P();
                                    if (o0.o_2.G()) {
                                       o0.o_2.R();
                                    }

                                 } else {
                                    $composer.C();
                                 }
                              }

                              @Override
                              public Object m(Object scope, Object modifier, Object composer, Object changed) {
                                 this.invoke((c0.c_2)scope, (androidx.compose.ui.e_2)modifier, (o0.l_2)composer, ((Number)changed).intValue());
                                 return i9.I_2.a;
                              }
                           }

                           // The skeleton's loading flag comes from the same ui state that
                           // supplies the icon and label, so all three always describe one
                           // snapshot.
                           LoadingSkeletonKt.LoadingSkeleton(null, headerState.isLoading(), w0.c_2.b($composer, 1410984271, true, new SkeletonContent()), $composer, 384, 1);
                        }

                        // The first P() closes the group opened before the headerState check. It
                        // runs whether or not the skeleton was drawn.
                        $composer.P();
                        $composer.P();
                        $composer.Q();
                        $composer.P();
                        $composer.P();
                        if (o0.o_2.G()) {
                           o0.o_2.R();
                        }

                     } else {
                        $composer.C();
                     }
                  }

                  @Override
                  public Object h(Object scope, Object composer, Object changed) {
                     this.invoke((c0.L_2)scope, (o0.l_2)composer, ((Number)changed).intValue());
                     return i9.I_2.a;
                  }
               }

               WidgetHeaderKt.WidgetHeader(null, w0.c_2.b($composer, 916473794, true, new WidgetHeaderContent()), null, $composer, 48, 5);
               if (o0.o_2.G()) {
                  o0.o_2.R();
               }

            } else {
               $composer.C();
            }
         }

         @Override
         public Object h(Object scope, Object composer, Object changed) {
            this.invoke((c0.L_2)scope, (o0.l_2)composer, ((Number)changed).intValue());
            return i9.I_2.a;
         }
      }

      HeaderContent detailCardHeader = new HeaderContent();
      // The header divider is always shown, and the card is never collapsible (see below).
      boolean detailCardShowHeaderDivider = true;

      final class BodyContent extends x9.u_2 implements w9.q_2 {
         BodyContent() {
            super(3);
         }

         public final void invoke(c0.h_2 $this$DetailCard, o0.l_2 $composer, int $changed) {
            x9.t_2.g($this$DetailCard, "$this$DetailCard");
            if (($changed & 14) == 0) {
               $changed |= $composer.T($this$DetailCard) ? 4 : 2;
            }

            if (($changed & 91) != 18 || !$composer.w()) {
               if (o0.o_2.G()) {
                  o0.o_2.S(-685234829, $changed, -1, "com.example.app.ui.screen.TankValveDetailScreen.<anonymous> (TankValveDetailScreen.kt:83)");
               }

               androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
               // The controls are aligned inside the card's scope first and then padded by 32 in
               // one direction. The hint cards below follow the padded controls.
               androidx.compose.ui.e_2 aligned = $this$DetailCard.b(companion, A0.b_2.a.e());
               androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.q_2.j(aligned, 0.0F, o1.h_2.l(32), 1, null);
               ResourceKeys keys = ResourceKeys.instance;
               StringResource openLabel = keys.getOpen();
               StringResource closeLabel = keys.getClose();
               // Trigger gives separate open and close buttons. Hold gives a slider that also
               // needs a stop action, for when the user lets go.
               switch (widget.getMovementControl()) {
                  case Trigger:
                     $composer.e(1494122613);
                     VerticalTriggerButtonsKt.VerticalTriggerButtons(modifier, openLabel, closeLabel, valveFlags.isEnabled(), null, new TriggerOpenReference(widget), new TriggerCloseReference(widget), $composer, 576, 16);
                     $composer.P();
                     break;
                  case Hold:
                     $composer.e(1494123164);
                     VerticalHoldSliderKt.VerticalHoldSlider(modifier, valveFlags.isEnabled(), false, false, openLabel, closeLabel, null, null, new HoldOpenReference(widget), new HoldCloseReference(widget), new HoldStopReference(widget), $composer, 294912, 0, 204);
                     $composer.P();
                     break;
                  // Any movement control other than Trigger or Hold closes its group and then
                  // throws, so nothing from the body is drawn for it.
                  default:
                     $composer.e(1494122518);
                     $composer.P();
                     throw new i9.p_2();
               }

               // The tank hint is optional. A null hint draws no card, and the e/P pair around it
               // still balances.
               final FormattedResource hint = widget.getTankType().getHint();
               $composer.e(1494123383);
               if (hint != null) {
                  final class HintContent extends x9.u_2 implements w9.q_2 {
                     HintContent() {
                        super(3);
                     }

                     public final void invoke(c0.h_2 $this$HintCard, o0.l_2 $composer, int $changed) {
                        x9.t_2.g($this$HintCard, "$this$HintCard");
                        if (($changed & 81) != 16 || !$composer.w()) {
                           if (o0.o_2.G()) {
                              o0.o_2.S(1046863136, $changed, -1, "com.example.app.ui.screen.TankValveDetailScreen.<anonymous>.<anonymous>.<anonymous> (TankValveDetailScreen.kt:114)");
                           }

                           // The hint is resolved against the Context from the current composition
                           // each time this content runs, not once up front.
                           String hintText = ResourceResolverKt.resolve(hint, (Context)$composer.q(androidx.compose.ui.platform.Y_2.g()));
                           b1.G_2 hintStyle = m0.a0_2.a.c($composer, m0.a0_2.b).h();
                           long hintColor = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getTextHint(), $composer, 8);
                           TextKt.Text(hintText, null, hintColor, 0, hintStyle, null, $composer, 0, 42);
                           if (o0.o_2.G()) {
                              o0.o_2.R();
                           }

                        } else {
                           $composer.C();
                        }
                     }

                     @Override
                     public Object h(Object scope, Object composer, Object changed) {
                        this.invoke((c0.h_2)scope, (o0.l_2)composer, ((Number)changed).intValue());
                        return i9.I_2.a;
                     }
                  }

                  HintCardKt.HintCard(null, false, w0.c_2.b($composer, 1046863136, true, new HintContent()), $composer, 384, 3);
               }

               $composer.P();
               // Hold mode always adds an 8-unit spacer and its own hint card, whether or not a
               // tank hint was drawn above it.
               if (widget.getMovementControl() == PressMode.Hold) {
                  c0.O_2.a(androidx.compose.foundation.layout.t_2.i(companion, o1.h_2.l(8)), $composer, 6);
                  HintCardKt.HintCard(null, false, ComposableSingletons.INSTANCE.getHoldHint(), $composer, 432, 1);
               }

               if (o0.o_2.G()) {
                  o0.o_2.R();
               }

            } else {
               $composer.C();
            }
         }

         @Override
         public Object h(Object scope, Object composer, Object changed) {
            this.invoke((c0.h_2)scope, (o0.l_2)composer, ((Number)changed).intValue());
            return i9.I_2.a;
         }
      }

      BodyContent detailCardBody = new BodyContent();
      boolean detailCardCollapsible = false;
      // The caller's bits 4–6 are shifted by 9 into bits 13–15. For example, 0x70 << 9 gives
      // 0xE000, which survives the & 57344 mask. Those bits are then combined with the fixed
      // 12783040. onClose is the second parameter here and the fifth argument to DetailCard.
      DetailCardKt.DetailCard(null, widget.getTitle(), detailCardShowHeaderDivider, detailCardCollapsible, detailCardOnClose, w0.c_2.b(composer, 914929929, true, detailCardHeader), null, w0.c_2.b(composer, -685234829, true, detailCardBody), composer, $changed << 9 & 57344 | 12783040, 65);
      if (o0.o_2.G()) {
         o0.o_2.R();
      }

      // When A() returns null, nothing is registered and no restart lambda is created.
      R0_2 endScope = composer.A();
      if (endScope != null) {
         final class RestartAction extends x9.u_2 implements w9.p_2 {
            RestartAction() {
               super(2);
            }

            public final void invoke(o0.l_2 $composer, int $composerChanged) {
               // This re-runs the screen with the same widget, onClose and $default. Only the
               // changed flags go through H0_2.a first.
               TankValveDetailScreenKt.TankValveDetailScreen(widget, detailCardOnClose, $composer, H0_2.a($changed | 1), $default);
            }

            @Override
            public Object r(Object composer, Object changed) {
               this.invoke((o0.l_2)composer, ((Number)changed).intValue());
               return i9.I_2.a;
            }
         }

         endScope.a(new RestartAction());
      }

   }

   // Bound references to the widget's open/close/stop actions
   static final class TriggerOpenReference extends x9.q_2 implements w9.a_2 {
      /**
       * receiver must be a TankValveBaseModel, because callOpen casts it to one on every
       * invocation.
       */
      TriggerOpenReference(Object receiver) {
         super(0, receiver, TankValveBaseModel.class, "open", "open()V", 0);
      }

      @Override
      public Object d() {
         this.callOpen();
         return i9.I_2.a;
      }

      public final void callOpen() {
         ((TankValveBaseModel)this.v).open();
      }
   }

   static final class TriggerCloseReference extends x9.q_2 implements w9.a_2 {
      TriggerCloseReference(Object receiver) {
         super(0, receiver, TankValveBaseModel.class, "close", "close()V", 0);
      }

      @Override
      public Object d() {
         this.callClose();
         return i9.I_2.a;
      }

      public final void callClose() {
         ((TankValveBaseModel)this.v).close();
      }
   }

   static final class HoldOpenReference extends x9.q_2 implements w9.a_2 {
      HoldOpenReference(Object receiver) {
         super(0, receiver, TankValveBaseModel.class, "open", "open()V", 0);
      }

      @Override
      public Object d() {
         this.callOpen();
         return i9.I_2.a;
      }

      public final void callOpen() {
         ((TankValveBaseModel)this.v).open();
      }
   }

   static final class HoldCloseReference extends x9.q_2 implements w9.a_2 {
      HoldCloseReference(Object receiver) {
         super(0, receiver, TankValveBaseModel.class, "close", "close()V", 0);
      }

      @Override
      public Object d() {
         this.callClose();
         return i9.I_2.a;
      }

      public final void callClose() {
         ((TankValveBaseModel)this.v).close();
      }
   }

   /**
    * The Hold slider receives stop() in addition to open() and close(). The Trigger buttons have
    * no stop action.
    */
   static final class HoldStopReference extends x9.q_2 implements w9.a_2 {
      HoldStopReference(Object receiver) {
         super(0, receiver, TankValveBaseModel.class, "stop", "stop()V", 0);
      }

      @Override
      public Object d() {
         this.callStop();
         return i9.I_2.a;
      }

      public final void callStop() {
         ((TankValveBaseModel)this.v).stop();
      }
   }
}
