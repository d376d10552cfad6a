/*
 * Draws a titled volume-style slider: a column holding a title line and a fixed-height row with a
 * minimum icon, an optional step slider and a maximum icon. The slider position is kept in an int
 * state that is remembered across recompositions and seeded from initialValue only on the first
 * composition. Each slider move rounds the float position, stores it in that state and passes it
 * to onValueChange. Every startReplaceableGroup and startReusableNode is closed in reverse order
 * near the end, and the restart scope replays the call with the same arguments when the composable
 * must redraw.
 */
package ui.component;

import bridge.ScreenBridges;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.controls.StepSlider;
import app.controls.StepSliderColors;
import app.resources.ThemeColors;
import app.slider.SliderRange;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.SoundControlSliderStyle;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableIntState;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotIntStateKt;

public abstract class SoundControlSlider {
   /**
    * Bits in defaults mark arguments the caller left out: 1 for modifier, 8 for initialValue and
    * 64 for onValueChange, each then replaced below.
    */
   public static final void soundControlSlider(Modifier modifier, final String title, final SoundControlSliderStyle style, int initialValue, final SliderRange.State rangeConfig, final boolean hideSlider, Function1 onValueChange, Composer parentComposer, final int changed, final int defaults) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(style, "style");
      Intrinsics.checkNotNullParameter(rangeConfig, "rangeConfig");
      Composer composer = parentComposer.startRestartGroup(1470773812);
      // With defaults = 73 (1 + 8 + 64), modifier becomes the empty Modifier, initialValue becomes
      // 0 and onValueChange becomes the no-op callback.
      modifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
      initialValue = (defaults & 8) != 0 ? 0 : initialValue;
      onValueChange = (defaults & 64) != 0 ? NoOpIntAction.instance : onValueChange;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1470773812, changed, -1, "com.ixtatia.mbac.ui.component.SoundControlSlider (SoundControlSlider.kt:42)");
      }

      // The remembered value is empty only on first composition, so the state is created once; a
      // later initialValue does not reset it.
      composer.startReplaceableGroup(-458256430);
      Object remembered = composer.rememberedValue();
      Composer.Companion composerCompanion = Composer.Companion;
      if (remembered == composerCompanion.getEmpty()) {
         remembered = SnapshotIntStateKt.mutableIntStateOf(initialValue);
         composer.updateRememberedValue(remembered);
      }

      final MutableIntState sliderState = (MutableIntState)remembered;
      composer.endReplaceableGroup();
      composer.startReplaceableGroup(-483455358);
      // Column layout with children stacked from the top and aligned to the start edge.
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
      Function0 constructor = nodeFactory.getConstructor();
      Function3 content = LayoutKt.modifierMaterializerOf(modifier);
      // Without an applier no UI node can be emitted, so invalidApplier stops composition here.
      if (composer.getApplier() == null) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      // While inserting, a new layout node is built from the constructor; on recomposition the
      // existing node is reused.
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      Composer updater = UiBridges.Updater(composer);
      UiBridges.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
      UiBridges.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
      Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
      // The composite key hash is written to the node only on insert or when it differs from the
      // stored one, which avoids redundant node updates.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
         updater.updateRememberedValue(keyHash);
         updater.apply(keyHash, setKeyHash);
      }

      // Applies the materialized column modifier to the node before its children are emitted.
      content.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle2();
      // The title gets 8dp bottom padding and the card-shadow color; changed >> 3 & 14 moves the
      // change bits that follow title into the position titleText reads for its first argument.
      TextComponents.titleText(title, UiBridges.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, UiBridges.Dp(8)), ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardShadow(), composer, 8), 0, titleStyle, null, composer, changed >> 3 & 14 | 48, 40);
      composer.startReplaceableGroup(693286680);
      // The row spreads its children to both ends and centers them vertically, so the icons sit at
      // the edges and the slider sits between them.
      measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
      composer.startReplaceableGroup(-1323940314);
      keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      localMap = composer.getCurrentCompositionLocalMap();
      constructor = nodeFactory.getConstructor();
      // The row fills the full width and is 24dp high.
      content = LayoutKt.modifierMaterializerOf(UiBridges.size(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), UiBridges.Dp(24)));
      if (composer.getApplier() == null) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      updater = UiBridges.Updater(composer);
      UiBridges.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
      UiBridges.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
      setKeyHash = nodeFactory.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
         updater.updateRememberedValue(keyHash);
         updater.apply(keyHash, setKeyHash);
      }

      content.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // The slider range runs from the configured minimum to the configured maximum; the step
      // count is passed on separately.
      ClosedFloatingPointRange valueRange = RangesKt.rangeTo(rangeConfig.getMinValue(), rangeConfig.getMaxValue());
      // The minimum icon is tinted with the card primary color using SrcIn, so only its shape is
      // kept and it is filled with that color.
      ImageKt.Image(ImageResourceKt.iconPainter(style.getMinIcon(), composer, 8), title + " min icon", null, null, null, 0.0F, ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), ScreenBridges.BlendModeSrcIn()), composer, 8, 60);
      // This sits outside the branch so the closing composer.endReplaceableGroup() after it runs whether or not the
      // slider is shown.
      composer.startReplaceableGroup(-801841095);
      if (!hideSlider) {
         // The slider has 8dp horizontal padding and takes 90% of the width left over inside the
         // row.
         Modifier sliderModifier = SizeKt.fillMaxWidth(UiBridges.padding(Modifier.Companion, UiBridges.Dp(8), 0.0F), 0.9F);
         // changed >> 6 & 14 moves the change bits for style into the first-argument position that
         // sliderColors reads.
         StepSliderColors sliderColors = style.sliderColors(composer, changed >> 6 & 14);
         composer.startReplaceableGroup(-801840964);
         // The change handler is rebuilt only when the callback argument changed
         boolean callbackChanged = true;
         // If (changed & 0x180000) is 0x100000, the handler is always rebuilt. Otherwise it is
         // kept when the xor test passes, and when that test fails a true result from
         // composer.changed(onValueChange) forces the rebuild.
         if (((0x380000 & changed ^ 0x180000) <= 1048576 || !composer.changed(onValueChange)) && (0x180000 & changed) != 1048576) {
            callbackChanged = false;
         }

         final Function1 valueCallback = onValueChange;
         Object onChange = composer.rememberedValue();
         // A new handler is built when the callback changed or nothing was remembered yet;
         // otherwise the stored one is reused, so the slider does not see a new lambda on every
         // recomposition.
         if (callbackChanged || onChange == composerCompanion.getEmpty()) {
            final class SliderChangeHandler extends Lambda implements Function1 {
               SliderChangeHandler() {
                  super(1);
               }

               public final void onSliderChange(float value) {
                  // roundToInt snaps the float position to the nearest int, for example 2.6
                  // becomes 3, before it is stored.
                  sliderState.setIntValue(MathKt.roundToInt(value));
                  // The callback gets the value read back from state, which is the rounded int and
                  // not the raw float.
                  valueCallback.invoke(sliderState.getIntValue());
               }

               @Override
               public Object invoke(Object value) {
                  this.onSliderChange(((Number)value).floatValue());
                  return Unit.INSTANCE;
               }
            }

            onChange = new SliderChangeHandler();
            composer.updateRememberedValue(onChange);
         }

         composer.endReplaceableGroup();
         // The slider starts from initialValue as a float and reports moves through the remembered
         // handler; steps come from rangeConfig.
         StepSlider.stepSlider((float)initialValue, (Function1)onChange, sliderModifier, false, valueRange, rangeConfig.getSteps(), null, 0.0F, 0.0F, sliderColors, null, true, false, composer, 384, 48, 5576);
      }

      // Closes the group opened before the hideSlider check, keeping group structure identical
      // whether the slider is drawn or not.
      composer.endReplaceableGroup();
      ImageKt.Image(ImageResourceKt.iconPainter(style.getMaxIcon(), composer, 8), title + " max icon", UiBridges.padding(Modifier.Companion, UiBridges.Dp(4), 0.0F, 0.0F, 0.0F), null, null, 0.0F, ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), ScreenBridges.BlendModeSrcIn()), composer, 392, 56);
      // From here the closes mirror the opens: row content group, row node, row key-hash group,
      // row group, column content group, column node, column key-hash group and column group.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A non-null scope means this composable can be restarted on its own, so a restart action is
      // registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final Modifier recomposeModifier = modifier;
         final int recomposeValue = initialValue;
         final Function1 recomposeCallback = onValueChange;
         final class SliderRecomposeAction extends Lambda implements Function2 {
            SliderRecomposeAction() {
               super(2);
            }

            public final void recompose(Composer nextComposer, int force) {
               // The restart reuses the already resolved modifier, value and callback, passes the
               // same defaults mask, and sets bit 1 in changed through updateChangedFlags.
               SoundControlSlider.soundControlSlider(recomposeModifier, title, style, recomposeValue, rangeConfig, hideSlider, recomposeCallback, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
               this.recompose((Composer)nextComposer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new SliderRecomposeAction());
      }

   }
}
