/*
 * Draws a 64 dp app header whose content switches between two layouts, depending on whether the
 * title is judged to overflow. headerView keeps the row's layout coordinates in a remembered
 * MutableState. An onGloballyPositioned callback writes that state, and isTitleOverflowing reads
 * it on the next composition, unless the caller passes an explicit override. That one boolean
 * drives the animated background colour and decides which overlaid items are visible: the logo,
 * messages and burger icons in one state, the title in the other. The legal icon stays in both
 * states and only slides by 40 dp. Each item is its own restartable composable, every one except
 * the title skips when its inputs are unchanged, and each re-enters through a public wrapper on
 * restart.
 */
package ui.component;

import androidx.compose.material.MaterialTheme;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import animation.FadeInOutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import messages.MessagesIconKt;
import resources.IconResource;
import app.resources.IconResources;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import util.DimensionsKt;
import app.ui.util.ImageResourceKt;

/**
 * Holds only static members, so it serves as a namespace. The private content functions do the
 * drawing, and the public wrappers near the end are what the restart lambdas call back into.
 */
public abstract class HeaderView {
   /**
    * Draws the burger icon at the right edge of a full-width row and fades it in or out with
    * visible; the icon box is 40 dp and clicks go to onClick. $changed carries the caller's
    * per-parameter change flags, and $dirty extends them with the composer's own comparisons.
    */
   private static final void burgerItemContent(boolean visible, final Function0 onClick, Composer $composer, int $changed) {
      $composer = $composer.startRestartGroup(-1110998063);
      int $dirty;
      // When the caller left visible's slot (mask 14) empty, the composer compares visible with
      // the stored value: 4 means changed, 2 means same.
      if(($changed & 14) == 0) {
         $dirty = $changed | ($composer.changed(visible) ? 4 : 2);
      }
      else {
         $dirty = $changed;
      }

      // The same check for onClick in the second slot (mask 0x70): 0x20 means changed, 16 means
      // same.
      if(($changed & 0x70) == 0) {
         $dirty |= $composer.changed(onClick) ? 0x20 : 16;
      }

      // Skip when nothing relevant changed since the last composition
      if(($dirty & 91) == 18 && $composer.getSkipping()) {
         // Worked case: if visible and onClick are both unchanged, the flags are 2 | 16 = 18, and
         // 18 & 91 is still 18, so the body is skipped. If visible changed, the flags are 4 | 16 =
         // 20, and 20 & 91 = 16, so the body runs.
         $composer.skipToGroupEnd();
      }
      else {
         // Tracing calls run only while a trace is being recorded. Each traceEventStart must be
         // matched by traceEventEnd on the same path.
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1110998063, $dirty, -1, "com.example.app.ui.component.BurgerItem (HeaderView.kt:221)");
         }

         // fillMaxWidth together with the End arrangement pushes the icon to the right edge of
         // whatever box contains this row.
         Modifier rowModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
         Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getEnd();
         // Every group and reusable node opened from here on is closed in reverse order after
         // FadeInOut. Dropping or reordering one would misalign the composer's slot table for the
         // siblings that follow.
         $composer.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), $composer, 6);
         $composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 rowFactory = node.getConstructor();
         Function3 rowMaterializer = LayoutKt.materializerOf(rowModifier);
         // Emitting a layout node needs an applier; without one, the invalidApplier path is taken
         // before any node is touched.
         if($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // On first composition a new node is created. On later compositions the node already at
         // this position is reused and only updated.
         if($composer.getInserting()) {
            $composer.createNode(rowFactory);
         }
         else {
            $composer.useNode();
         }

         Composer rowUpdater = Updater.create($composer);
         Updater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         Updater.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
         Function2 setRowKeyHash = node.getSetCompositeKeyHash();
         // The key hash is pushed to the node only on insert or when it differs from the
         // remembered one, so an unchanged hash costs no node write.
         if(rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
         }

         // The materializer applies the row's modifier chain to the node before its children are
         // emitted.
         rowMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.create($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

         // The content handed to FadeInOut is a clickable 40 dp box with the burger icon centred
         // in it, tinted with the card-primary theme colour. It captures onClick from the
         // enclosing method, which is why that parameter is final.
         final class BurgerItemTransition extends Lambda implements Function3 {
            BurgerItemTransition() {
               super(3);
            }

            public final void content(AnimatedVisibilityScope $this$FadeInOutTransition, Composer $composer, int $changed) {
               Intrinsics.checkNotNullParameter($this$FadeInOutTransition, "$this$FadeInOutTransition");
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1807565161, $changed, -1, "com.example.app.ui.component.BurgerItem.<anonymous>.<anonymous> (HeaderView.kt:230)");
               }

               Modifier.Companion companion = Modifier.Companion;
               Modifier iconBoxModifier = SizeKt.size(companion, Dp.create(40.0f));
               $composer.startReplaceableGroup(1212474336);
               // The click wrapper is remembered. It is rebuilt only when onClick is a different
               // instance or the slot is still empty, so the clickable modifier keeps receiving
               // the same function object across recompositions.
               boolean onClickChanged = $composer.changedInstance(onClick);
               Object clickCallback = $composer.rememberedValue();
               if(onClickChanged || clickCallback == Composer.Companion.getEmpty()) {
                  clickCallback = new BurgerItemClickAction(onClick);
                  $composer.updateRememberedValue(clickCallback);
               }

               Function0 clickAction = (Function0)clickCallback;
               $composer.endReplaceableGroup();
               // With default mask 7, the first three placeholder arguments fall back to
               // clickable's own defaults, so the false passed here is not used as the enabled
               // flag. Only clickAction is taken as given.
               Modifier clickableModifier = ClickableKt.clickable$default(iconBoxModifier, false, null, null, clickAction, 7, null);
               Alignment boxAlignment = Alignment.Companion.getCenter();
               $composer.startReplaceableGroup(733328855);
               // The box centres its content, and false means the parent's minimum constraints are
               // not passed on to the icon.
               MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, $composer, 6);
               $composer.startReplaceableGroup(-1323940314);
               int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
               CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
               ComposeUiNode.Companion node = ComposeUiNode.Companion;
               Function0 boxFactory = node.getConstructor();
               Function3 boxMaterializer = LayoutKt.materializerOf(clickableModifier);
               if($composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }

               $composer.startReusableNode();
               if($composer.getInserting()) {
                  $composer.createNode(boxFactory);
               }
               else {
                  $composer.useNode();
               }

               Composer boxUpdater = Updater.create($composer);
               Updater.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
               Updater.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
               Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
               if(boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                  boxUpdater.updateRememberedValue(boxKeyHash);
                  boxUpdater.apply(boxKeyHash, setBoxKeyHash);
               }

               boxMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.create($composer)), $composer, 0);
               $composer.startReplaceableGroup(2058660585);
               BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
               // The icon size comes from DimensionsKt.getIconHeightRatio, read during composition
               // and used as a dp value.
               Modifier iconModifier = SizeKt.size(companion, Dp.create(DimensionsKt.getIconHeightRatio($composer, 0)));
               ImageKt.Image(ImageResourceKt.painterResource(IconResources.INSTANCE.getBurger(), $composer, 8), "burger", iconModifier, null, null, 0.0f, ColorFilter.Companion.tint$default(ColorFilter.Companion, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, 2, null), $composer, 56, 56);
               // Closes, in reverse order, the box content group, the box node and the box's two
               // outer groups.
               $composer.endReplaceableGroup();
               $composer.endNode();
               $composer.endReplaceableGroup();
               $composer.endReplaceableGroup();
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
               this.content((AnimatedVisibilityScope)scope, (Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // visible's flags ($dirty & 14) are forwarded so FadeInOut can skip alongside this item.
         // The composable lambda is keyed with the same number as the transition's trace start.
         // The 250 is the same value passed to the header's tween animations.
         FadeInOutKt.FadeInOut(visible, 250, ComposableLambdaKt.composableLambda($composer, 1807565161, true, new BurgerItemTransition()), $composer, $dirty & 14 | 0x1B0);
         // Closes the row content group, the row node and the row's two outer groups, mirroring
         // the opening order.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns null when this call read nothing that can invalidate it; otherwise
      // the scope is given a lambda that reruns this item.
      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if(restartScope != null) {

         final class BurgerItemRestart extends Lambda implements Function2 {
            BurgerItemRestart() {
               super(2);
            }

            public final void recompose(Composer composer, int changed) {
               // The restart reruns through the public wrapper with the same arguments. $changed |
               // 1 sets bit 0, which the skip mask 91 includes, so the rerun cannot take the skip
               // branch.
               burgerItem(visible, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.recompose((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         restartScope.updateScope(new BurgerItemRestart());
      }
   }

   /**
    * Composes the whole header. $default marks which optional arguments the caller omitted, and
    * $changed carries their change flags. The body first fills in defaults, then decides the
    * overflow state, then lays out the overlaid items from that decision. title must not be null.
    */
   public static final void headerView(StringResource title, Boolean titleOverflowingOverride, Float titleWidth, boolean showMessages, boolean hasWarning, Function0 legalAction, Function0 burgerAction, Function0 messagesAction, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(title, "title");
      $composer = $composer.startRestartGroup(-1480835170);
      // Default bits by parameter: 2 is the override, 4 titleWidth, 8 showMessages and 16
      // hasWarning; bit 1 would be title, which has no default. For example, $default = 0x0C keeps
      // the override as passed, clears titleWidth and hides the messages item.
      if(($default & 2) != 0) {
         titleOverflowingOverride = null;
      }

      if(($default & 4) != 0) {
         titleWidth = null;
      }

      if(($default & 8) != 0) {
         showMessages = false;
      }

      if(($default & 16) != 0) {
         hasWarning = false;
      }

      // Omitted callbacks become shared no-op singletons (0x20 legal, 0x40 burger, 0x80 messages).
      // So $default = 0xE0 leaves every icon clickable but inert.
      Function0 onLegal = ($default & 0x20) != 0 ? DefaultLegalAction.INSTANCE : legalAction;
      Function0 onBurger = ($default & 0x40) != 0 ? DefaultBurgerAction.INSTANCE : burgerAction;
      Function0 onMessages = ($default & 0x80) != 0 ? DefaultMessagesAction.INSTANCE : messagesAction;
      // Unlike the item functions, headerView has no skip test, so its body runs on every call and
      // every recomposition.
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1480835170, $changed, -1, "com.example.app.ui.component.HeaderView (HeaderView.kt:55)");
      }

      // Latest layout coordinates of the header row
      $composer.startReplaceableGroup(-1928195869);
      // The state is remembered with no keys, so it lasts for the life of this call site. It
      // starts as null, so no coordinates exist on the first composition.
      Object rememberedState = $composer.rememberedValue();
      Composer.Companion composerCompanion = Composer.Companion;
      if(rememberedState == composerCompanion.getEmpty()) {
         rememberedState = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
         $composer.updateRememberedValue(rememberedState);
      }

      MutableState layoutState = (MutableState)rememberedState;
      $composer.endReplaceableGroup();
      // A non-null override decides on its own and measurement is ignored. Otherwise the result
      // comes from the last reported coordinates and titleWidth, and it stays false until a layout
      // pass has written the state.
      boolean isTitleOverflowing = titleOverflowingOverride == null ? isTitleOverflowing(layoutCoordinates(layoutState), titleWidth) : titleOverflowingOverride.booleanValue();
      ThemeColors colors = ThemeColors.INSTANCE;
      // Picks one of two theme colours from the overflow decision and animates toward it with a
      // 250 ms tween; mask 6 leaves delay and easing at their defaults. Reading the returned State
      // during composition recomposes the header as the colour moves.
      State backgroundColor = SingleValueAnimationKt.animateColorAsState(ColorResourcesKt.colorResource(isTitleOverflowing ? colors.getHeaderBackgroundWithTitle() : colors.getHeaderBackgroundWithoutTitle(), $composer, 8), AnimationSpecKt.tween$default(250, 0, null, 6, null), "", null, $composer, 432, 8);
      Modifier.Companion companion = Modifier.Companion;
      $composer.startReplaceableGroup(-1928195336);
      // The positioning callback is also remembered with no keys. It only captures layoutState,
      // which is the same remembered object on every run, so one instance stays correct.
      Object rememberedCallback = $composer.rememberedValue();
      if(rememberedCallback == composerCompanion.getEmpty()) {

         // The positioning callback: it stores each reported LayoutCoordinates into layoutState
         // through updateLayoutCoordinates.
         final class LayoutCoordinatesSetter extends Lambda implements Function1 {
            LayoutCoordinatesSetter() {
               super(1);
            }

            public final void update(LayoutCoordinates it) {
               Intrinsics.checkNotNullParameter(it, "it");
               // Writing the state invalidates headerView, and its next run feeds the new
               // coordinates into isTitleOverflowing. This loop from layout back to composition is
               // how the header reacts to its own position.
               updateLayoutCoordinates(layoutState, it);
            }

            @Override
            public Object invoke(Object coordinates) {
               this.update((LayoutCoordinates)coordinates);
               return Unit.INSTANCE;
            }
         }

         rememberedCallback = new LayoutCoordinatesSetter();
         $composer.updateRememberedValue(rememberedCallback);
      }

      Function1 onPositioned = (Function1)rememberedCallback;
      $composer.endReplaceableGroup();
      // The row is 64 dp high and full width, carries the positioning callback at the front of its
      // modifier chain, and paints the animated colour read through animatedColor.
      Modifier rowModifier = BackgroundKt.background$default(SizeKt.fillMaxWidth$default(SizeKt.height(OnGloballyPositionedModifierKt.onGloballyPositioned(companion, onPositioned), Dp.create(64.0f)), 0.0f, 1, null), animatedColor(backgroundColor), null, 2, null);
      Alignment.Companion alignments = Alignment.Companion;
      Alignment.Vertical rowAlignment = alignments.getCenterVertically();
      $composer.startReplaceableGroup(693286680);
      // Children start at the left and are centred vertically within the 64 dp height.
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, $composer, 48);
      $composer.startReplaceableGroup(-1323940314);
      int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 rowFactory = node.getConstructor();
      Function3 rowMaterializer = LayoutKt.materializerOf(rowModifier);
      if($composer.getApplier() == null) {
         ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      if($composer.getInserting()) {
         $composer.createNode(rowFactory);
      }
      else {
         $composer.useNode();
      }

      Composer rowUpdater = Updater.create($composer);
      Updater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
      Updater.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
      Function2 setRowKeyHash = node.getSetCompositeKeyHash();
      if(rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
         rowUpdater.updateRememberedValue(rowKeyHash);
         rowUpdater.apply(rowKeyHash, setRowKeyHash);
      }

      rowMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.create($composer)), $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // Padding mask 10 leaves top and bottom at their defaults, so only 16 dp at the start and 8
      // dp at the end apply to the box holding all the items.
      Modifier boxModifier = PaddingKt.padding$default(companion, Dp.create(16), 0.0f, Dp.create(8), 0.0f, 10, null);
      Alignment boxAlignment = alignments.f();
      $composer.startReplaceableGroup(733328855);
      MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, $composer, 6);
      $composer.startReplaceableGroup(-1323940314);
      int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
      Function0 boxFactory = node.getConstructor();
      Function3 boxMaterializer = LayoutKt.materializerOf(boxModifier);
      if($composer.getApplier() == null) {
         ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      if($composer.getInserting()) {
         $composer.createNode(boxFactory);
      }
      else {
         $composer.useNode();
      }

      Composer boxUpdater = Updater.create($composer);
      Updater.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
      Updater.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
      Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
      if(boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
         boxUpdater.updateRememberedValue(boxKeyHash);
         boxUpdater.apply(boxKeyHash, setBoxKeyHash);
      }

      boxMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.create($composer)), $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      // All items are stacked in one Box, and later children draw over earlier ones. The overflow
      // decision splits them: the logo, messages and burger show when the title is not
      // overflowing, and the title shows when it is. The legal icon is always present, and only
      // its end padding changes.
      logoContent(!isTitleOverflowing, $composer, 0);
      titleContent(isTitleOverflowing, title, $composer, 64);
      // The group wraps the optional messages call so that the legal and burger items keep the
      // same slot positions whether showMessages is true or false.
      $composer.startReplaceableGroup(-1106683089);
      if(showMessages) {
         // The shifts move this call's change flags for hasWarning and messagesAction into the
         // second (0x70) and third (0x380) slots that messagesItemContent reads. visible's slot is
         // left empty, so the composer compares visible itself.
         messagesItemContent(!isTitleOverflowing, hasWarning, onMessages, $composer, $changed >> 9 & 0x70 | $changed >> 15 & 0x380);
      }

      $composer.endReplaceableGroup();
      // Likewise, the legalAction flags land in legalItemContent's onClick slot (0x70), and on the
      // next call the burgerAction flags land in burgerItemContent's.
      legalItemContent(isTitleOverflowing, onLegal, $composer, $changed >> 12 & 0x70);
      burgerItemContent(!isTitleOverflowing, onBurger, $composer, $changed >> 15 & 0x70);
      // Eight closings in reverse opening order: the box content group, the box node, the box's
      // two groups, the row content group, the row node and the row's two groups.
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Registers a rerun of the whole header whenever a live restart scope is returned.
      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if(restartScope != null) {
         // Java local classes may capture only effectively final locals. These four parameters are
         // reassigned by the default handling above, so fixed copies are captured instead.
         Boolean overrideArg = titleOverflowingOverride;
         Float widthArg = titleWidth;
         boolean showMessagesArg = showMessages;
         boolean hasWarningArg = hasWarning;

         final class HeaderViewRestart extends Lambda implements Function2 {
            HeaderViewRestart() {
               super(2);
            }

            public final void recompose(Composer composer, int changed) {
               // $default is passed again. The callbacks already hold resolved values, and the
               // defaulted ones resolve to the same singletons, so a rerun reproduces the original
               // call.
               headerView(title, overrideArg, widthArg, showMessagesArg, hasWarningArg, onLegal, onBurger, onMessages, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.recompose((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         restartScope.updateScope(new HeaderViewRestart());
      }
   }

   /**
    * Reads the remembered state as LayoutCoordinates; it stays null until the first positioning
    * callback.
    */
   private static final LayoutCoordinates layoutCoordinates(MutableState state) {
      return (LayoutCoordinates)state.getValue();
   }

   private static final void setLayoutCoordinates(MutableState state, LayoutCoordinates coordinates) {
      state.setValue(coordinates);
   }

   /**
    * The animated State holds a Color object; getValue unwraps it into the packed long that
    * background takes.
    */
   private static final long animatedColor(State state) {
      return ((Color)state.getValue()).getValue();
   }

   /**
    * Draws the legal icon at the right edge of a full-width row. It has no fade, so it is always
    * shown. Only its end padding animates, so it slides right when the burger hides and left when
    * the burger returns.
    */
   private static final void legalItemContent(boolean burgerHidden, final Function0 onClick, Composer $composer, int $changed) {
      int $dirty = $changed;
      $composer = $composer.startRestartGroup(-1133038599);
      if(($changed & 14) == 0) {
         $dirty = $changed | ($composer.changed(burgerHidden) ? 4 : 2);
      }

      // Folds onClick's flags (0x20 changed, 16 same) into the flags computed for burgerHidden, or
      // keeps the caller's flags if that slot was already set.
      int $dirtyAll = ($changed & 0x70) == 0 ? $dirty | ($composer.changed(onClick) ? 0x20 : 16) : $dirty;
      // The same skip rule as the burger item: with both inputs unchanged the flags are 2 | 16 =
      // 18.
      if(($dirtyAll & 91) == 18 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      }
      else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1133038599, $dirtyAll, -1, "com.example.app.ui.component.LegalItem (HeaderView.kt:154)");
         }

         // Leaves room for the burger icon while it is shown
         State endPadding = AnimateAsStateKt.animateFloatAsState(burgerHidden ? 0.0f : Dp.create(24.0f) + 16, AnimationSpecKt.tween$default(250, 0, null, 6, null), 0.0f, "", null, $composer, 3120, 20);
         Modifier.Companion companion = Modifier.Companion;
         Modifier rowModifier = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
         Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getEnd();
         $composer.startReplaceableGroup(693286680);
         Alignment.Companion alignments = Alignment.Companion;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignments.getTop(), $composer, 6);
         $composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 rowFactory = node.getConstructor();
         Function3 rowMaterializer = LayoutKt.materializerOf(rowModifier);
         if($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if($composer.getInserting()) {
            $composer.createNode(rowFactory);
         }
         else {
            $composer.useNode();
         }

         Composer rowUpdater = Updater.create($composer);
         Updater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         Updater.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
         Function2 setRowKeyHash = node.getSetCompositeKeyHash();
         if(rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
         }

         rowMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.create($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The animated end padding is 24 + 16 = 40 dp while the burger shows, the width of the
         // burger's 40 dp box, and 0 once it hides. Mask 11 leaves start, top and bottom at their
         // defaults. The icon box itself is 40 dp square.
         Modifier iconBoxModifier = SizeKt.size(PaddingKt.padding$default(companion, 0.0f, 0.0f, Dp.create(animatedWidth(endPadding)), 0.0f, 11, null), Dp.create(40.0f));
         $composer.startReplaceableGroup(-582006796);
         // Uses the flags instead of a fresh comparison: 32 in the onClick slot means onClick was
         // found changed, which forces a new remembered wrapper.
         int onClickChanged = ($dirtyAll & 0x70) == 32 ? 1 : 0;
         Object clickCallback = $composer.rememberedValue();
         if(onClickChanged != 0 || clickCallback == Composer.Companion.getEmpty()) {

            // Captures onClick, which is declared final for that reason, and forwards each call to
            // it.
            final class LegalItemClickAction extends Lambda implements Function0 {
               LegalItemClickAction() {
                  super(0);
               }

               public final void perform() {
                  onClick.invoke();
               }

               @Override
               public Object invoke() {
                  this.perform();
                  return Unit.INSTANCE;
               }
            }

            clickCallback = new LegalItemClickAction();
            $composer.updateRememberedValue(clickCallback);
         }

         Function0 clickAction = (Function0)clickCallback;
         $composer.endReplaceableGroup();
         Modifier clickableModifier = ClickableKt.clickable$default(iconBoxModifier, false, null, null, clickAction, 7, null);
         Alignment boxAlignment = alignments.getCenter();
         $composer.startReplaceableGroup(733328855);
         MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, $composer, 6);
         $composer.startReplaceableGroup(-1323940314);
         int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
         Function0 boxFactory = node.getConstructor();
         Function3 boxMaterializer = LayoutKt.materializerOf(clickableModifier);
         if($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if($composer.getInserting()) {
            $composer.createNode(boxFactory);
         }
         else {
            $composer.useNode();
         }

         Composer boxUpdater = Updater.create($composer);
         Updater.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
         Updater.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
         Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
         if(boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
         }

         boxMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.create($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier iconModifier = SizeKt.size(companion, Dp.create(DimensionsKt.getIconHeightRatio($composer, 0)));
         ImageKt.Image(ImageResourceKt.painterResource(IconResources.INSTANCE.getLegal(), $composer, 8), "legal", iconModifier, null, null, 0.0f, ColorFilter.Companion.tint$default(ColorFilter.Companion, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, 2, null), $composer, 56, 56);
         // Eight closings mirror the openings: the box content group, the box node, the two box
         // groups, the row content group, the row node and the two row groups.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if(restartScope != null) {

         final class LegalItemRestart extends Lambda implements Function2 {
            LegalItemRestart() {
               super(2);
            }

            public final void recompose(Composer composer, int changed) {
               // Reruns through the public legalItem with bit 0 set in $changed; the skip mask 91
               // includes that bit, so the rerun always draws.
               legalItem(burgerHidden, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.recompose((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         restartScope.updateScope(new LegalItemRestart());
      }
   }

   /**
    * Unwraps the animated Float padding into the raw float that Dp.create takes as dp.
    */
   private static final float animatedWidth(State state) {
      return ((Number)state.getValue()).floatValue();
   }

   /**
    * Shows the logo through FadeInOut while visible is true. The logo has only one input, so its
    * skip mask covers only bit 0 and the first slot.
    */
   private static final void logoContent(boolean visible, Composer $composer, int $changed) {
      $composer = $composer.startRestartGroup(-1419880440);
      int $dirty;
      if(($changed & 14) == 0) {
         $dirty = $changed | ($composer.changed(visible) ? 4 : 2);
      }
      else {
         $dirty = $changed;
      }

      // With visible unchanged the flags are 2, and 2 & 11 = 2, so the call is skipped. A changed
      // visible gives 4, which fails the test.
      if(($dirty & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      }
      else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1419880440, $dirty, -1, "com.example.app.ui.component.Logo (HeaderView.kt:110)");
         }

         // The content comes from HeaderViewSingletons rather than from a lambda built here.
         FadeInOutKt.FadeInOut(visible, 250, HeaderViewSingletons.INSTANCE.getLogoLambda(), $composer, $dirty & 14 | 0x1B0);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if(restartScope != null) {

         final class LogoRestart extends Lambda implements Function2 {
            LogoRestart() {
               super(2);
            }

            public final void recompose(Composer composer, int changed) {
               logo(visible, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.recompose((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         restartScope.updateScope(new LogoRestart());
      }
   }

   /**
    * Draws the messages icon 80 dp in from the right edge and fades it with visible. hasWarning
    * switches both the picture and the tint.
    */
   private static final void messagesItemContent(boolean visible, boolean hasWarning, Function0 onClick, Composer $composer, int $changed) {
      int $dirty = $changed;
      $composer = $composer.startRestartGroup(-2012230012);
      if(($changed & 14) == 0) {
         $dirty = $changed | ($composer.changed(visible) ? 4 : 2);
      }

      if(($changed & 0x70) == 0) {
         $dirty |= $composer.changed(hasWarning) ? 0x20 : 16;
      }

      // The third slot (mask 0x380) belongs to onClick: 0x100 means changed, 128 means same.
      if(($changed & 0x380) == 0) {
         $dirty |= $composer.changed(onClick) ? 0x100 : 128;
      }

      // With all three inputs unchanged the flags are 2 + 16 + 128 = 146, and 146 & 0x2DB is still
      // 146, so the body is skipped. Any changed input, or bit 0, breaks the match.
      if(($dirty & 0x2DB) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      }
      else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2012230012, $dirty, -1, "com.example.app.ui.component.MessagesItem (HeaderView.kt:187)");
         }

         // The 80 dp end padding places this icon past two 40 dp boxes. With the burger shown, the
         // burger fills the last 40 dp, the legal icon (padded by 40) fills the next 40, and this
         // icon the 40 dp before that.
         Modifier rowModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0.0f, 0.0f, Dp.create(80.0f), 0.0f, 11, null);
         Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getEnd();
         $composer.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), $composer, 6);
         $composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 rowFactory = node.getConstructor();
         Function3 rowMaterializer = LayoutKt.materializerOf(rowModifier);
         if($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if($composer.getInserting()) {
            $composer.createNode(rowFactory);
         }
         else {
            $composer.useNode();
         }

         Composer rowUpdater = Updater.create($composer);
         Updater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         Updater.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
         Function2 setRowKeyHash = node.getSetCompositeKeyHash();
         if(rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
         }

         rowMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.create($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

         final class MessagesItemTransition extends Lambda implements Function3 {
            MessagesItemTransition() {
               super(3);
            }

            public final void content(AnimatedVisibilityScope $this$FadeInOutTransition, Composer $composer, int $changed) {
               Intrinsics.checkNotNullParameter($this$FadeInOutTransition, "$this$FadeInOutTransition");
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1200057884, $changed, -1, "com.example.app.ui.component.MessagesItem.<anonymous>.<anonymous> (HeaderView.kt:198)");
               }

               Modifier.Companion companion = Modifier.Companion;
               Modifier iconBoxModifier = SizeKt.size(companion, Dp.create(40.0f));
               $composer.startReplaceableGroup(-1378031695);
               // The wrapper is rebuilt only for a different onClick instance or an empty slot, as
               // in the burger item.
               boolean onClickChanged = $composer.changedInstance(onClick);
               Object clickCallback = $composer.rememberedValue();
               if(onClickChanged || clickCallback == Composer.Companion.getEmpty()) {
                  clickCallback = new WarningItemClickAction(onClick);
                  $composer.updateRememberedValue(clickCallback);
               }

               Function0 clickAction = (Function0)clickCallback;
               $composer.endReplaceableGroup();
               Modifier clickableModifier = ClickableKt.clickable$default(iconBoxModifier, false, null, null, clickAction, 7, null);
               Alignment boxAlignment = Alignment.Companion.getCenter();
               boolean warning = hasWarning;
               $composer.startReplaceableGroup(733328855);
               MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, $composer, 6);
               $composer.startReplaceableGroup(-1323940314);
               int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
               CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
               ComposeUiNode.Companion node = ComposeUiNode.Companion;
               Function0 boxFactory = node.getConstructor();
               Function3 boxMaterializer = LayoutKt.materializerOf(clickableModifier);
               if($composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }

               $composer.startReusableNode();
               if($composer.getInserting()) {
                  $composer.createNode(boxFactory);
               }
               else {
                  $composer.useNode();
               }

               Composer boxUpdater = Updater.create($composer);
               Updater.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
               Updater.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
               Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
               if(boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                  boxUpdater.updateRememberedValue(boxKeyHash);
                  boxUpdater.apply(boxKeyHash, setBoxKeyHash);
               }

               boxMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.create($composer)), $composer, 0);
               $composer.startReplaceableGroup(2058660585);
               BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
               // The group brackets the icon choice because only the warning branch makes a
               // composable call. Without the group, the slots after this point would shift when
               // hasWarning flips.
               $composer.startReplaceableGroup(338049112);
               IconResources icons = IconResources.INSTANCE;
               // With a warning, the icon comes from MessagesIconKt.newMessagesImage; otherwise it
               // is the plain messages icon.
               IconResource icon = warning ? MessagesIconKt.newMessagesImage(icons, $composer, 8) : icons.getMessages();
               $composer.endReplaceableGroup();
               Modifier iconModifier = SizeKt.size(companion, Dp.create(DimensionsKt.getIconHeightRatio($composer, 0)));
               Painter painter = ImageResourceKt.painterResource(icon, $composer, 8);
               ColorFilter tint = ColorFilter.Companion.tint$default(ColorFilter.Companion, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, 2, null);
               // The warning icon keeps its own colours
               ImageKt.Image(painter, "warning triangle", iconModifier, null, null, 0.0f, warning ? null : tint, $composer, 56, 56);
               $composer.endReplaceableGroup();
               $composer.endNode();
               $composer.endReplaceableGroup();
               $composer.endReplaceableGroup();
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
               this.content((AnimatedVisibilityScope)scope, (Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // Forwards visible's flags ($dirty & 14) so FadeInOut can skip when visible is unchanged.
         FadeInOutKt.FadeInOut(visible, 250, ComposableLambdaKt.composableLambda($composer, 1200057884, true, new MessagesItemTransition()), $composer, $dirty & 14 | 0x1B0);
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if(restartScope != null) {

         final class MessagesItemRestart extends Lambda implements Function2 {
            MessagesItemRestart() {
               super(2);
            }

            public final void recompose(Composer composer, int changed) {
               // Reruns through the public messagesItem with bit 0 set, which the 0x2DB skip mask
               // includes.
               messagesItem(visible, hasWarning, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.recompose((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         restartScope.updateScope(new MessagesItemRestart());
      }
   }

   /**
    * Centres the title between two 40 dp placeholders and fades it with visible. There is no
    * $dirty and no skip test, so the body runs every time it is called.
    */
   private static final void titleContent(boolean visible, StringResource title, Composer $composer, int $changed) {
      $composer = $composer.startRestartGroup(300371664);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(300371664, $changed, -1, "com.example.app.ui.component.Title (HeaderView.kt:126)");
      }

      Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
      $composer.startReplaceableGroup(693286680);
      Modifier.Companion companion = Modifier.Companion;
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, $composer, 48);
      $composer.startReplaceableGroup(-1323940314);
      int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 rowFactory = node.getConstructor();
      // The row gets no modifier of its own, only the empty Modifier.Companion.
      Function3 rowMaterializer = LayoutKt.materializerOf(companion);
      if($composer.getApplier() == null) {
         ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      if($composer.getInserting()) {
         $composer.createNode(rowFactory);
      }
      else {
         $composer.useNode();
      }

      Composer rowUpdater = Updater.create($composer);
      Updater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
      Updater.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
      Function2 setRowKeyHash = node.getSetCompositeKeyHash();
      if(rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
         rowUpdater.updateRememberedValue(rowKeyHash);
         rowUpdater.apply(rowKeyHash, setRowKeyHash);
      }

      rowMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.create($composer)), $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // The layout is a 40 dp box, a weighted spacer, the title, a weighted spacer and another 40
      // dp box. The equal weights split the leftover width evenly, so the title stays centred
      // while 40 dp on each side, the icon box size, stay clear.
      BoxKt.Box(SizeKt.size(companion, Dp.create(40.0f)), $composer, 6);
      SpacerKt.Spacer(RowScope.weight$default(rowScope, companion, 1.0f, false, 2, null), $composer, 0);

      final class TitleTransition extends Lambda implements Function3 {
         TitleTransition() {
            super(3);
         }

         public final void content(AnimatedVisibilityScope $this$FadeInOutTransition, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$FadeInOutTransition, "$this$FadeInOutTransition");
            if(ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1076032408, $changed, -1, "com.example.app.ui.component.Title.<anonymous>.<anonymous> (HeaderView.kt:136)");
            }

            // Uses the theme's H6 text style and the card-primary colour, the same colour that
            // tints the icons.
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getH6();
            long titleColor = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8);
            StringResourceExtKt.stringResourceText(title, null, titleColor, 0, titleStyle, null, $composer, 8, 42);
            if(ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         @Override
         public Object invoke(Object scope, Object composer, Object changed) {
            this.content((AnimatedVisibilityScope)scope, (Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }
      }

      // Without a $dirty value, the caller's raw flags for visible ($changed & 14) are forwarded.
      FadeInOutKt.FadeInOut(visible, 250, ComposableLambdaKt.composableLambda($composer, -1076032408, true, new TitleTransition()), $composer, $changed & 14 | 0x1B0);
      SpacerKt.Spacer(RowScope.weight$default(rowScope, companion, 1.0f, false, 2, null), $composer, 0);
      BoxKt.Box(SizeKt.size(companion, Dp.create(40.0f)), $composer, 6);
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if(restartScope != null) {

         final class TitleRestart extends Lambda implements Function2 {
            TitleRestart() {
               super(2);
            }

            public final void recompose(Composer composer, int changed) {
               // Reruns through the public title wrapper with the same arguments and bit 0 set.
               title(visible, title, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.recompose((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         restartScope.updateScope(new TitleRestart());
      }
   }

   /**
    * The public entry for the burger item; its restart lambda calls this with the updated flags.
    */
   public static final void burgerItem(boolean visible, Function0 onClick, Composer composer, int changed) {
      burgerItemContent(visible, onClick, composer, changed);
   }

   /**
    * Called by LayoutCoordinatesSetter on every positioning report to store the new coordinates.
    */
   public static final void updateLayoutCoordinates(MutableState state, LayoutCoordinates coordinates) {
      setLayoutCoordinates(state, coordinates);
   }

   /**
    * The public entry for the legal item, used by its restart lambda.
    */
   public static final void legalItem(boolean burgerHidden, Function0 onClick, Composer composer, int changed) {
      legalItemContent(burgerHidden, onClick, composer, changed);
   }

   /**
    * The public entry for the logo, used by its restart lambda.
    */
   public static final void logo(boolean visible, Composer composer, int changed) {
      logoContent(visible, composer, changed);
   }

   /**
    * The public entry for the messages item, used by its restart lambda.
    */
   public static final void messagesItem(boolean visible, boolean hasWarning, Function0 onClick, Composer composer, int changed) {
      messagesItemContent(visible, hasWarning, onClick, composer, changed);
   }

   /**
    * The public entry for the title, used by its restart lambda.
    */
   public static final void title(boolean visible, StringResource title, Composer composer, int changed) {
      titleContent(visible, title, composer, changed);
   }

   // True once the bottom edge of the measured layout lies beyond the given limit
   private static final boolean isTitleOverflowing(LayoutCoordinates coordinates, Float titleWidth) {
      boolean overflowing;
      // No coordinates yet, as on the first composition before any layout, counts as not
      // overflowing.
      if(coordinates == null) {
         overflowing = false;
      }
      else if(titleWidth != null && Offset.getY(LayoutCoordinatesKt.positionInRoot(coordinates)) + IntSize.getHeight(coordinates.getSize()) - titleWidth.floatValue() > 0.0F) {
         overflowing = true;
      }
      else {
         overflowing = false;
      }

      return overflowing;
   }
}
