/*
 * Renders the heating time profile card: a header with a switch area, and a body column with one
 * swipeable row per scheduling entry, dividers, and an add row while the entry limit is not
 * reached. HeatingTimeProfileXLWidget collects the view model's UI state flow and hands header and
 * body lambdas to Card; the body calls TableRow for each entry and then
 * CreateNewSchedulingTableEntryRow. Each TableRow remembers a Boolean MutableState that
 * DisplayScheduledTimes sets through the more icon; while it is true, the row's action area shows
 * AdaptationOverlay with edit and delete buttons drawn by BoxWithIcon. Edit and add both call
 * setEditedEntry and then openDetailScreen with a HeatingTimeProfileAction, while delete calls
 * deleteEntry. An inactive state greys text and icons and disables the add and more actions. Each
 * composable opens a restart group and, when the composer returns a scope, registers a lambda that
 * calls it again with the same arguments.
 */
package ui.widget.living;

import bridge.ScreenBridges;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import bridge.UiBridges;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.ColorResourcesKt;
import app.ui.util.CompositeResourceKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.StringResourceKt;

import acu.comm.SchedulingEntry;

import android.content.Context;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.IntrinsicSize;

import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileViewModel;
import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.TimeProfileKt;

import com.ixtatia.mbac.DetailItem;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;

import app.resources.ColorRole;
import app.resources.ColorToken;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import ui.component.CardDividerKt;
import ui.component.CardKt;
import ui.component.CardStyle;
import ui.component.SwipeRowKt;
import ui.component.TextKt;
import ui.component.WidgetHeaderKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

/**
 * Each composable here takes a Composer and an int of change flags as its last two parameters and
 * opens a restart group on entry; the class holds no fields, so all state lives in the composer's
 * slot table.
 */
public abstract class HeatingTimeProfileXLWidgetKt {
    /**
     * Draws the action area of a swiped row: an end-aligned row filling the width at its
     * children's maximum intrinsic height, holding an edit button and then a delete button. Both
     * buttons act on schedulingEntry and call retractSwipeRow; TableRow composes this only while
     * the row's swipe-open flag is true.
     */
    private static final void AdaptationOverlay(final Modifier modifier, final HeatingTimeProfileViewModel widget,
            final SchedulingEntry schedulingEntry, final Function1 openDetailScreen, final Function0 retractSwipeRow,
            Composer composer, final int changed) {
        // Opens the restart group that endRestartGroup closes at the very end; every group and
        // node opened in between is closed in reverse order, and dropping one call without its
        // partner unbalances the composer's group stack.
        Composer currentComposer = composer.startRestartGroup(72552764);
        // Trace start and trace end are both guarded by isTraceInProgress, so without an active
        // trace neither runs and the pair stays matched.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(72552764, changed, -1,
                    "com.example.app.ui.widget.living.AdaptationOverlay (HeatingTimeProfileXLWidget.kt:192)");
        }
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getEnd();
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        // The row takes the modifier handed down by SwipeRow, sizes its height to the tallest
        // child's intrinsic height and fills the full width (fraction 1.0).
        Modifier rowModifier = SizeKt.fillMaxWidth(IntrinsicKt.height(modifier, IntrinsicSize.Max), 1.0F);
        currentComposer.startReplaceableGroup(693286680);
        // End arrangement pushes both buttons to the right edge; CenterVertically centres them
        // within that height.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, currentComposer, 54);
        currentComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
        // invalidApplier is called when the composer has no applier; otherwise a node is created
        // from the ComposeUiNode constructor while inserting, and the existing node is reused on
        // later passes.
        if (currentComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(factory);
        } else {
            currentComposer.useNode();
        }
        // The measure policy and the current composition locals are handed to the node through the
        // node's own setters on every pass.
        Composer updater = UiBridges.Updater(currentComposer);
        UiBridges.set(updater, measurePolicy, node.getSetMeasurePolicy());
        UiBridges.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        // The composite key hash reaches the node only on insertion or when it differs from the
        // value remembered last time; an equal hash skips the apply call.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Runs after the node exists, applying rowModifier to it; the children below are then
        // composed into this node.
        materializer.invoke(UiBridges.SkippableUpdater(currentComposer), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        ThemeColors themeColors = ThemeColors.INSTANCE;
        // The edit background comes from the theme's edit action token; the delete button resolves
        // its own delete token further down.
        long editBackground = ColorResourcesKt.colorResource(themeColors.getEditActionBackground(), currentComposer, 8);
        IconResources icons = IconResources.INSTANCE;
        ColorRole editIcon = icons.getEdit();
        // Both icons are 24 dp inside the 69 dp boxes that BoxWithIcon draws.
        float iconSize = 24;
        // setEditedEntry runs before openDetailScreen, so the view model already holds this entry
        // when the HeatingTimeProfileAction built from the same view model is passed on; the row
        // is retracted only afterwards.
        final class EditEntryAction extends Lambda implements Function0 {
            EditEntryAction() {
                super(0);
            }

            public final void run() {
                widget.setEditedEntry(schedulingEntry);
                openDetailScreen.invoke(new DetailItem.HeatingTimeProfileAction(widget));
                retractSwipeRow.invoke();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        // Composed first, so in the end-aligned row the edit button sits to the left of delete.
        BoxWithIcon(editBackground, editIcon, UiBridges.Dp(iconSize), new EditEntryAction(), currentComposer, 448);
        // Retracts the row before deleting, the reverse of the edit order, and opens no detail
        // screen.
        final class DeleteEntryAction extends Lambda implements Function0 {
            DeleteEntryAction() {
                super(0);
            }

            public final void run() {
                retractSwipeRow.invoke();
                widget.deleteEntry(schedulingEntry);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        BoxWithIcon(ColorResourcesKt.colorResource(themeColors.getDeleteActionBackground(), currentComposer, 8),
                icons.getDelete(), UiBridges.Dp(iconSize), new DeleteEntryAction(), currentComposer, 448);
        // Closes, innermost first, the row content group, the node, the group opened before the
        // key hash and the one opened before the measure policy.
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A restart lambda is registered only when currentComposer.endRestartGroup() returns a scope. It calls
        // this function again with the same captured arguments and changed | 1.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final class AdaptationOverlayRestart extends Lambda implements Function2 {
                AdaptationOverlayRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    HeatingTimeProfileXLWidgetKt.AdaptationOverlay(modifier, widget, schedulingEntry, openDetailScreen,
                            retractSwipeRow, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AdaptationOverlayRestart());
        }
    }

    /**
     * Draws a 69 dp square button: a rectangle of backgroundColor, clickable over its whole area,
     * with the icon centred at iconSize and tinted with the theme's action icon tint. Clicks go
     * through a remembered BoxClickAction that forwards to onClick.
     */
    private static final void BoxWithIcon(final long backgroundColor, final ColorRole icon, final float iconSize,
            final Function0 onClick, Composer composer, final int changed) {
        Composer currentComposer = composer.startRestartGroup(774076761);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(774076761, changed, -1,
                    "com.example.app.ui.widget.living.BoxWithIcon (HeatingTimeProfileXLWidget.kt:285)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Size comes before background, and clickable is added to this same chain, so the coloured
        // area and the click area are the same 69 dp square.
        Modifier background = UiBridges.background(UiBridges.size(companion, UiBridges.Dp(69)), backgroundColor, RectangleShapeKt.getRectangleShape());
        currentComposer.startReplaceableGroup(1713473656);
        // The remembered click action is recreated when the onClick argument changed.
        boolean invalid = (changed & 0x1c00 ^ 0xc00) > 2048 && currentComposer.changed(onClick)
                || (changed & 0xc00) == 2048;
        // Worked values for onClick's bits (mask 0x1c00). 0x800 rebuilds the action at once. 0x400
        // and 0xc00 keep the cached one. 0x000 and 0x1000 leave the decision to
        // currentComposer.changed(onClick).
        Object cached = currentComposer.rememberedValue();
        // Built on the first pass, when the slot is empty, or when invalid; otherwise the wrapper
        // from an earlier pass is reused and keeps calling the onClick it captured then.
        if (invalid || cached == Composer.Companion.getEmpty()) {
            final class BoxClickAction extends Lambda implements Function0 {
                BoxClickAction() {
                    super(0);
                }

                public final void run() {
                    onClick.invoke();
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            cached = new BoxClickAction();
            currentComposer.updateRememberedValue(cached);
        }
        Function0 clickAction = (Function0) cached;
        currentComposer.endReplaceableGroup();
        // The second argument is the constant true here, while CreateNewSchedulingTableEntryRow
        // passes its active state in the same position.
        Modifier clickableModifier = UiBridges.clickable(background, true, null, null, clickAction);
        currentComposer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // TopStart is the box's default placement, but the single icon child asks for centre
        // alignment itself through align.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(clickableModifier);
        if (currentComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(factory);
        } else {
            currentComposer.useNode();
        }
        Composer updater = UiBridges.Updater(currentComposer);
        UiBridges.set(updater, measurePolicy, node.getSetMeasurePolicy());
        UiBridges.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(UiBridges.SkippableUpdater(currentComposer), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        Modifier iconModifier = BoxScopeInstance.INSTANCE.align(UiBridges.size(companion, iconSize), alignment.getCenter());
        // The content description is the icon value's string form followed by " icon"; the tint
        // uses SrcIn, so the painter's shape is drawn in the tint colour alone.
        ImageKt.Image(ImageResourceKt.painterResource(icon, currentComposer, 8), icon + " icon", iconModifier, null, null,
                0.0F,
                ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getActionIconTint(), currentComposer, 8), ScreenBridges.BlendModeSrcIn()),
                currentComposer, 8, 56);
        // Closes the box content group, the box node and the two layout groups in reverse order of
        // opening.
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Captures all four arguments, so a restart draws the same button with the same
            // onClick.
            final class BoxWithIconRestart extends Lambda implements Function2 {
                BoxWithIconRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    HeatingTimeProfileXLWidgetKt.BoxWithIcon(backgroundColor, icon, iconSize, onClick, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new BoxWithIconRestart());
        }
    }

    /**
     * Draws the full-width 69 dp add row: the add-profile label followed by an add icon, centred.
     * Text and icon use the primary text colour while active and the disabled text colour
     * otherwise; tapping is enabled only while active and opens the detail screen with no edited
     * entry.
     */
    private static final void CreateNewSchedulingTableEntryRow(final HeatingTimeProfileViewModel widget,
            final Function1 openDetailScreen, Composer composer, final int changed) {
        Composer currentComposer = composer.startRestartGroup(-98757024);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-98757024, changed, -1,
                    "com.example.app.ui.widget.living.CreateNewSchedulingTableEntryRow (HeatingTimeProfileXLWidget.kt:125)");
        }
        ColorToken colorToken;
        // The active flag is read from the flow's current value rather than a collected state; the
        // same read is repeated for the click enable flag and once more inside the click action.
        if (((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive()) {
            colorToken = ThemeColors.INSTANCE.getPrimaryText();
        } else {
            colorToken = ThemeColors.INSTANCE.getDisabledText();
        }
        Modifier.Companion companion = Modifier.Companion;
        final class CreateEntryAction extends Lambda implements Function0 {
            CreateEntryAction() {
                super(0);
            }

            /**
             * isActive is checked again at click time, so a tap after the state turns inactive
             * does nothing. setEditedEntry(null) clears the edited entry before the detail screen
             * opens, while the edit button stores a concrete entry there.
             */
            public final void run() {
                if (((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive()) {
                    widget.setEditedEntry(null);
                    openDetailScreen.invoke(new DetailItem.HeatingTimeProfileAction(widget));
                }
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        // Full width, 69 dp high and clickable only while active; for example, an inactive state
        // shows grey text and icon and ignores taps.
        Modifier rowModifier = UiBridges.clickable(UiBridges.height(SizeKt.fillMaxWidth(companion, 1.0F), UiBridges.Dp(69)),
                ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive(), null, null,
                new CreateEntryAction());
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        // Center arrangement with CenterVertically keeps the label and icon together in the middle
        // of the row.
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
        currentComposer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, currentComposer, 54);
        currentComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
        if (currentComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(factory);
        } else {
            currentComposer.useNode();
        }
        Composer updater = UiBridges.Updater(currentComposer);
        UiBridges.set(updater, measurePolicy, node.getSetMeasurePolicy());
        UiBridges.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(UiBridges.SkippableUpdater(currentComposer), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Add-profile label in body1 typography, coloured with the same token as the icon that
        // follows.
        TextKt.StringResourceText(ResourceKeys.INSTANCE.getAddTimeProfile(), null,
                ColorResourcesKt.colorResource(colorToken, currentComposer, 8), 0,
                MaterialTheme.INSTANCE.getTypography(currentComposer, MaterialTheme.$stable).getBody1(), null, currentComposer, 8, 42);
        Modifier iconModifier = UiBridges.size(companion, UiBridges.Dp(24));
        // The icon is tinted with colorToken too, so label and icon grey out together.
        ImageKt.Image(ImageResourceKt.painterResource(IconResources.INSTANCE.getAdd(), currentComposer, 8), "add",
                iconModifier, null, null, 0.0F,
                ScreenBridges.tint(ColorResourcesKt.colorResource(colorToken, currentComposer, 8), ScreenBridges.BlendModeSrcIn()),
                currentComposer, 440, 56);
        // Closes the row's content group, its node and its two layout groups.
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Reruns with the same view model and callback; the colours are recomputed from the
            // flow's value on that run.
            final class CreateNewSchedulingTableEntryRowRestart extends Lambda implements Function2 {
                CreateNewSchedulingTableEntryRowRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    HeatingTimeProfileXLWidgetKt.CreateNewSchedulingTableEntryRow(widget, openDetailScreen, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CreateNewSchedulingTableEntryRowRestart());
        }
    }

    /**
     * Draws a row's visible content: a weighted column with the entry's time text over its weekday
     * labels, and at the row's end a 24 dp more icon. Tapping the icon while active calls
     * openOverlay and then extendSwipeRow; while inactive the icon stays clickable but the tap
     * does nothing.
     */
    private static final void DisplayScheduledTimes(final HeatingTimeProfileViewModel widget,
            final SchedulingEntry schedulingEntry, final Function0 extendSwipeRow, final Function0 openOverlay,
            Composer composer, final int changed) {
        Composer currentComposer = composer.startRestartGroup(542071708);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(542071708, changed, -1,
                    "com.example.app.ui.widget.living.DisplayScheduledTimes (HeatingTimeProfileXLWidget.kt:228)");
        }
        // Worked cases: active gives primary text for the time, secondary text for the weekdays
        // and icon tint for the more icon; inactive gives the disabled text colour for all three.
        ColorToken colorToken = ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive()
                ? ThemeColors.INSTANCE.getPrimaryText()
                : ThemeColors.INSTANCE.getDisabledText();
        ColorToken weekdayColor = ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive()
                ? ThemeColors.INSTANCE.getSecondaryText()
                : ThemeColors.INSTANCE.getDisabledText();
        ColorToken moreIconColor = ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive()
                ? ThemeColors.INSTANCE.getIconTint()
                : ThemeColors.INSTANCE.getDisabledText();
        Modifier.Companion companion = Modifier.Companion;
        // Height is the children's maximum intrinsic height; of the four padding values only one
        // is non-zero, 8 dp.
        Modifier rowModifier = UiBridges.padding(IntrinsicKt.height(companion, IntrinsicSize.Max), 0.0F, 0.0F,
                UiBridges.Dp(8), 0.0F);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        Arrangement arrangement = Arrangement.INSTANCE;
        // SpaceBetween with CenterVertically puts the text column at the start and the more icon
        // at the end.
        Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceBetween();
        currentComposer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, currentComposer, 54);
        currentComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
        if (currentComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(factory);
        } else {
            currentComposer.useNode();
        }
        Composer updater = UiBridges.Updater(currentComposer);
        UiBridges.set(updater, measurePolicy, node.getSetMeasurePolicy());
        UiBridges.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(UiBridges.SkippableUpdater(currentComposer), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        // Weight 1 with fill true makes the column take all the width the icon leaves, so the
        // unweighted icon is measured first and keeps its 24 dp.
        Modifier columnModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
        Alignment.Horizontal horizontalAlignment = alignment.getStart();
        currentComposer.startReplaceableGroup(-483455358);
        // The column stacks the time text over the weekday row, start-aligned.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, currentComposer, 48);
        currentComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap localMap2 = currentComposer.getCurrentCompositionLocalMap();
        Function0 factory2 = node.getConstructor();
        Function3 materializer2 = LayoutKt.modifierMaterializerOf(columnModifier);
        if (currentComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(factory2);
        } else {
            currentComposer.useNode();
        }
        Composer updater2 = UiBridges.Updater(currentComposer);
        UiBridges.set(updater2, columnMeasurePolicy, node.getSetMeasurePolicy());
        UiBridges.set(updater2, localMap2, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = node.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
            updater2.updateRememberedValue(compositeKeyHash2);
            updater2.apply(compositeKeyHash2, setCompositeKeyHash2);
        }
        materializer2.invoke(UiBridges.SkippableUpdater(currentComposer), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier timeModifier = UiBridges.padding(companion, 0.0F, UiBridges.Dp(12), 0.0F, UiBridges.Dp(2));
        // getTimeText's result is turned into a String by asString using the Android Context read
        // from LocalContext; padding values of 12 and 2 dp space it from the weekday row.
        TextKt.Text(CompositeResourceKt.asString(TimeProfileKt.getTimeText(schedulingEntry),
                (Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), timeModifier,
                ColorResourcesKt.colorResource(colorToken, currentComposer, 8), 0,
                MaterialTheme.INSTANCE.getTypography(currentComposer, MaterialTheme.$stable).getSubtitle1(), null, currentComposer, 48, 40);
        currentComposer.startReplaceableGroup(693286680);
        // Weekday labels run from the start, aligned to the top.
        MeasurePolicy weekdayMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap localMap3 = currentComposer.getCurrentCompositionLocalMap();
        Function0 factory3 = node.getConstructor();
        Function3 materializer3 = LayoutKt.modifierMaterializerOf(companion);
        if (currentComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(factory3);
        } else {
            currentComposer.useNode();
        }
        Composer updater3 = UiBridges.Updater(currentComposer);
        UiBridges.set(updater3, weekdayMeasurePolicy, node.getSetMeasurePolicy());
        UiBridges.set(updater3, localMap3, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash3 = node.getSetCompositeKeyHash();
        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compositeKeyHash3)) {
            updater3.updateRememberedValue(compositeKeyHash3);
            updater3.apply(compositeKeyHash3, setCompositeKeyHash3);
        }
        materializer3.invoke(UiBridges.SkippableUpdater(currentComposer), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        currentComposer.startReplaceableGroup(1695112850);
        // Each weekday resource becomes one Text of its string plus a trailing space; a list of
        // three yields three labels, while an empty list yields none and leaves the row empty.
        for (StringResource weekday : (List<StringResource>) TimeProfileKt.getWeekdays(schedulingEntry)) {
            Modifier weekdayModifier = UiBridges.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, UiBridges.Dp(10));
            TextKt.Text(StringResourceKt.stringResource(weekday, currentComposer, 8) + " ", weekdayModifier,
                    ColorResourcesKt.colorResource(weekdayColor, currentComposer, 8), 1,
                    MaterialTheme.INSTANCE.getTypography(currentComposer, MaterialTheme.$stable).getBody2(), null, currentComposer, 3120, 32);
        }
        // Closes the loop group, then the weekday row (content group, node, two layout groups),
        // then the column the same way, leaving only the outer row open for the more icon.
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        // When active, sets the row's swipe-open flag through openOverlay before asking SwipeRow
        // to extend, so the overlay is already marked to show as the row opens; when inactive, a
        // tap does nothing.
        final class MoreClickAction extends Lambda implements Function0 {
            MoreClickAction() {
                super(0);
            }

            public final void run() {
                if (((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive()) {
                    openOverlay.invoke();
                    extendSwipeRow.invoke();
                }
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        // The clickable's enabled argument is the constant true, so inactive taps still reach
        // MoreClickAction, which ignores them; the icon box is 24 dp.
        Modifier moreModifier = UiBridges.size(UiBridges.clickable(Modifier.Companion, true, null, null, new MoreClickAction()), UiBridges.Dp(24));
        ImageKt.Image(ImageResourceKt.painterResource(IconResources.INSTANCE.getMoreHorizontal(), currentComposer, 8),
                "more horizontal", moreModifier, null, null, 0.0F,
                ScreenBridges.tint(ColorResourcesKt.colorResource(moreIconColor, currentComposer, 8), ScreenBridges.BlendModeSrcIn()),
                currentComposer, 56, 56);
        // Closes the outer row: its content group, node and two layout groups.
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Reruns with the same entry and both callbacks.
            final class DisplayScheduledTimesRestart extends Lambda implements Function2 {
                DisplayScheduledTimesRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    HeatingTimeProfileXLWidgetKt.DisplayScheduledTimes(widget, schedulingEntry, extendSwipeRow,
                            openOverlay, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DisplayScheduledTimesRestart());
        }
    }

    /**
     * Entry point of the widget. collectAsState subscribes this function to the UI state flow, so
     * a new value recomposes it; the collected value goes only to the header content, while the
     * body reads the flow's current value directly.
     */
    public static final void HeatingTimeProfileXLWidget(final HeatingTimeProfileViewModel widget,
            final Function1 openDetailScreen, Composer composer, final int changed) {
        Composer currentComposer = composer.startRestartGroup(438770268);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(438770268, changed, -1,
                    "com.example.app.ui.widget.living.HeatingTimeProfileXLWidget (HeatingTimeProfileXLWidget.kt:58)");
        }
        // The header lambda captures this value; each run of this function creates new header and
        // body lambda objects holding the latest one.
        final HeatingTimeProfileViewModel.UiState uiState = (HeatingTimeProfileViewModel.UiState) SnapshotStateKt
                .collectAsState(widget.getUiStateFlow(), null, currentComposer, 8, 1).getValue();
        final class CardHeaderContent extends Lambda implements Function3 {
            CardHeaderContent() {
                super(3);
            }

            public final void renderCardHeader(RowScope Card, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // Skips only when the bits kept by mask 81 equal 16 and the composer is skipping;
                // for example, 16 skips, while 17 (bit 0 set) masks to 17 and runs the body.
                if ((changed2 & 81) != 16 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-503181277, changed2, -1,
                                "com.example.app.ui.widget.living.HeatingTimeProfileXLWidget.<anonymous> (HeatingTimeProfileXLWidget.kt:65)");
                    }
                    // The first content slot gets the singleton HeatingTimeProfileHeaderLambda;
                    // the trailing slot gets a WidgetHeaderContent holding the collected uiState,
                    // and its key equals the one WidgetHeaderContent passes to traceEventStart.
                    WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambdaInstance(-481294244, false, HeatingTimeProfileHeaderLambda.INSTANCE),
                            ComposableLambdaKt.composableLambda(composer2, -1518304645, true, new WidgetHeaderContent(uiState, widget)),
                            composer2, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer2.skipToGroupEnd();
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                renderCardHeader((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        final class CardBodyContent extends Lambda implements Function3 {
            CardBodyContent() {
                super(3);
            }

            /**
             * Lays out a column with one TableRow per entry, a divider after each as the limit
             * rule allows, and the add row while the limit is not reached.
             */
            public final void renderCardBody(ColumnScope Card, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                if ((changed2 & 81) != 16 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-255515956, changed2, -1,
                                "com.example.app.ui.widget.living.HeatingTimeProfileXLWidget.<anonymous> (HeatingTimeProfileXLWidget.kt:98)");
                    }
                    composer2.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    // Counts entries so the divider check can recognise the last one.
                    int index = 0;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 factory = node.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater = UiBridges.Updater(composer2);
                    UiBridges.set(updater, columnMeasurePolicy, node.getSetMeasurePolicy());
                    UiBridges.set(updater, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    materializer.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    composer2.startReplaceableGroup(502260353);
                    // Entries come from the flow's current value, not from the collected uiState.
                    for (Object entry : ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue())
                            .getEntries()) {
                        int nextIndex = index + 1;
                        // index goes negative only after passing Integer.MAX_VALUE entries;
                        // throwIndexOverflow then throws instead of letting the count wrap.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // Each entry gets its own TableRow, and with it its own remembered
                        // swipe-open flag.
                        HeatingTimeProfileXLWidgetKt.TableRow(widget, (SchedulingEntry) entry, openDetailScreen,
                                composer2, 72);
                        composer2.startReplaceableGroup(502260619);
                        // A full table has no creation row below it, so the last entry gets no divider.
                        if (!((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isLimitReached()
                                || ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue())
                                        .getEntries().size() > nextIndex) {
                            // Worked example: with three entries and the limit reached, entries
                            // one and two get dividers (3 > 1, 3 > 2) and the third does not (3 >
                            // 3 fails); below the limit, every entry gets one, the last separating
                            // it from the add row.
                            CardDividerKt.CardDivider(null, CardStyle.Secondary, composer2, 48, 1);
                        }
                        composer2.endReplaceableGroup();
                        index = nextIndex;
                    }
                    composer2.endReplaceableGroup();
                    composer2.startReplaceableGroup(134590307);
                    // The add row appears only below the limit; once the limit is reached, the
                    // last TableRow ends the column.
                    if (!((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isLimitReached()) {
                        HeatingTimeProfileXLWidgetKt.CreateNewSchedulingTableEntryRow(widget, openDetailScreen,
                                composer2, 8);
                    }
                    // Closes the add row group, the column content group, the column node and its
                    // two layout groups.
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer2.skipToGroupEnd();
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                renderCardBody((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // The keys given here match those the header and body renderers pass to ComposerKt.S; change them
        // together.
        CardKt.Card(true, false, ComposableLambdaKt.composableLambda(currentComposer, -503181277, true, new CardHeaderContent()),
                ComposableLambdaKt.composableLambda(currentComposer, -255515956, true, new CardBodyContent()), currentComposer, 3510, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Reruns with the same view model and callback; collectAsState then returns the latest
            // flow value.
            final class HeatingTimeProfileXLWidgetRestart extends Lambda implements Function2 {
                HeatingTimeProfileXLWidgetRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    HeatingTimeProfileXLWidgetKt.HeatingTimeProfileXLWidget(widget, openDetailScreen, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HeatingTimeProfileXLWidgetRestart());
        }
    }

    /**
     * Draws one entry as a SwipeRow whose content is DisplayScheduledTimes and whose action area
     * is AdaptationOverlay, shown only while the row's remembered swipe-open flag is true. The
     * flag starts false and lasts as long as this TableRow call stays in composition.
     */
    public static final void TableRow(final HeatingTimeProfileViewModel widget, final SchedulingEntry schedulingEntry,
            final Function1 openDetailScreen, Composer composer, final int changed) {
        Composer currentComposer = composer.startRestartGroup(601919262);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(601919262, changed, -1, "com.example.app.ui.widget.living.TableRow (HeatingTimeProfileXLWidget.kt:160)");
        }
        currentComposer.startReplaceableGroup(2144011892);
        // Remembered flag telling whether the edit/delete overlay of this row is shown.
        Object cached = currentComposer.rememberedValue();
        if (cached == Composer.Companion.getEmpty()) {
            // Created once with FALSE and structural equality, so setting true while it is already
            // true does not notify readers.
            cached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            currentComposer.updateRememberedValue(cached);
        }
        final MutableState swipeOpenState = (MutableState) cached;
        currentComposer.endReplaceableGroup();
        // Fills SwipeRow's action area: receives the modifier and retractSwipeRow from SwipeRow
        // and draws AdaptationOverlay only while the flag is set.
        final class SwipeRowActions extends Lambda implements Function5 {
            SwipeRowActions() {
                super(5);
            }

            public final void invoke(BoxScope SwipeRow, Modifier modifier, Function0 retractSwipeRow, Composer composer2,
                    int changed2) {
                Intrinsics.checkNotNullParameter(SwipeRow, "$this$SwipeRow");
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                Intrinsics.checkNotNullParameter(retractSwipeRow, "retractSwipeRow");
                int flags;
                // The 0x70 bits track the modifier: if the caller left them 0 the composer is
                // asked, giving 32 when it changed and 16 when not; the 0x380 bits do the same for
                // retractSwipeRow with 256 and 128.
                if ((changed2 & 0x70) == 0) {
                    flags = (composer2.changed(modifier) ? 32 : 16) | changed2;
                } else {
                    flags = changed2;
                }
                if ((changed2 & 0x380) == 0) {
                    flags |= composer2.changedInstance(retractSwipeRow) ? 256 : 128;
                }
                // Skipping needs the masked flags to equal 0x490: 0x10 from an unchanged modifier,
                // 0x80 from an unchanged retractSwipeRow and 0x400 from the caller; a changed
                // modifier gives 0x20 instead, so the body runs.
                if ((flags & 0x16d1) == 1168 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1800248604, flags, -1,
                            "com.example.app.ui.widget.living.TableRow.<anonymous> (HeatingTimeProfileXLWidget.kt:164)");
                }
                // Reading the flag here subscribes this lambda to it, so setting it to true
                // through ExtendSwipeAction recomposes the action area with the overlay.
                if (HeatingTimeProfileXLWidgetKt.isSwipeOpen(swipeOpenState)) {
                    HeatingTimeProfileXLWidgetKt.AdaptationOverlay(modifier, widget, schedulingEntry, openDetailScreen,
                            retractSwipeRow, composer2, flags >> 3 & 0xe | 0x240 | flags << 6 & 0xe000);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object scopeArg, Object modifierArg, Object retractArg, Object composerArg,
                    Object changedArg) {
                invoke((BoxScope) scopeArg, (Modifier) modifierArg, (Function0) retractArg, (Composer) composerArg,
                        ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Fills SwipeRow's content area with DisplayScheduledTimes, passing SwipeRow's
        // extendSwipeRow and this row's remembered open-overlay action.
        final class SwipeRowContent extends Lambda implements Function4 {
            SwipeRowContent() {
                super(4);
            }

            public final void invoke(BoxScope SwipeRow, Function0 extendSwipeRow, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(SwipeRow, "$this$SwipeRow");
                Intrinsics.checkNotNullParameter(extendSwipeRow, "extendSwipeRow");
                // Unless the caller already set the 0x70 bits, 16 marks extendSwipeRow as the same
                // instance and 32 as changed.
                if ((changed2 & 0x70) == 0) {
                    changed2 |= composer2.changedInstance(extendSwipeRow) ? 32 : 16;
                }
                // Skips only when the masked flags equal 0x90, meaning 0x10 from an unchanged
                // extendSwipeRow plus 0x80 from the caller, and the composer is skipping.
                if ((changed2 & 0x2d1) == 144 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-805794712, changed2, -1,
                            "com.example.app.ui.widget.living.TableRow.<anonymous> (HeatingTimeProfileXLWidget.kt:174)");
                }
                composer2.startReplaceableGroup(968779408);
                // Remembered with no key, so it is built on the first pass only; it stays valid
                // because swipeOpenState is itself remembered for this row.
                Object cachedAction = composer2.rememberedValue();
                if (cachedAction == Composer.Companion.getEmpty()) {
                    cachedAction = new ExtendSwipeAction(swipeOpenState);
                    composer2.updateRememberedValue(cachedAction);
                }
                Function0 openOverlay = (Function0) cachedAction;
                composer2.endReplaceableGroup();
                HeatingTimeProfileXLWidgetKt.DisplayScheduledTimes(widget, schedulingEntry, extendSwipeRow,
                        openOverlay, composer2, changed2 << 3 & 0x380 | 0xc48);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object scopeArg, Object extendArg, Object composerArg, Object changedArg) {
                invoke((BoxScope) scopeArg, (Function0) extendArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // The actions and content lambdas are registered with the same keys they pass to
        // traceEventStart; SwipeRow's first argument is null.
        SwipeRowKt.SwipeRow(null, (Function5) ComposableLambdaKt.composableLambda(currentComposer, 1800248604, true, new SwipeRowActions()),
                (Function4) ComposableLambdaKt.composableLambda(currentComposer, -805794712, true, new SwipeRowContent()), currentComposer, 432, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Reruns with the same view model, entry and callback; the remembered flag is read
            // back from its slot rather than recreated.
            final class TableRowRestart extends Lambda implements Function2 {
                TableRowRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    HeatingTimeProfileXLWidgetKt.TableRow(widget, schedulingEntry, openDetailScreen, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TableRowRestart());
        }
    }

    /**
     * Unboxes the stored value; in the code here the state starts as Boolean.FALSE and is written
     * only by setSwipeOpen, so it holds a Boolean.
     */
    private static final boolean isSwipeOpen(MutableState swipeOpenState) {
        return (Boolean) swipeOpenState.getValue();
    }

    /**
     * Writing the state recomposes readers such as the action lambda in TableRow; with structural
     * equality, writing an equal value changes nothing.
     */
    private static final void setSwipeOpen(MutableState swipeOpenState, boolean open) {
        swipeOpenState.setValue(open);
    }

    /**
     * Public forwarders to the private functions, each a single call with unchanged arguments, so
     * classes outside this one can reach them.
     */
    public static final void access$AdaptationOverlay(Modifier modifier, HeatingTimeProfileViewModel widget,
            SchedulingEntry schedulingEntry, Function1 openDetailScreen, Function0 retractSwipeRow, Composer composer,
            int changed) {
        AdaptationOverlay(modifier, widget, schedulingEntry, openDetailScreen, retractSwipeRow, composer, changed);
    }

    public static final void access$BoxWithIcon(long backgroundColor, ColorRole icon, float iconSize, Function0 onClick,
            Composer composer, int changed) {
        BoxWithIcon(backgroundColor, icon, iconSize, onClick, composer, changed);
    }

    public static final void access$CreateNewSchedulingTableEntryRow(HeatingTimeProfileViewModel widget,
            Function1 openDetailScreen, Composer composer, int changed) {
        CreateNewSchedulingTableEntryRow(widget, openDetailScreen, composer, changed);
    }

    public static final void access$DisplayScheduledTimes(HeatingTimeProfileViewModel widget,
            SchedulingEntry schedulingEntry, Function0 extendSwipeRow, Function0 openOverlay, Composer composer,
            int changed) {
        DisplayScheduledTimes(widget, schedulingEntry, extendSwipeRow, openOverlay, composer, changed);
    }

    public static final boolean access$isSwipeOpen(MutableState swipeOpenState) {
        return isSwipeOpen(swipeOpenState);
    }

    /**
     * ExtendSwipeAction, a separate class, sets the flag through this bridge.
     */
    public static final void access$setSwipeOpen(MutableState swipeOpenState, boolean open) {
        setSwipeOpen(swipeOpenState, open);
    }
}
