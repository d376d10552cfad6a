/*
 * Renders a door-lock detail card from a view model's observed state: a header with the title, an
 * optional status row and an optional lock switch, and a body that shows either a refresh trigger
 * or a centred stack of van and door images. The screen reads one state snapshot per composition
 * and hands it, with the view model, to nested slot lambdas that build each part of the card. User
 * actions go back to the view model through two bound function references, one calling toggleDoor
 * and one calling refresh. Once the card is emitted, the restart scope stores a lambda that
 * replays the whole call when the scope is recomposed.
 */
package app.ui.screen;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.unit.Dp;
import bridge.ScreenBridges;
import bridge.UiBridges;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.resources.IconResources;
import app.resources.ColorRole;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.image.ResExtKt;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.ResourceResolverKt;
import app.vehicle.door.Door;
import app.vehicle.door.DoorLockViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.DetailCardKt;
import ui.component.LoadingSkeletonKt;
import ui.component.SwitchKt;
import ui.component.TextKt;
import ui.component.TriggerDataRefreshViewKt;
import ui.component.WidgetHeaderKt;

/**
 * Static holder for the screen, its door-image lookup and the slot classes; it keeps no fields, so
 * all data comes through parameters and captured values.
 */
public final class DoorStatusDetailScreenKt {

    /**
     * Composes the screen inside a restart group. The view model must be non-null or the parameter
     * check throws before any group is opened. The changed argument holds the caller's change
     * flags and is reused when the scope replays. Only the bit with value 2 of the last argument
     * is read here: a value of 2 picks the no-op close action, while 0 keeps onClose.
     */
    public static final void DoorStatusDetailScreen(final DoorLockViewModel viewModel, Function0 onClose, Composer parentComposer, final int changed, final int i) {
        Intrinsics.checkNotNullParameter(viewModel, "widget");
        // Opens the restart group that is closed near the end of the method; every group started
        // in between must be ended before that point or the composer's slot table goes out of
        // step.
        Composer composer = parentComposer.startRestartGroup(-2114494986);
        // Falls back to a no-op close action when the default is requested.
        final Function0 closeAction = (i & 2) != 0 ? NoOpAction.INSTANCE : onClose;
        // Tracing is bracketed only while a trace is active, and the matching traceEventEnd sits
        // just before the restart group is closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2114494986, changed, -1, "com.example.vanapp.ui.screen.DoorStatusDetailScreen (DoorStatusDetailScreen.kt:51)");
        }
        // Reading the collected value here subscribes this restart scope to the view model's
        // state, so a new state recomposes the screen and every slot lambda is rebuilt around the
        // fresh snapshot held in uiState.
        final DoorLockViewModel.UiState uiState = (DoorLockViewModel.UiState) SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 8, 1).getValue();

        // Header slot for the card: a local lambda that captures viewModel and uiState and fills
        // the row with a WidgetHeader whose two content slots draw the title column and the lock
        // switch.
        final class HeaderContent extends Lambda implements Function3 {
            HeaderContent() {
                super(3);
            }

            public final void invoke(RowScope scope, Composer composer2, int i2) {
                Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                // When the change flags show nothing new and the composer reports it may skip, the
                // whole slot is skipped and the previous output is kept.
                if ((i2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-145691365, i2, -1, "com.example.vanapp.ui.screen.DoorStatusDetailScreen.<anonymous> (DoorStatusDetailScreen.kt:58)");
                }
                // Both slots are wrapped by composableLambda under fixed keys so the composer can
                // track them across passes; the new instances capture the current viewModel and
                // uiState.
                WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda(composer2, -1397049406, true, new HeaderTitle(viewModel, uiState)),
                        ComposableLambdaKt.composableLambda(composer2, 1857626051, true, new HeaderLockSwitch(viewModel, uiState)), composer2, 432, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            /**
             * Generic Function3 entry used by the composer: it unboxes the flags, forwards to the
             * typed method and returns Unit.
             */
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }

        // Body slot for the card. After a 24 dp spacer it either shows the refresh trigger and
        // stops, or lays out a box whose images are drawn one over another in the order they are
        // emitted.
        final class BodyContent extends Lambda implements Function3 {
            BodyContent() {
                super(3);
            }

            public final void invoke(ColumnScope scope, Composer composer2, int i2) {
                Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                if ((i2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-811978639, i2, -1, "com.example.vanapp.ui.screen.DoorStatusDetailScreen.<anonymous> (DoorStatusDetailScreen.kt:104)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The same 24 serves as the spacer height and as the second padding value of the
                // image box, so the two stay in step.
                float spacing = 24;
                SpacerKt.Spacer(UiBridges.height(companion, UiBridges.Dp(spacing)), composer2, 6);
                // This group must be closed on both paths: the early-return branch ends it itself,
                // and the data path ends it right after the check.
                composer2.startReplaceableGroup(-447045944);
                // Without data only the refresh trigger is shown.
                if (!uiState.getDataRefreshOngoing()) {
                    // The bound reference calls refresh on this view model when the trigger fires.
                    // Because the method returns right after, the trace event and the open group
                    // are closed here instead of at the end of the method.
                    TriggerDataRefreshViewKt.TriggerDataRefreshView(new TriggerDataRefreshReference(viewModel), composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer2.endReplaceableGroup();
                    return;
                }
                composer2.endReplaceableGroup();
                Alignment alignment = Alignment.Companion.getCenter();
                Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                ThemeColors themeColors = ThemeColors.INSTANCE;
                // Full width comes first, then the card-background colour behind a 12 dp rounded
                // shape, then padding of 16 and 24 dp; the background sits earlier in the chain
                // than the padding.
                Modifier composeModifier = UiBridges.padding(UiBridges.background(fillModifier,
                        ColorResourcesKt.colorResource(themeColors.getCardBackground(), composer2, 8), UiBridges.RoundedCornerShape(UiBridges.Dp(12))), UiBridges.Dp(16), UiBridges.Dp(spacing));
                // Local copies of the captured snapshot and view model, used by the box content
                // below.
                DoorLockViewModel.UiState state = uiState;
                DoorLockViewModel widget = viewModel;
                composer2.startReplaceableGroup(733328855);
                // Centre-aligned box policy: every child is centred and later children draw over
                // earlier ones, which layers the badge, the van and the doors into a single
                // picture.
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer2, 6);
                composer2.startReplaceableGroup(-1323940314);
                // The composite key hash and the current composition locals are captured before
                // the node exists so they can be written onto it.
                int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = nodeCompanion.getConstructor();
                Function3 materializer = LayoutKt.modifierMaterializerOf(composeModifier);
                // Emitting a layout node needs a UI applier; without one, the call below reports
                // an invalid applier before any node work starts.
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                // On first composition a new layout node is built with the node constructor; on
                // later passes the node already in the slot table is reused.
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                // The measure policy and composition locals are set on every pass, and setting
                // must follow the node creation or reuse just above.
                Composer updater = UiBridges.Updater(composer2);
                UiBridges.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                UiBridges.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is written only when inserting or when it differs from the
                // remembered one, so unchanged passes skip the update.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(keyHash));
                    updater.apply(Integer.valueOf(keyHash), setKeyHash);
                }
                // Applies the modifier chain built above to the node before its children are
                // emitted.
                materializer.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                composer2.startReplaceableGroup(299198349);
                // The badge sits in its own replaceable group, so locking or unlocking adds or
                // removes it without shifting the slots of the images after it.
                if (state.isLocked()) {
                    Modifier composeModifier2 = UiBridges.padding(companion, 0.0f, 0.0f, UiBridges.Dp(8), 0.0f);
                    // SrcIn tinting paints the lock icon in the card-primary colour while keeping
                    // its shape.
                    ImageKt.Image(ImageResourceKt.painterResource(IconResources.INSTANCE.getLockIcon(), composer2, 8), "Lock Image", composeModifier2, null, null, 0.0f,
                            ScreenBridges.tint(ColorResourcesKt.colorResource(themeColors.getCardPrimary(), composer2, 8), ScreenBridges.BlendModeSrcIn()), composer2, 440, 56);
                }
                composer2.endReplaceableGroup();
                // Every image layer, the badge included, gets the same 8 dp value in the third
                // padding position, so the layers line up over one another.
                float padding = 8;
                Modifier composeModifier3 = UiBridges.padding(companion, 0.0f, 0.0f, UiBridges.Dp(padding), 0.0f);
                // Base van image from the view model's icon, tinted with the door-base colour;
                // door images are drawn on top of it.
                ImageKt.Image(ImageResourceKt.painterResource(widget.getIcon(), composer2, 8), "Base Van Image", composeModifier3, null, null, 0.0f,
                        ScreenBridges.tint(ColorResourcesKt.colorResource(themeColors.getDoorBaseImage(), composer2, 8), ScreenBridges.BlendModeSrcIn()), composer2, 440, 56);
                // One image per door in the order getDoors returns them, so later doors draw over
                // earlier ones; an empty list leaves just the van and, if locked, the badge.
                composer2.startReplaceableGroup(-447044535);
                for (Door door : state.getDoors()) {
                    Modifier composeModifier4 = UiBridges.padding(Modifier.Companion, 0.0f, 0.0f, UiBridges.Dp(padding), 0.0f);
                    // image resolves the resource for this door's id and open state, and
                    // painterResource turns it into a painter; for example an open trunk goes
                    // through vehicleDoorsTrunkOpenImage.
                    Painter painter = ImageResourceKt.painterResource(DoorStatusDetailScreenKt.image(door, composer2, 8), composer2, 8);
                    // The closed tint is built on every pass of the loop, even for a door that is
                    // open and draws untinted.
                    ColorFilter closedTint = ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer2, 8), ScreenBridges.BlendModeSrcIn());
                    // Closed doors are tinted, open ones keep their own colours.
                    ImageKt.Image(painter, "Door Image", composeModifier4, null, null, 0.0f, !door.isOpen() ? closedTint : null, composer2, 440, 56);
                }
                composer2.endReplaceableGroup();
                // Closing runs in reverse order of opening: the box content group, the node, then
                // the two layout groups.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }

        // Emits the card with the view model's title, the close action and the header and body
        // slots; the slot keys match the keys used in the slots' trace events. The caller's change
        // flags are shifted and merged with constant flags for DetailCard's parameters.
        DetailCardKt.DetailCard(null, viewModel.getTitle(), false, false, closeAction, ComposableLambdaKt.composableLambda(composer, -145691365, true, new HeaderContent()), null,
                ComposableLambdaKt.composableLambda(composer, -811978639, true, new BodyContent()), composer, changed << 9 & 57344 | 12779584, 77);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed; when it does, a
        // replay lambda is stored on it.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Replay lambda: recomposing this scope calls the screen again with the same view
            // model, the close action already chosen and the original flags.
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    // The lowest bit is added to the original flags before updateChangedFlags, and
                    // i is passed unchanged so the default choice on replay matches the first
                    // call.
                    DoorStatusDetailScreenKt.DoorStatusDetailScreen(viewModel, closeAction, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), i);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new Recompose());
        }
    }

    /**
     * Public lookup of the image resource for one door; it only forwards to resolveDoorImage with
     * the same composer and flags, so it must be called during composition.
     */
    public static final ColorRole image(Door door, Composer composer, int i) {
        return DoorStatusDetailScreenKt.resolveDoorImage(door, composer, i);
    }

    /**
     * Chooses a door image from the door's id and open state inside its own replaceable group.
     * Front right, front left and slide door use a composable lookup when open and a plain getter
     * when closed; the step uses plain getters for both states; the trunk uses composable lookups
     * for both. For example, a closed front left door yields getVanDoorsFrontClosedLeft.
     */
    private static final ColorRole resolveDoorImage(Door door, Composer composer, int i) {
        ColorRole imageResource;
        composer.startReplaceableGroup(487732051);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(487732051, i, -1, "com.example.vanapp.ui.screen.<get-image> (DoorStatusDetailScreen.kt:152)");
        }
        // Each case opens and closes its own group before break, and the outer group opened above
        // is closed after the switch, so group and trace stay paired on every normal return.
        switch (door.getId()) {
            case FrontRight:
                composer.startReplaceableGroup(-882397851);
                if (door.isOpen()) {
                    imageResource = ResExtKt.vehicleDoorsFrontRightOpenImage(IconResources.INSTANCE, composer, 8);
                } else {
                    imageResource = IconResources.INSTANCE.getVanDoorsFrontClosedRight();
                }
                composer.endReplaceableGroup();
                break;
            case FrontLeft:
                composer.startReplaceableGroup(-882397851);
                if (door.isOpen()) {
                    imageResource = ResExtKt.vehicleDoorsFrontLeftOpenImage(IconResources.INSTANCE, composer, 8);
                } else {
                    imageResource = IconResources.INSTANCE.getVanDoorsFrontClosedLeft();
                }
                composer.endReplaceableGroup();
                break;
            case SlideDoor:
                composer.startReplaceableGroup(-882397851);
                if (door.isOpen()) {
                    imageResource = ResExtKt.vehicleDoorsSlideOpenImage(IconResources.INSTANCE, composer, 8);
                } else {
                    imageResource = IconResources.INSTANCE.getVanDoorsSideClosed();
                }
                composer.endReplaceableGroup();
                break;
            // The step's group is opened and closed at once, since both of its results come from
            // plain getters that emit nothing.
            case Step:
                composer.startReplaceableGroup(-882390609);
                composer.endReplaceableGroup();
                if (door.isOpen()) {
                    imageResource = IconResources.INSTANCE.getVanDoorsStepOpen();
                } else {
                    imageResource = IconResources.INSTANCE.getStepIcon();
                }
                break;
            case Trunk:
                // The trunk nests a separate group per state because both branches call
                // composables; switching between open and closed replaces the inner group instead
                // of reusing slots written by the other branch.
                composer.startReplaceableGroup(-882390492);
                if (door.isOpen()) {
                    composer.startReplaceableGroup(-882390469);
                    imageResource = ResExtKt.vehicleDoorsTrunkOpenImage(IconResources.INSTANCE, composer, 8);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-882390426);
                    imageResource = ResExtKt.vehicleDoorsTrunkClosedImage(IconResources.INSTANCE, composer, 8);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                break;
            // Ids outside the five handled cases throw NoWhenBranchMatchedException after closing
            // the group just opened.
            default:
                composer.startReplaceableGroup(-882391068);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        // The trace ends before the outer group closes, mirroring the order in which they were
        // opened.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return imageResource;
    }

    /**
     * Title slot for the header: a top-start column holding the view model's title in the H5 style
     * and primary text colour, followed by the status row while a refresh is under way. The view
     * model and snapshot come in through the constructor from the screen's current composition.
     */
    private static final class HeaderTitle extends Lambda implements Function3 {
        final DoorLockViewModel viewModel;
        final DoorLockViewModel.UiState state;

        HeaderTitle(DoorLockViewModel viewModel, DoorLockViewModel.UiState state) {
            super(3);
            this.viewModel = viewModel;
            this.state = state;
        }

        public final void invoke(RowScope scope, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(scope, "$this$WidgetHeader");
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1397049406, i, -1, "com.example.vanapp.ui.screen.DoorStatusDetailScreen.<anonymous>.<anonymous> (DoorStatusDetailScreen.kt:60)");
            }
            DoorLockViewModel widget = viewModel;
            DoorLockViewModel.UiState uiState = state;
            // Inlined column: the group and node steps below follow the same create-or-reuse
            // sequence as the image box in the body slot.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion composeModifier = Modifier.Companion;
            // The top arrangement and start alignment stack the title above the status row, both
            // starting at the left edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(composeModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = UiBridges.Updater(composer);
            UiBridges.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            UiBridges.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            materializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            StringResource title = widget.getTitle();
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH5();
            // ResourceText takes the StringResource directly; its colour is resolved from the
            // theme during composition.
            TextKt.ResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getTextPrimary(), composer, 8), 0, textStyle, null, composer, 8, 42);
            composer.startReplaceableGroup(299195696);
            // The status row exists only while getDataRefreshOngoing is true; isLoading is then
            // passed to LoadingSkeleton along with HeaderStatus as its content.
            if (uiState.getDataRefreshOngoing()) {
                LoadingSkeletonKt.LoadingSkeleton(null, uiState.isLoading(), ComposableLambdaKt.composableLambda(composer, -1173254379, true, new HeaderStatus(uiState)), composer, 384, 1);
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Status row drawn inside LoadingSkeleton: a row laid out with the modifier the skeleton
     * passes in, holding the snapshot's icon tinted with the primary text colour and its label in
     * the subtitle style and secondary text colour.
     */
    private static final class HeaderStatus extends Lambda implements Function4 {
        final DoorLockViewModel.UiState state;

        HeaderStatus(DoorLockViewModel.UiState state) {
            super(4);
            this.state = state;
        }

        public final void invoke(BoxScope scope, Modifier modifier, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(scope, "$this$LoadingSkeleton");
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            // When the caller has not filled in the modifier's change bits, they are computed here
            // from composer.changed, so the skip check below has a definite answer for that
            // parameter.
            if ((i & 112) == 0) {
                i |= composer.changed(modifier) ? 32 : 16;
            }
            // Skips the row when the modifier is unchanged and the composer allows skipping.
            if ((i & 721) == 144 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1173254379, i, -1, "com.example.vanapp.ui.screen.DoorStatusDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DoorStatusDetailScreen.kt:69)");
            }
            DoorLockViewModel.UiState uiState = state;
            composer.startReplaceableGroup(693286680);
            // The start arrangement and top alignment place the icon before the label on one line.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // The row uses the modifier supplied by the skeleton rather than a fresh one, so the
            // skeleton controls its layout.
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = UiBridges.Updater(composer);
            UiBridges.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            UiBridges.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            materializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Gives the icon an 8 dp value in the third padding position, set apart from the label
            // that follows.
            Modifier composeModifier = UiBridges.padding(Modifier.Companion, 0.0f, 0.0f, UiBridges.Dp(8), 0.0f);
            Painter icon = ImageResourceKt.painterResource(uiState.getIcon(), composer, 8);
            ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
            ThemeColors themeColors = ThemeColors.INSTANCE;
            ImageKt.Image(icon, "Door Icon", composeModifier, null, null, 0.0f,
                    ScreenBridges.tint(ColorResourcesKt.colorResource(themeColors.getTextPrimary(), composer, 8), ScreenBridges.BlendModeSrcIn()), composer, 440, 56);
            // The label is turned into text with the Android context read from LocalContext;
            // consuming that local ties this slot to context changes.
            String str = ResourceResolverKt.resolve(uiState.getLabel(), (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle1();
            TextKt.Text(str, null, ColorResourcesKt.colorResource(themeColors.getTextSecondary(), composer, 8), 0, textStyle, null, composer, 0, 42);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            invoke((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Trailing header slot: when the view model has a lock flow, it wraps LockSwitchContent in a
     * LoadingSkeleton with 16 dp as its second padding value; otherwise it emits nothing.
     */
    private static final class HeaderLockSwitch extends Lambda implements Function3 {
        final DoorLockViewModel viewModel;
        final DoorLockViewModel.UiState state;

        HeaderLockSwitch(DoorLockViewModel viewModel, DoorLockViewModel.UiState state) {
            super(3);
            this.viewModel = viewModel;
            this.state = state;
        }

        public final void invoke(RowScope scope, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(scope, "$this$WidgetHeader");
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1857626051, i, -1, "com.example.vanapp.ui.screen.DoorStatusDetailScreen.<anonymous>.<anonymous> (DoorStatusDetailScreen.kt:87)");
            }
            // The lock switch is only offered when the widget allows it.
            if (viewModel.getHasLockFlow()) {
                // The loading flag compares the nullable doorToggleIsLoading with TRUE, so null
                // and false both count as not loading.
                LoadingSkeletonKt.LoadingSkeleton(UiBridges.padding(Modifier.Companion, 0.0f, UiBridges.Dp(16)),
                        Intrinsics.areEqual(state.getDoorToggleIsLoading(), Boolean.TRUE),
                        ComposableLambdaKt.composableLambda(composer, -1160525620, true, new LockSwitchContent(state, viewModel)), composer, 390, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Lock switch content: draws LockSwitch with the skeleton's modifier, checked from
     * doorToggleIsOpenClosed and enabled from doorToggleIsEnabled, each true only when the
     * nullable value equals TRUE, and wires taps to toggleDoor on the view model.
     */
    private static final class LockSwitchContent extends Lambda implements Function4 {
        final DoorLockViewModel.UiState state;
        final DoorLockViewModel viewModel;

        LockSwitchContent(DoorLockViewModel.UiState state, DoorLockViewModel viewModel) {
            super(4);
            this.state = state;
            this.viewModel = viewModel;
        }

        public final void invoke(BoxScope scope, Modifier modifier, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(scope, "$this$LoadingSkeleton");
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            // Same modifier change-bit fill-in as in the status row, so the skip test below is
            // well defined.
            if ((i & 112) == 0) {
                i |= composer.changed(modifier) ? 32 : 16;
            }
            if ((i & 721) == 144 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1160525620, i, -1, "com.example.vanapp.ui.screen.DoorStatusDetailScreen.<anonymous>.<anonymous>.<anonymous> (DoorStatusDetailScreen.kt:92)");
            }
            Boolean checked = state.getDoorToggleIsOpenClosed();
            Boolean yes = Boolean.TRUE;
            // The modifier's change bits are shifted down into LockSwitch's first-parameter
            // position. For example, a null doorToggleIsEnabled gives a disabled switch.
            SwitchKt.LockSwitch(modifier, Intrinsics.areEqual(checked, yes), Intrinsics.areEqual(state.getDoorToggleIsEnabled(), yes), new ToggleLockReference(viewModel), composer, i >> 3 & 14, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            invoke((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Bound reference to toggleDoor on the receiver given at construction; invoking it runs the
     * call and returns Unit. The receiver is cast to DoorLockViewModel, so any other object fails
     * with a ClassCastException.
     */
    private static final class ToggleLockReference extends FunctionReferenceImpl implements Function0 {
        ToggleLockReference(Object receiver) {
            super(0, receiver, DoorLockViewModel.class, "toggleDoor", "toggleDoor()V", 0);
        }

        @Override
        public Object invoke() {
            callToggleLock();
            return Unit.INSTANCE;
        }

        public final void callToggleLock() {
            ((DoorLockViewModel) receiver).toggleDoor();
        }
    }

    /**
     * Bound reference to refresh on the receiver given at construction, built the same way as the
     * toggle reference and likewise cast to DoorLockViewModel when called.
     */
    private static final class TriggerDataRefreshReference extends FunctionReferenceImpl implements Function0 {
        TriggerDataRefreshReference(Object receiver) {
            super(0, receiver, DoorLockViewModel.class, "refresh", "refresh()V", 0);
        }

        @Override
        public Object invoke() {
            callTriggerDataRefresh();
            return Unit.INSTANCE;
        }

        public final void callTriggerDataRefresh() {
            ((DoorLockViewModel) receiver).refresh();
        }
    }
}
