package app.ui.screen;

import A0.Alignment;
import G0.ColorFilter;
import J0.Painter;
import T0.LayoutKt;
import T0.MeasurePolicy;
import V0.ComposeUiNode;
import Y.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import b1.TextStyle;
import c0.Arrangement;
import c0.ColumnKt;
import c0.ColumnScope;
import c0.ColumnScopeInstance;
import c0.RowKt;
import c0.RowScope;
import c0.RowScopeInstance;
import c0.SpacerKt;
import c0.c_2;
import com.ixtatia.kmp.mbac.widget.vehicle.step.VehicleStepViewModel;
import ui.component.DetailCardKt;
import components.DetailViewKt;
import components.HintCardKt;
import ui.component.LoadingSkeletonKt;
import ui.component.SwitchKt;
import ui.component.TextKt;
import ui.component.VerticalTriggerButtonsKt;
import ui.component.WidgetHeaderKt;
import i9.Unit;
import m0.MaterialTheme;
import o0.ComposablesKt;
import o0.Composer;
import o0.ComposerKt;
import o0.CompositionLocalMap;
import o0.RecomposeScopeImplKt;
import o0.ScopeUpdateScope;
import o0.SkippableUpdater;
import o0.SnapshotStateKt;
import o0.Updater;
import o1.Dp;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.screen.StepDetailComposables;
import w0.ComposableLambdaKt;
import w9.Function0;
import w9.Function2;
import w9.Function3;
import w9.Function4;
import x9.FunctionReferenceImpl;
import x9.Intrinsics;
import x9.Lambda;

public abstract class StepDetailScreenKt {

    public static final void StepDetailScreen(
        final VehicleStepViewModel viewModel,
        final Function0<Unit> onClose,
        Composer composer,
        final int changed,
        final int defaults
    ) {
        Intrinsics.g(viewModel, "widget");
        Composer composer2 = composer.t(-1536211158);
        // Bit 2 of the defaults mask means no close action was passed
        final Function0<Unit> onCloseAction = (defaults & 2) != 0 ? NoOpAction.INSTANCE : onClose;

        if (ComposerKt.G()) {
            ComposerKt.S(-1536211158, changed, -1, "com.example.mbac.ui.screen.StepDetailScreen (StepDetailScreen.kt:39)");
        }

        // The state is read once per pass and captured by every nested slot below, so header and
        // body draw from the same value.
        final VehicleStepViewModel.UiState state =
            (VehicleStepViewModel.UiState) SnapshotStateKt.b(viewModel.getState(), null, composer2, 8, 1).getValue();

        // Header slot of the detail card
        final class HeaderContent extends Lambda implements Function3 {
            HeaderContent() {
                super(3);
            }

            public final void invoke(RowScope cardScope, Composer composer3, int i) {
                Intrinsics.g(cardScope, "$this$DetailCard");
                // 0x51 = 64 + 16 + 1. The early return needs 16 set and both 1 and 64 clear.
                if ((i & 0x51) == 16 && composer3.w()) {
                    composer3.C();
                    return;
                }
                if (ComposerKt.G()) {
                    ComposerKt.S(309577103, i, -1, "com.example.mbac.ui.screen.StepDetailScreen.<anonymous> (StepDetailScreen.kt:48)");
                }

                final class HeaderColumn extends Lambda implements Function3 {
                    HeaderColumn() {
                        super(3);
                    }

                    public final void invoke(RowScope headerScope, Composer composer4, int i1) {
                        Intrinsics.g(headerScope, "$this$WidgetHeader");
                        // Same test as the header slot: of 64, 16 and 1, only 16 may be set for
                        // the early return.
                        if ((i1 & 0x51) == 16 && composer4.w()) {
                            composer4.C();
                            return;
                        }
                        if (ComposerKt.G()) {
                            ComposerKt.S(1604434934, i1, -1, "com.example.mbac.ui.screen.StepDetailScreen.<anonymous>.<anonymous> (StepDetailScreen.kt:50)");
                        }
                        composer4.e(-483455358);
                        Modifier.Companion companion = Modifier.a_6;
                        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.i(), composer4, 0);
                        composer4.e(-1323940314);
                        int compositeKeyHash = ComposablesKt.a(composer4, 0);
                        CompositionLocalMap localMap = composer4.H();
                        ComposeUiNode.Companion uiNode = ComposeUiNode.f_4;
                        Function0 constructor = uiNode.a();
                        Function3 materializer = LayoutKt.c(companion);
                        if (composer4.y() == null) {
                            ComposablesKt.c();
                        }
                        composer4.v();
                        if (composer4.p()) {
                            composer4.D(constructor);
                        } else {
                            composer4.J();
                        }
                        Composer updater = Updater.a(composer4);
                        Updater.c(updater, measurePolicy, uiNode.e());
                        Updater.c(updater, localMap, uiNode.g());
                        Function2 setCompositeKeyHash = uiNode.b();
                        if (updater.p() || !Intrinsics.b(updater.g(), compositeKeyHash)) {
                            updater.K(compositeKeyHash);
                            updater.j(compositeKeyHash, setCompositeKeyHash);
                        }
                        materializer.h(SkippableUpdater.a(SkippableUpdater.b(composer4)), composer4, 0);
                        composer4.e(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        StringResource title = ResourceKeys.INSTANCE.getStepTitle();
                        TextStyle titleStyle = MaterialTheme.a.c(composer4, MaterialTheme.b).e();
                        // The defaults mask 42 = 2 + 8 + 32 matches the null, 0 and null passed as
                        // the second, fourth and sixth arguments.
                        TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer4, 8), 0, titleStyle, null, composer4, 8, 42);
                        composer4.e(1594538890);
                        // The status row exists only when showsStepStatus is true. isStatusLoading
                        // then picks between skeleton and content.
                        if (viewModel.showsStepStatus()) {
                            // Step icon and label, shown as a skeleton while loading
                            final class StepStatusRow extends Lambda implements Function4 {
                                StepStatusRow() {
                                    super(4);
                                }

                                public final void invoke(c_2 skeletonScope, Modifier modifier, Composer composer5, int i2) {
                                    Intrinsics.g(skeletonScope, "$this$LoadingSkeleton");
                                    Intrinsics.g(modifier, "modifier");
                                    // If the caller left the modifier's bits 4 to 6 at zero, they
                                    // are filled here with 32 or 16 from the check on modifier.
                                    // The skip test below reads these bits.
                                    if ((i2 & 0x70) == 0) {
                                        i2 |= composer5.T(modifier) ? 32 : 16;
                                    }
                                    // 0x2D1 = 512 + 128 + 64 + 16 + 1. The early return needs
                                    // exactly 16 and 128 of these set, so any other combination
                                    // draws the row.
                                    if ((i2 & 0x2D1) == 144 && composer5.w()) {
                                        composer5.C();
                                        return;
                                    }
                                    if (ComposerKt.G()) {
                                        ComposerKt.S(-777203191, i2, -1, "com.example.mbac.ui.screen.StepDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StepDetailScreen.kt:59)");
                                    }
                                    composer5.e(693286680);
                                    MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.g(), Alignment.a.j(), composer5, 0);
                                    composer5.e(-1323940314);
                                    int rowKeyHash = ComposablesKt.a(composer5, 0);
                                    CompositionLocalMap rowLocalMap = composer5.H();
                                    ComposeUiNode.Companion rowNode = ComposeUiNode.f_4;
                                    Function0 rowConstructor = rowNode.a();
                                    Function3 rowMaterializer = LayoutKt.c(modifier);
                                    if (composer5.y() == null) {
                                        ComposablesKt.c();
                                    }
                                    composer5.v();
                                    if (composer5.p()) {
                                        composer5.D(rowConstructor);
                                    } else {
                                        composer5.J();
                                    }
                                    Composer rowUpdater = Updater.a(composer5);
                                    Updater.c(rowUpdater, rowPolicy, rowNode.e());
                                    Updater.c(rowUpdater, rowLocalMap, rowNode.g());
                                    Function2 setRowKeyHash = rowNode.b();
                                    if (rowUpdater.p() || !Intrinsics.b(rowUpdater.g(), rowKeyHash)) {
                                        rowUpdater.K(rowKeyHash);
                                        rowUpdater.j(rowKeyHash, setRowKeyHash);
                                    }
                                    rowMaterializer.h(SkippableUpdater.a(SkippableUpdater.b(composer5)), composer5, 0);
                                    composer5.e(2058660585);
                                    RowScopeInstance rowScope = RowScopeInstance.a;
                                    // The defaults mask 11 = 1 + 2 + 8 leaves only the third
                                    // padding value, 8 dp, non-default.
                                    Modifier iconModifier = PaddingKt.l(Modifier.a_6, 0.0F, 0.0F, Dp.l(8), 0.0F, 11, null);
                                    Painter painter = ImageResourceKt.painterResource(state.getIcon(), composer5, 8);
                                    ColorFilter.Companion filterCompanion = ColorFilter.b;
                                    ThemeColors colors = ThemeColors.INSTANCE;
                                    // The last argument, 56 = 8 + 16 + 32, marks the fourth, fifth
                                    // and sixth arguments as defaulted. They are passed as null,
                                    // null and 0.0F.
                                    ImageKt.a(painter, "Step Icon", iconModifier, null, null, 0.0F,
                                        ColorFilter.Companion.b(filterCompanion, ColorResourcesKt.colorResource(colors.getCardPrimary(), composer5, 8), 0, 2, null),
                                        composer5, 440, 56);
                                    StringResource label = state.getLabel();
                                    TextStyle labelStyle = MaterialTheme.a.c(composer5, MaterialTheme.b).g();
                                    TextKt.StringResourceText(label, null, ColorResourcesKt.colorResource(colors.getCardSecondary(), composer5, 8), 0, labelStyle, null, composer5, 8, 42);
                                    composer5.P();
                                    composer5.Q();
                                    composer5.P();
                                    composer5.P();
                                    if (ComposerKt.G()) {
                                        ComposerKt.R();
                                    }
                                }

                                @Override
                                public Object m(Object obj, Object obj2, Object obj3, Object obj4) {
                                    invoke((c_2) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
                                    return Unit.a;
                                }
                            }
                            // The defaults mask 1 marks only the first argument, the null
                            // modifier, as defaulted.
                            LoadingSkeletonKt.LoadingSkeleton(null, state.isStatusLoading(), ComposableLambdaKt.b(composer4, -777203191, true, new StepStatusRow()), composer4, 384, 1);
                        }
                        composer4.P();
                        composer4.P();
                        composer4.Q();
                        composer4.P();
                        composer4.P();
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }

                    @Override
                    public Object h(Object obj, Object obj2, Object obj3) {
                        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.a;
                    }
                }

                // The defaults mask 5 = 1 + 4 marks the first and third arguments, both null, as
                // defaulted.
                WidgetHeaderKt.WidgetHeader(
                    null,
                    ComposableLambdaKt.b(composer3, 1604434934, true, new HeaderColumn()),
                    null,
                    composer3,
                    48,
                    5
                );
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
            }

            @Override
            public Object h(Object obj, Object obj2, Object obj3) {
                invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.a;
            }
        }

        // Body slot of the detail card
        final class BodyContent extends Lambda implements Function3 {
            BodyContent() {
                super(3);
            }

            public final void invoke(ColumnScope cardScope, Composer composer3, int i) {
                Intrinsics.g(cardScope, "$this$DetailCard");
                // Bits 1 to 3 hold cardScope's flags. They are set to 4 or 2 only when the caller
                // left them at zero.
                if ((i & 0xE) == 0) {
                    i |= composer3.T(cardScope) ? 4 : 2;
                }
                // 0x5B = 64 + 16 + 8 + 2 + 1. Returning early needs exactly 16 and 2, the value 2
                // being the second outcome of the check above.
                if ((i & 0x5B) == 18 && composer3.w()) {
                    composer3.C();
                    return;
                }
                if (ComposerKt.G()) {
                    ComposerKt.S(-1101376923, i, -1, "com.example.mbac.ui.screen.StepDetailScreen.<anonymous> (StepDetailScreen.kt:79)");
                }
                composer3.e(-830289978);
                // Extend and retract buttons appear only when supportsExtendRetract is true. If
                // both checks fail, the body holds only the spacer and the hint card.
                if (viewModel.supportsExtendRetract()) {
                    final class ExtendReference extends FunctionReferenceImpl implements Function0 {
                        ExtendReference(Object receiver) {
                            super(0, receiver, VehicleStepViewModel.class, "extend", "extend()V", 0);
                        }

                        @Override
                        public Object d() {
                            invoke();
                            return Unit.a;
                        }

                        public final void invoke() {
                            ((VehicleStepViewModel) v).extend();
                        }
                    }
                    final class RetractReference extends FunctionReferenceImpl implements Function0 {
                        RetractReference(Object receiver) {
                            super(0, receiver, VehicleStepViewModel.class, "retract", "retract()V", 0);
                        }

                        @Override
                        public Object d() {
                            invoke();
                            return Unit.a;
                        }

                        public final void invoke() {
                            ((VehicleStepViewModel) v).retract();
                        }
                    }
                    // New references bound to viewModel are made on every pass. The defaults mask
                    // 16 marks the fifth argument, the null, as defaulted.
                    VerticalTriggerButtonsKt.VerticalTriggerButtons(
                        PaddingKt.j(cardScope.b(Modifier.a_6, Alignment.a.e()), 0.0F, Dp.l(32), 1, null),
                        ResourceKeys.INSTANCE.getExtend(),
                        ResourceKeys.INSTANCE.getRetract(),
                        state.getTriggerState(),
                        null,
                        new ExtendReference(viewModel),
                        new RetractReference(viewModel),
                        composer3,
                        576,
                        16
                    );
                }
                composer3.P();
                composer3.e(-830289406);
                // The automatic row is built only when supportsAutomatic is true, independently of
                // the buttons above.
                if (viewModel.supportsAutomatic()) {
                    // Automatic on/off row, shown as a skeleton while loading
                    final class AutomaticSkeletonContent extends Lambda implements Function4 {
                        AutomaticSkeletonContent() {
                            super(4);
                        }

                        public final void invoke(c_2 skeletonScope, final Modifier modifier, Composer composer4, int i2) {
                            Intrinsics.g(skeletonScope, "$this$LoadingSkeleton");
                            Intrinsics.g(modifier, "modifier");
                            // The modifier flags are filled the same way as in the status row,
                            // before the skip test reads them.
                            if ((i2 & 0x70) == 0) {
                                i2 |= composer4.T(modifier) ? 32 : 16;
                            }
                            // 0x2D1 = 512 + 128 + 64 + 16 + 1. Only 16 plus 128 lets this content
                            // return early.
                            if ((i2 & 0x2D1) == 144 && composer4.w()) {
                                composer4.C();
                                return;
                            }
                            if (ComposerKt.G()) {
                                ComposerKt.S(-177720937, i2, -1, "com.example.mbac.ui.screen.StepDetailScreen.<anonymous>.<anonymous> (StepDetailScreen.kt:100)");
                            }

                            final class AutomaticRow extends Lambda implements Function3 {
                                AutomaticRow() {
                                    super(3);
                                }

                                public final void invoke(ColumnScope detailViewScope, Composer composer5, int i3) {
                                    Intrinsics.g(detailViewScope, "$this$DetailView");
                                    // Of the bits 64, 16 and 1, only 16 may be set for this row to
                                    // return early.
                                    if ((i3 & 0x51) == 16 && composer5.w()) {
                                        composer5.C();
                                        return;
                                    }
                                    if (ComposerKt.G()) {
                                        ComposerKt.S(-2101916317, i3, -1, "com.example.mbac.ui.screen.StepDetailScreen.<anonymous>.<anonymous>.<anonymous> (StepDetailScreen.kt:101)");
                                    }
                                    Alignment.Vertical verticalAlignment = Alignment.a.g();
                                    composer5.e(693286680);
                                    MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.g(), verticalAlignment, composer5, 48);
                                    composer5.e(-1323940314);
                                    boolean automaticOnDefault = false;
                                    int rowKeyHash = ComposablesKt.a(composer5, 0);
                                    CompositionLocalMap rowLocalMap = composer5.H();
                                    ComposeUiNode.Companion rowNode = ComposeUiNode.f_4;
                                    Function0 rowConstructor = rowNode.a();
                                    Function3 rowMaterializer = LayoutKt.c(modifier);
                                    if (composer5.y() == null) {
                                        ComposablesKt.c();
                                    }
                                    composer5.v();
                                    if (composer5.p()) {
                                        composer5.D(rowConstructor);
                                    } else {
                                        composer5.J();
                                    }
                                    Composer rowUpdater = Updater.a(composer5);
                                    Updater.c(rowUpdater, rowPolicy, rowNode.e());
                                    Updater.c(rowUpdater, rowLocalMap, rowNode.g());
                                    Function2 setRowKeyHash = rowNode.b();
                                    if (rowUpdater.p() || !Intrinsics.b(rowUpdater.g(), rowKeyHash)) {
                                        rowUpdater.K(rowKeyHash);
                                        rowUpdater.j(rowKeyHash, setRowKeyHash);
                                    }
                                    rowMaterializer.h(SkippableUpdater.a(SkippableUpdater.b(composer5)), composer5, 0);
                                    composer5.e(2058660585);
                                    RowScopeInstance rowScope = RowScopeInstance.a;
                                    Modifier.Companion companion = Modifier.a_6;
                                    Modifier weighted = RowScope.b(rowScope, companion, 1.0F, false, 2, null);
                                    // One value sets both the label padding and the switch's
                                    // trailing gap, so changing it moves both together.
                                    float spacing = 16;
                                    Modifier labelModifier = PaddingKt.h(weighted, Dp.l(spacing));
                                    StringResource label = ResourceKeys.INSTANCE.getStepAutomatic();
                                    TextStyle labelStyle = MaterialTheme.a.c(composer5, MaterialTheme.b).a();
                                    // The defaults mask 40 = 8 + 32 covers only the 0 and the
                                    // null, because labelModifier is passed explicitly here.
                                    TextKt.StringResourceText(label, labelModifier, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer5, 8), 0, labelStyle, null, composer5, 8, 40);
                                    // The defaults mask 11 = 1 + 2 + 8 leaves only the third
                                    // padding value non-default, set to the shared spacing.
                                    Modifier switchModifier = PaddingKt.l(companion, 0.0F, 0.0F, Dp.l(spacing), 0.0F, 11, null);
                                    // The switch is enabled only when getAutomaticEnabled is
                                    // exactly TRUE. Null and FALSE both disable it.
                                    boolean enabled = Intrinsics.b(state.getAutomaticEnabled(), Boolean.TRUE);
                                    Boolean automaticOn = state.getAutomaticOn();

                                    final class ToggleAutomaticReference extends FunctionReferenceImpl implements Function0 {
                                        ToggleAutomaticReference(Object receiver) {
                                            super(0, receiver, VehicleStepViewModel.class, "toggleAutomaticOnOff",
                                                "toggleAutomaticOnOff()V", 0);
                                        }

                                        @Override
                                        public Object d() {
                                            invoke();
                                            return Unit.a;
                                        }

                                        public final void invoke() {
                                            ((VehicleStepViewModel) v).toggleAutomaticOnOff();
                                        }
                                    }
                                    // When getAutomaticOn is null, the switch shows
                                    // automaticOnDefault, which is false. Each toggle calls
                                    // toggleAutomaticOnOff on the view model, not a local value.
                                    SwitchKt.Switch(
                                        switchModifier,
                                        enabled,
                                        automaticOn != null ? automaticOn.booleanValue() : automaticOnDefault,
                                        new ToggleAutomaticReference(viewModel),
                                        composer5,
                                        6,
                                        0
                                    );
                                    composer5.P();
                                    composer5.Q();
                                    composer5.P();
                                    composer5.P();
                                    if (ComposerKt.G()) {
                                        ComposerKt.R();
                                    }
                                }

                                @Override
                                public Object h(Object obj, Object obj2, Object obj3) {
                                    invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                                    return Unit.a;
                                }
                            }

                            // (i2 >> 3) & 0xE moves the modifier's flag bits 4 to 6 down to bits 1
                            // to 3, the first slot of DetailView. For example, i2 = 0x20 gives
                            // 0x04. Adding 0x30 fills the slot of the content lambda.
                            DetailViewKt.DetailView(
                                modifier,
                                ComposableLambdaKt.b(composer4, -2101916317, true, new AutomaticRow()),
                                composer4,
                                (i2 >> 3 & 0xE) | 0x30,
                                0
                            );
                            if (ComposerKt.G()) {
                                ComposerKt.R();
                            }
                        }

                        @Override
                        public Object m(Object obj, Object obj2, Object obj3, Object obj4) {
                            invoke((c_2) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
                            return Unit.a;
                        }
                    }
                    // The skeleton's loading flag is true only for an exact TRUE from
                    // getAutomaticLoading. Null counts as loaded. The mask 0 marks every argument
                    // as given.
                    LoadingSkeletonKt.LoadingSkeleton(
                        SizeKt.h(Modifier.a_6, 0.0F, 1, null),
                        Intrinsics.b(state.getAutomaticLoading(), Boolean.TRUE),
                        ComposableLambdaKt.b(composer3, -177720937, true, new AutomaticSkeletonContent()),
                        composer3,
                        390,
                        0
                    );
                }
                composer3.P();
                // The defaults mask 13 = 1 + 4 + 8 leaves only the second padding value, 12 dp,
                // non-default.
                SpacerKt.a(PaddingKt.l(Modifier.a_6, 0.0F, Dp.l(12), 0.0F, 0.0F, 13, null), composer3, 6);
                // The defaults mask 3 marks the first two arguments, null and false, as defaulted.
                HintCardKt.HintCard(null, false, StepDetailComposables.getHintLambda(), composer3, 384, 3);
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
            }

            @Override
            public Object h(Object obj, Object obj2, Object obj3) {
                invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.a;
            }
        }

        // Each slot of DetailCard has three flag bits starting at bit 1, so its fifth argument,
        // the close action, uses bits 13 to 15 (mask 57344). Shifting changed left by 9 moves the
        // caller's bits 4 to 6 for onClose into that place. For example, changed 0x20 becomes
        // 0x4000. The last argument, 65 = 1 + 64, marks the first and seventh arguments as
        // defaulted, and both are passed as null.
        DetailCardKt.DetailCard(
            null,
            ResourceKeys.INSTANCE.getStepTitle(),
            true,
            false,
            onCloseAction,
            ComposableLambdaKt.b(composer2, 309577103, true, new HeaderContent()),
            null,
            ComposableLambdaKt.b(composer2, -1101376923, true, new BodyContent()),
            composer2,
            ((changed << 9) & 57344) | 0xC30DC0,
            65
        );

        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        // The restart passes onCloseAction and the unchanged defaults. When the value 2 is set in
        // defaults, the close action resolves to NoOpAction again on every re-run.
        ScopeUpdateScope update = composer2.A();
        if (update != null) {
            // Re-runs this composable when its scope is invalidated
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer3, int i) {
                    // changed | 1 keeps the lowest flag bit set on each re-run, whatever the
                    // caller first passed.
                    StepDetailScreenKt.StepDetailScreen(
                        viewModel,
                        onCloseAction,
                        composer3,
                        RecomposeScopeImplKt.a(changed | 1),
                        defaults
                    );
                }

                @Override
                public Object r(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            update.a(new Restart());
        }
    }
}
