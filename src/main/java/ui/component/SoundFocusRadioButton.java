/*
 * Draws a pill-shaped, clickable radio-style button for a focus widget: an icon and the widget
 * title in one row. The background, text and shadow colors are chosen from the four combinations
 * of enabled and selected. A click is forwarded to the widget only when the button is enabled,
 * because the enabled flag is passed to the clickable modifier. The row node is built with
 * balanced groups, and a restart action replays the call with the same arguments when the button
 * must redraw.
 */
package ui.component;

import bridge.ScreenBridges;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import widget.FocusWidget;

public abstract class SoundFocusRadioButton {
   /**
    * The changed argument carries the caller's change bits and is passed on to tracing and to the
    * restart action.
    */
   public static final void soundFocusRadioButton(final boolean enabled, final FocusWidget widget, final boolean selected, Composer parentComposer, final int changed) {
      Intrinsics.checkNotNullParameter(widget, "widget");
      Composer composer = parentComposer.startRestartGroup(-724093812);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-724093812, changed, -1, "com.ixtatia.mbac.ui.component.SoundFocusRadioButton (SoundFocusRadioButton.kt:31)");
      }

      ThemeColors themeColors = ThemeColors.INSTANCE;
      // The color comes from the enabled and selected pair; for example enabled = false with
      // selected = true picks the selected-disabled background.
      long backgroundColor = ColorResourcesKt.colorResource(enabled && selected ? themeColors.getRadioButtonPrimaryBackgroundSelectedEnabled() : enabled && !selected ? themeColors.getRadioButtonPrimaryBackgroundUnselectedEnabled() : !enabled && selected ? themeColors.getRadioButtonPrimaryBackgroundSelectedDisabled() : themeColors.getRadioButtonPrimaryBackgroundUnselectedDisabled(), composer, 8);
      long textColor = ColorResourcesKt.colorResource(enabled && selected ? themeColors.getRadioButtonPrimaryTextSelectedEnabled() : enabled && !selected ? themeColors.getRadioButtonPrimaryTextUnselectedEnabled() : !enabled && selected ? themeColors.getRadioButtonPrimaryTextSelectedDisabled() : themeColors.getRadioButtonPrimaryTextUnselectedDisabled(), composer, 8);
      // A visible shadow color is used only when the button is both selected and enabled; every
      // other case gets the clear color, so no shadow shows.
      long shadowColor = ColorResourcesKt.colorResource(selected && enabled ? themeColors.getRadioButtonPrimaryBackgroundShadow() : themeColors.getClear(), composer, 8);
      Modifier modifier = Modifier.Companion;
      final class ClickHandler extends Lambda implements Function0 {
         ClickHandler() {
            super(0);
         }

         /**
          * The click only forwards to the widget; selection state is not changed here.
          */
         public final void onClick() {
            widget.onClick();
         }

         @Override
         public Object invoke() {
            this.onClick();
            return Unit.INSTANCE;
         }
      }

      // The modifier chain runs shadow, then background, then clickable: a 4dp shadow and a
      // background both in a 100dp-corner pill shape, with clicks that follow the enabled flag.
      modifier = UiBridges.clickable(UiBridges.background(UiBridges.shadow(modifier, UiBridges.Dp(4), UiBridges.RoundedCornerShape(UiBridges.Dp(100)), true, UiBridges.ColorBlack(), shadowColor), backgroundColor, UiBridges.RoundedCornerShape(UiBridges.Dp(100))), enabled, null, null, new ClickHandler());
      Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
      composer.startReplaceableGroup(693286680);
      // Row layout with children packed from the start edge and centered vertically.
      MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
      composer.startReplaceableGroup(-1323940314);
      int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
      Function0 constructor = nodeFactory.getConstructor();
      Function3 content = LayoutKt.modifierMaterializerOf(modifier);
      // Without an applier no layout node can be emitted, so invalidApplier stops composition
      // here.
      if (composer.getApplier() == null) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      // A new node is created while inserting; on recomposition the existing node is reused.
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      Composer updater = UiBridges.Updater(composer);
      UiBridges.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
      UiBridges.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
      Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
      // The composite key hash is written only on insert or when it differs from the stored one.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
         updater.updateRememberedValue(keyHash);
         updater.apply(keyHash, setKeyHash);
      }

      content.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      modifier = Modifier.Companion;
      // The icon is 16dp square, with 12dp padding before it, 4dp after it and 6dp above and
      // below.
      modifier = UiBridges.size(UiBridges.padding(UiBridges.padding(modifier, UiBridges.Dp(12), 0.0F, UiBridges.Dp(4), 0.0F), 0.0F, UiBridges.Dp(6)), UiBridges.Dp(16));
      // The icon is tinted with the text color using SrcIn, so it follows the same enabled and
      // selected state as the label.
      ImageKt.Image(ImageResourceKt.iconPainter(widget.getIcon(), composer, 8), widget.getTitle() + " icon", modifier, null, null, 0.0F, ScreenBridges.tint(textColor, ScreenBridges.BlendModeSrcIn()), composer, 392, 56);
      // The label uses the body2 style with 12dp end padding, which balances the icon's 12dp start
      // padding inside the pill.
      TextComponents.labelText(widget.getTitle(), UiBridges.padding(Modifier.Companion, 0.0F, 0.0F, UiBridges.Dp(12), 0.0F), textColor, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody2(), null, composer, 56, 40);
      // The closes mirror the opens: row content group, row node, key-hash group and row group.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A non-null scope means the button can be restarted on its own, so a restart action is
      // registered that calls this method again.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RadioRecomposeAction extends Lambda implements Function2 {
            RadioRecomposeAction() {
               super(2);
            }

            public final void recompose(Composer nextComposer, int force) {
               // The restart passes the same arguments with changed | 1 through RecomposeScopeImplKt.a.
               SoundFocusRadioButton.soundFocusRadioButton(enabled, widget, selected, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
               this.recompose((Composer)nextComposer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new RadioRecomposeAction());
      }

   }
}
