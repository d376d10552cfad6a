package app.ui.vehiclestatus;

import com.ixtatia.kmp.mbac.widget.status.killswitch.KillSwitchWidget;

import ui.component.DetailCardKt;
import ui.component.DetailView;
import ui.component.HintCardWithButtons;
import ui.component.TextKt;
import ui.component.WidgetHeaderKt;

import G0.o0_2;
import G0.p0_2;

import T0.D_2;
import T0.v_2;

import V0.g_2;

import Y.Q_2;
import Y.S;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import b1.G_2;

import c0.L_2;
import c0.O_2;
import c0.h_2;

import i9.I_2;

import m0.a0_2;

import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import o0.i_2;
import o0.l1_2;
import o0.l_2;
import o0.m0_2;
import o0.o_2;
import o0.w_2;

import app.resources.Z_2;

import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.ThemeColors;

import w9.p_2;
import w9.q_2;

import x9.t_2;
import x9.u_2;

public abstract class KillSwitchWidgetDetailScreenKt {

   /**
    * Detail screen for a KillSwitchWidget: a card with the widget title and a trigger view.
    * Tapping the trigger opens a confirmation dialog, and only confirming runs executeKillSwitch.
    */
   public static final void killSwitchWidgetDetailScreen(final KillSwitchWidget widget, w9.a_2 onClose, l_2 $composer, final int $changed, final int $default) {
      t_2.g(widget, "widget");
      $composer = $composer.t(908869432);
      final w9.a_2 onClose2;
      // Bit 2 of $default marks onClose as not supplied. DefaultOnClose is then used and the
      // passed value is ignored, even if non-null. For example, $default = 2 means onClose2 is
      // always DefaultOnClose.
      if (($default & 2) != 0) {
         onClose2 = DefaultOnClose.INSTANCE;
      } else {
         onClose2 = onClose;
      }
      if (o_2.G()) {
         o_2.S(908869432, $changed, -1, "com.example.mbac.ui.widget.status.KillSwitchWidgetDetailScreen (KillSwitchWidgetDetailScreen.kt:45)");
      }

      $composer.e(1599010422);
      Object cachedState = $composer.g();
      l_2.a_2 composerCompanion = l_2.a;
      if (cachedState == composerCompanion.a()) {
         // The dialog flag starts as false, so the screen first appears without the confirmation
         // dialog.
         cachedState = l1_2.j(Boolean.FALSE, null, 2, null);
         $composer.K(cachedState);
      }
      // This one state object is the only switch for the dialog. ShowDialogAction sets it true,
      // and both dialog buttons set it back to false.
      final m0_2 showDialogState = (m0_2) cachedState;
      $composer.P();

      final class HeaderContent extends u_2 implements q_2 {
         HeaderContent() {
            super(3);
         }

         public final void render(L_2 $this$DetailCard, l_2 $composer2, int $changed2) {
            t_2.g($this$DetailCard, "$this$DetailCard");
            if (($changed2 & 0x51) == 16 && $composer2.w()) {
               $composer2.C();
               return;
            }
            if (o_2.G()) {
               o_2.S(156650483, $changed2, -1, "com.example.mbac.ui.widget.status.KillSwitchWidgetDetailScreen.<anonymous> (KillSwitchWidgetDetailScreen.kt:52)");
            }
            WidgetHeaderKt.WidgetHeader(null, w0.c_2.b($composer2, -284747284, true, new WidgetHeaderTitle(widget)), null, $composer2, 48, 5);
            if (o_2.G()) {
               o_2.R();
            }
         }

         @Override
         public Object h(Object obj1, Object obj2, Object obj3) {
            render((L_2) obj1, (l_2) obj2, ((Number) obj3).intValue());
            return I_2.a;
         }
      }

      final class TriggerContent extends u_2 implements q_2 {
         TriggerContent() {
            super(3);
         }

         public final void render(h_2 $this$DetailCard, l_2 $composer2, int $changed2) {
            t_2.g($this$DetailCard, "$this$DetailCard");
            if (($changed2 & 0x51) == 16 && $composer2.w()) {
               $composer2.C();
               return;
            }
            if (o_2.G()) {
               o_2.S(2112236765, $changed2, -1, "com.example.mbac.ui.widget.status.KillSwitchWidgetDetailScreen.<anonymous> (KillSwitchWidgetDetailScreen.kt:63)");
            }
            O_2.a(SizeKt.i(Modifier.Companion, o1.h_2.l(32)), $composer2, 6);
            $composer2.e(898876280);
            Object cachedAction = $composer2.g();
            if (cachedAction == l_2.a.a()) {
               cachedAction = new ShowDialogAction(showDialogState);
               $composer2.K(cachedAction);
            }
            w9.a_2 showDialogAction = (w9.a_2) cachedAction;
            $composer2.P();
            KillSwitchWidgetDetailScreenKt.triggerKillSwitchView(showDialogAction, $composer2, 6);
            if (o_2.G()) {
               o_2.R();
            }
         }

         @Override
         public Object h(Object obj1, Object obj2, Object obj3) {
            render((h_2) obj1, (l_2) obj2, ((Number) obj3).intValue());
            return I_2.a;
         }
      }

      // Bits 0x70 of $changed belong to onClose, and the shift by 9 moves them to 0xe000, the slot
      // of DetailCard's fifth argument. For example, $changed = 0x10 gives 0x2000, and OR-ing in
      // 0xc30040 gives 0xc32040. The last argument, 77 = 0b1001101, sets bits 0, 2, 3 and 6. These
      // are the positions passed as null, false, false and null.
      DetailCardKt.DetailCard(null, widget.getTitle(), false, false, onClose2, w0.c_2.b($composer, 156650483, true, new HeaderContent()), null,
            w0.c_2.b($composer, 2112236765, true, new TriggerContent()), $composer, $changed << 9 & 0xe000 | 0xc30040, 77);

      // The dialog is part of this screen's content and is drawn only while showDialogState is
      // true.
      if ((Boolean) showDialogState.getValue()) {
         final class ConfirmKillSwitch extends u_2 implements w9.a_2 {
            ConfirmKillSwitch() {
               super(0);
            }

            /**
             * The flag is cleared before executeKillSwitch runs. If that call throws, the dialog
             * is already hidden, but onClose2 is not called.
             */
            public final void invoke() {
               showDialogState.setValue(Boolean.FALSE);
               widget.executeKillSwitch();
               onClose2.d();
            }

            @Override
            public Object d() {
               invoke();
               return I_2.a;
            }
         }
         // ConfirmKillSwitch captures widget and onClose2, which can differ between calls, so it
         // is built anew on every pass that shows the dialog.
         ConfirmKillSwitch shouldExecuteAction = new ConfirmKillSwitch();
         $composer.e(1599011357);
         Object cachedDismiss = $composer.g();
         // DismissDialog captures only showDialogState, so one instance can serve every pass.
         if (cachedDismiss == composerCompanion.a()) {
            final class DismissDialog extends u_2 implements w9.a_2 {
               DismissDialog() {
                  super(0);
               }

               public final void invoke() {
                  showDialogState.setValue(Boolean.FALSE);
               }

               @Override
               public Object d() {
                  invoke();
                  return I_2.a;
               }
            }
            cachedDismiss = new DismissDialog();
            $composer.K(cachedDismiss);
         }
         w9.a_2 dismissAction = (w9.a_2) cachedDismiss;
         $composer.P();
         shouldExecuteKillSwitchDialog(shouldExecuteAction, dismissAction, $composer, 48);
      }

      if (o_2.G()) {
         o_2.R();
      }

      R0_2 scope = $composer.A();
      // With no scope, no restart lambda is registered for this call.
      if (scope != null) {
         // Restarts this composable with the same arguments on recomposition
         final class RecomposeScreen extends u_2 implements p_2 {
            RecomposeScreen() {
               super(2);
            }

            public final void render(l_2 $composer2, int $changed2) {
               // onClose2 is passed together with the same $default. When bit 2 is set, the
               // restart still uses DefaultOnClose. Bit 0 of $changed is set, and the skip tests
               // in this file only skip when bit 0 is clear.
               KillSwitchWidgetDetailScreenKt.killSwitchWidgetDetailScreen(widget, onClose2, $composer2, H0_2.a($changed | 1), $default);
            }

            @Override
            public Object r(Object obj1, Object obj2) {
               render((l_2) obj1, ((Number) obj2).intValue());
               return I_2.a;
            }
         }
         scope.a(new RecomposeScreen());
      }
   }

   /**
    * Full-screen confirmation overlay. The centered, horizontally padded column holds a hint card
    * whose confirm and cancel buttons forward to onConfirm and onDismiss.
    */
   private static final void shouldExecuteKillSwitchDialog(final w9.a_2 onConfirm, final w9.a_2 onDismiss, l_2 $composer, final int $changed) {
      int $dirty = $changed;
      $composer = $composer.t(-1477929063);
      // For each callback, the first bit of its 3-bit slot records whether it differs from the
      // last call. onConfirm gets 4 when it differs and 2 when it is the same. onDismiss gets 32
      // or 16.
      if (($changed & 0xe) == 0) {
         $dirty = ($composer.n(onConfirm) ? 4 : 2) | $changed;
      }
      if (($changed & 0x70) == 0) {
         $dirty |= $composer.n(onDismiss) ? 32 : 16;
      }
      // The mask 0x5b keeps bit 0 and the differs/same bits of both slots. The result is 18 only
      // when onConfirm is the same (2), onDismiss is the same (16) and bit 0 is clear. For
      // example, $dirty = 0x14 (onConfirm differs) gives 0x10, so the content is drawn again.
      if (($dirty & 0x5b) == 18 && $composer.w()) {
         $composer.C();
      } else {
         if (o_2.G()) {
            o_2.S(-1477929063, $dirty, -1, "com.example.mbac.ui.widget.status.ShouldExecuteKillSwitchDialog (KillSwitchWidgetDetailScreen.kt:111)");
         }
         S scrollState = Q_2.a(0, $composer, 0, 1);
         A0.b_2.a_2 alignment = A0.b_2.a;
         A0.b_2 center = alignment.c();
         Modifier.Companion modifier = Modifier.Companion;
         // Dimmed full-screen overlay that consumes clicks behind the dialog
         Modifier overlayModifier = ClickableKt.e(SizeKt.f(BackgroundKt.d(modifier,
               o0_2.q(o0_2.b.a(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), 0.0F, 1, null), false, null,
               null, BlockerClick.INSTANCE, 6, null);
         $composer.e(733328855);
         D_2 boxMeasurePolicy = BoxKt.g(center, false, $composer, 6);
         $composer.e(-1323940314);
         int boxKeyHash = i_2.a($composer, 0);
         w_2 boxLocalMap = $composer.H();
         g_2.a_2 node = g_2.f_4;
         w9.a_2 boxFactory = node.a();
         q_2 boxContent = v_2.c(overlayModifier);
         if ($composer.y() == null) {
            i_2.c();
         }
         $composer.v();
         if ($composer.p()) {
            $composer.D(boxFactory);
         } else {
            $composer.J();
         }
         l_2 boxUpdater = A1_2.a($composer);
         A1_2.c(boxUpdater, boxMeasurePolicy, node.e());
         A1_2.c(boxUpdater, boxLocalMap, node.g());
         p_2 setBoxKeyHash = node.b();
         if (boxUpdater.p() || !t_2.b(boxUpdater.g(), boxKeyHash)) {
            boxUpdater.K(boxKeyHash);
            boxUpdater.j(boxKeyHash, setBoxKeyHash);
         }
         boxContent.h(T0_2.a(T0_2.b($composer)), $composer, 0);
         $composer.e(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier columnModifier = Q_2.d(PaddingKt.j(modifier, o1.h_2.l(16), 0.0F, 2,
               null), scrollState, false, null, false, 14, null);
         $composer.e(-483455358);
         D_2 columnMeasurePolicy = c0.g_2.a(c0.b_2.a.h(), alignment.i(), $composer, 0);
         $composer.e(-1323940314);
         int columnKeyHash = i_2.a($composer, 0);
         w_2 columnLocalMap = $composer.H();
         w9.a_2 columnFactory = node.a();
         q_2 columnContent = v_2.c(columnModifier);
         if ($composer.y() == null) {
            i_2.c();
         }
         $composer.v();
         if ($composer.p()) {
            $composer.D(columnFactory);
         } else {
            $composer.J();
         }
         l_2 columnUpdater = A1_2.a($composer);
         A1_2.c(columnUpdater, columnMeasurePolicy, node.e());
         A1_2.c(columnUpdater, columnLocalMap, node.g());
         p_2 setColumnKeyHash = node.b();
         if (columnUpdater.p() || !t_2.b(columnUpdater.g(), columnKeyHash)) {
            columnUpdater.K(columnKeyHash);
            columnUpdater.j(columnKeyHash, setColumnKeyHash);
         }
         columnContent.h(T0_2.a(T0_2.b($composer)), $composer, 0);
         $composer.e(2058660585);
         c0.i_2 columnScope = c0.i_2.a;
         ResourceKeys strings = ResourceKeys.INSTANCE;
         Z_2 dialogText = strings.getKillSwitchDialogText();
         Z_2 confirmLabel = strings.getKillSwitchConfirmLabel();
         Z_2 cancelLabel = strings.getCancelLabel();

         $composer.e(-295960863);
         // This is true only when the check above set 4, meaning onConfirm differs from the last
         // call.
         boolean onConfirmChanged = ($dirty & 0xe) == 4;
         Object cachedConfirm = $composer.g();
         // ConfirmAction captures onConfirm at construction. Rebuilding it when onConfirm changes
         // keeps the button from calling an old callback.
         if (onConfirmChanged || cachedConfirm == l_2.a.a()) {
            final class ConfirmAction extends u_2 implements w9.a_2 {
               ConfirmAction() {
                  super(0);
               }

               public final void invoke() {
                  onConfirm.d();
               }

               @Override
               public Object d() {
                  invoke();
                  return I_2.a;
               }
            }
            cachedConfirm = new ConfirmAction();
            $composer.K(cachedConfirm);
         }
         w9.a_2 confirmAction = (w9.a_2) cachedConfirm;
         $composer.P();

         $composer.e(-295960771);
         // The value 32 in the onDismiss slot means it differs from the last call.
         boolean onDismissChanged = ($dirty & 0x70) == 32;
         Object cachedDismiss = $composer.g();
         // This is rebuilt for the same reason as ConfirmAction, so the cancel button always
         // reaches the current onDismiss.
         if (onDismissChanged || cachedDismiss == l_2.a.a()) {
            final class DismissAction extends u_2 implements w9.a_2 {
               DismissAction() {
                  super(0);
               }

               public final void invoke() {
                  onDismiss.d();
               }

               @Override
               public Object d() {
                  invoke();
                  return I_2.a;
               }
            }
            cachedDismiss = new DismissAction();
            $composer.K(cachedDismiss);
         }
         w9.a_2 dismissAction = (w9.a_2) cachedDismiss;
         $composer.P();

         // The confirm label is paired with confirmAction and the cancel label with dismissAction.
         // Swapping the two actions would run the kill switch from the cancel button.
         HintCardWithButtons.HintCardWithButtons(dialogText, confirmLabel, cancelLabel, confirmAction, dismissAction,
               KillSwitchComposables.INSTANCE.getHintCardContent(), $composer, 197192, 0);
         $composer.P();
         $composer.Q();
         $composer.P();
         $composer.P();
         $composer.P();
         $composer.Q();
         $composer.P();
         $composer.P();
         if (o_2.G()) {
            o_2.R();
         }
      }

      R0_2 scope = $composer.A();
      if (scope != null) {
         final class RecomposeDialog extends u_2 implements p_2 {
            RecomposeDialog() {
               super(2);
            }

            public final void render(l_2 $composer2, int $changed2) {
               KillSwitchWidgetDetailScreenKt.shouldExecuteKillSwitchDialog(onConfirm, onDismiss, $composer2, H0_2.a($changed | 1));
            }

            @Override
            public Object r(Object obj1, Object obj2) {
               render((l_2) obj1, ((Number) obj2).intValue());
               return I_2.a;
            }
         }
         scope.a(new RecomposeDialog());
      }
   }

   /**
    * Tappable icon and label that only call showKillSwitchDialog. This view never executes the
    * kill switch itself.
    */
   public static final void triggerKillSwitchView(final w9.a_2 showKillSwitchDialog, l_2 $composer, final int $changed) {
      t_2.g(showKillSwitchDialog, "showKillSwitchDialog");
      $composer = $composer.t(-1177723872);
      int $dirty;
      if (($changed & 0xe) == 0) {
         $dirty = ($composer.n(showKillSwitchDialog) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }
      // The mask 0xb keeps bit 0 and the differs/same bits of the single parameter. A value of 2
      // means the callback is the same and bit 0 is clear.
      if (($dirty & 0xb) == 2 && $composer.w()) {
         $composer.C();
      } else {
         if (o_2.G()) {
            o_2.S(-1177723872, $dirty, -1, "com.example.mbac.ui.widget.status.TriggerKillSwitchView (KillSwitchWidgetDetailScreen.kt:81)");
         }

         final class TriggerViewContent extends u_2 implements q_2 {
            TriggerViewContent() {
               super(3);
            }

            public final void render(h_2 $this$DetailView, l_2 $composer2, int $changed2) {
               t_2.g($this$DetailView, "$this$DetailView");
               if (($changed2 & 0x51) == 16 && $composer2.w()) {
                  $composer2.C();
                  return;
               }
               if (o_2.G()) {
                  o_2.S(-1998003500, $changed2, -1, "com.example.mbac.ui.widget.status.TriggerKillSwitchView.<anonymous> (KillSwitchWidgetDetailScreen.kt:83)");
               }
               Modifier.Companion modifier = Modifier.Companion;
               $composer2.e(-1946918468);
               boolean actionChanged = $composer2.T(showKillSwitchDialog);
               Object cachedClick = $composer2.g();
               // ShowKillSwitchDialogAction holds the callback it was built with. It is rebuilt
               // whenever actionChanged is true, so a tap never calls a replaced callback.
               if (actionChanged || cachedClick == l_2.a.a()) {
                  cachedClick = new ShowKillSwitchDialogAction(showKillSwitchDialog);
                  $composer2.K(cachedClick);
               }
               w9.a_2 clickAction = (w9.a_2) cachedClick;
               $composer2.P();
               // The click handler is attached before the padding. This makes the whole full-width
               // area, padding included, respond to taps.
               Modifier columnModifier = PaddingKt.h(SizeKt.h(ClickableKt.e(modifier,
                     false, null, null, clickAction, 7, null), 0.0F, 1, null), o1.h_2.l(16));
               A0.b_2.b_3 horizontalAlignment = A0.b_2.a.e();
               $composer2.e(-483455358);
               D_2 measurePolicy = c0.g_2.a(c0.b_2.a.h(), horizontalAlignment, $composer2, 48);
               $composer2.e(-1323940314);
               int keyHash = i_2.a($composer2, 0);
               w_2 localMap = $composer2.H();
               g_2.a_2 node = g_2.f_4;
               w9.a_2 factory = node.a();
               q_2 content = v_2.c(columnModifier);
               if ($composer2.y() == null) {
                  i_2.c();
               }
               $composer2.v();
               if ($composer2.p()) {
                  $composer2.D(factory);
               } else {
                  $composer2.J();
               }
               l_2 updater = A1_2.a($composer2);
               A1_2.c(updater, measurePolicy, node.e());
               A1_2.c(updater, localMap, node.g());
               p_2 setKeyHash = node.b();
               if (updater.p() || !t_2.b(updater.g(), keyHash)) {
                  updater.K(keyHash);
                  updater.j(keyHash, setKeyHash);
               }
               content.h(T0_2.a(T0_2.b($composer2)), $composer2, 0);
               $composer2.e(2058660585);
               c0.i_2 columnScope = c0.i_2.a;
               J0.c_2 reloadPainter = G5.m.a(IconResources.INSTANCE.getKillSwitchReloadIcon(), $composer2, 8);
               p0_2.a_2 colorFilterCompanion = p0_2.b;
               ThemeColors colors = ThemeColors.INSTANCE;
               Y.v_2.a(reloadPainter, "Reload image", null, null, null, 0.0F,
                     p0_2.a_2.b(colorFilterCompanion, G5.c_2.a(colors.getPrimaryTextColor(), $composer2, 8), 0, 2, null), $composer2, 56, 60);
               Modifier labelModifier = PaddingKt.l(modifier, 0.0F, o1.h_2.l(8), 0.0F,
                     0.0F, 13, null);
               Z_2 label = ResourceKeys.INSTANCE.getKillSwitchTriggerLabel();
               G_2 labelStyle = a0_2.a.c($composer2, a0_2.b).a();
               TextKt.Text(label, labelModifier, G5.c_2.a(colors.getSecondaryTextColor(), $composer2, 8), 0, labelStyle, m1.i_2.h(m1.i_2.b.a()), $composer2, 56, 8);
               $composer2.P();
               $composer2.Q();
               $composer2.P();
               $composer2.P();
               if (o_2.G()) {
                  o_2.R();
               }
            }

            @Override
            public Object h(Object obj1, Object obj2, Object obj3) {
               render((h_2) obj1, (l_2) obj2, ((Number) obj3).intValue());
               return I_2.a;
            }
         }

         DetailView.DetailView(SizeKt.h(Modifier.Companion, 0.0F, 1, null),
               w0.c_2.b($composer, -1998003500, true, new TriggerViewContent()), $composer, 54, 0);
         if (o_2.G()) {
            o_2.R();
         }
      }

      R0_2 scope = $composer.A();
      if (scope != null) {
         final class RecomposeTriggerView extends u_2 implements p_2 {
            RecomposeTriggerView() {
               super(2);
            }

            public final void render(l_2 $composer2, int $changed2) {
               // The same callback is passed again, with bit 0 of $changed set so the skip test
               // above does not apply.
               KillSwitchWidgetDetailScreenKt.triggerKillSwitchView(showKillSwitchDialog, $composer2, H0_2.a($changed | 1));
            }

            @Override
            public Object r(Object obj1, Object obj2) {
               render((l_2) obj1, ((Number) obj2).intValue());
               return I_2.a;
            }
         }
         scope.a(new RecomposeTriggerView());
      }
   }

   // Default close action used when no onClose is passed
   private static final class DefaultOnClose extends u_2 implements w9.a_2 {
      static final DefaultOnClose INSTANCE = new DefaultOnClose();

      DefaultOnClose() {
         super(0);
      }

      public final void invoke() {
      }

      @Override
      public Object d() {
         invoke();
         return I_2.a;
      }
   }

   // Click handler of the dialog overlay; intentionally does nothing
   private static final class BlockerClick extends u_2 implements w9.a_2 {
      static final BlockerClick INSTANCE = new BlockerClick();

      BlockerClick() {
         super(0);
      }

      public final void invoke() {
      }

      @Override
      public Object d() {
         invoke();
         return I_2.a;
      }
   }

   /**
    * Header title content. It renders widget.getTitle() in the primary text color, which is the
    * same title DetailCard receives.
    */
   private static final class WidgetHeaderTitle extends u_2 implements q_2 {
      final KillSwitchWidget widget;

      WidgetHeaderTitle(KillSwitchWidget widget) {
         super(3);
         this.widget = widget;
      }

      public final void render(L_2 $this$WidgetHeader, l_2 $composer, int $changed) {
         t_2.g($this$WidgetHeader, "$this$WidgetHeader");
         if (($changed & 0x51) == 16 && $composer.w()) {
            $composer.C();
            return;
         }
         if (o_2.G()) {
            o_2.S(-284747284, $changed, -1, "com.example.mbac.ui.widget.status.KillSwitchWidgetDetailScreen.<anonymous>.<anonymous> (KillSwitchWidgetDetailScreen.kt:54)");
         }
         Z_2 title = widget.getTitle();
         G_2 titleStyle = a0_2.a.c($composer, a0_2.b).e();
         TextKt.Text(title, null, G5.c_2.a(ThemeColors.INSTANCE.getPrimaryTextColor(), $composer, 8), 0, titleStyle, null, $composer, 8, 42);
         if (o_2.G()) {
            o_2.R();
         }
      }

      @Override
      public Object h(Object obj1, Object obj2, Object obj3) {
         render((L_2) obj1, (l_2) obj2, ((Number) obj3).intValue());
         return I_2.a;
      }
   }

   /**
    * Opens the confirmation dialog by setting the shared flag. It captures only showDialogState,
    * so one cached instance stays valid for the screen.
    */
   private static final class ShowDialogAction extends u_2 implements w9.a_2 {
      final m0_2 showDialogState;

      ShowDialogAction(m0_2 showDialogState) {
         super(0);
         this.showDialogState = showDialogState;
      }

      public final void invoke() {
         showDialogState.setValue(Boolean.TRUE);
      }

      @Override
      public Object d() {
         invoke();
         return I_2.a;
      }
   }

   /**
    * Forwards a tap to the callback given at construction. A new instance is needed whenever that
    * callback changes.
    */
   private static final class ShowKillSwitchDialogAction extends u_2 implements w9.a_2 {
      final w9.a_2 showKillSwitchDialog;

      ShowKillSwitchDialogAction(w9.a_2 showKillSwitchDialog) {
         super(0);
         this.showKillSwitchDialog = showKillSwitchDialog;
      }

      public final void invoke() {
         showKillSwitchDialog.d();
      }

      @Override
      public Object d() {
         invoke();
         return I_2.a;
      }
   }
}
