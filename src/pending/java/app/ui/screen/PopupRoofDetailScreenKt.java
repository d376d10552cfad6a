package app.ui.screen;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.animation.FadeInOutTransitionKt;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.StringResourceKt;
import com.ixtatia.kmp.mbac.widget.living.popuproof.OpenCloseAction;
import com.ixtatia.kmp.mbac.widget.living.popuproof.PopupProofType;
import com.ixtatia.kmp.mbac.widget.living.popuproof.PopupRoofViewModel;
import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import o0.l1_2;
import ui.component.DetailCardKt;
import ui.component.HintCard;
import ui.component.LoadingSkeletonKt;
import ui.component.TextKt;
import ui.component.VerticalHoldSlider;
import ui.component.WidgetHeaderKt;

/**
 * Detail screen for the popup roof. It shows a hold slider plus two confirmation warnings, one for
 * opening and one for closing. Four local flags drive it, and nothing in this file ever sets a
 * flag back to false.
 */
public abstract class PopupRoofDetailScreenKt {
    /**
     * widget must not be null and is checked on entry. onClose is optional: if bit 2 of $default
     * is set, the screen uses a callback that does nothing.
     */
    public static final void PopupRoofDetailScreen(final PopupRoofViewModel widget, w9.a_2 onClose, o0.l_2 $composer, final int $changed, final int $default) {
        x9.t_2.g(widget, "widget");
        o0.l_2 $composer2 = $composer.t(176610088);
        // Bit 2 of $default marks the second parameter as omitted. For example, $default = 2
        // resolves onClose2 to NoOpAction, so DetailCard never receives a missing close callback.
        final w9.a_2 onClose2 = ($default & 2) != 0 ? NoOpAction.INSTANCE : onClose;
        if (o0.o_2.G()) {
            o0.o_2.S(176610088, $changed, -1, "com.ixtatia.mbac.ui.screen.PopupRoofDetailScreen (PopupRoofDetailScreen.kt:53)");
        }
        // The latest view state of the widget. The content classes below take this value, so
        // header, slider and error hint all render from the same state.
        final PopupRoofViewModel.ViewState state = (PopupRoofViewModel.ViewState) l1_2.b(widget.getState(), null, $composer2, 8, 1).getValue();
        $composer2.e(1801000689);
        // The four flags form two pairs. expanded and hintShown drive the open warning; closed and
        // hintVisible drive the close warning. Each starts false, and in this file each is only
        // ever set to true.
        Object rememberedValue = $composer2.g();
        o0.l_2.a_2 composerCompanion = o0.l_2.a;
        if (rememberedValue == composerCompanion.a()) {
            rememberedValue = l1_2.j(Boolean.FALSE, null, 2, null);
            $composer2.K(rememberedValue);
        }
        final o0.m0_2 expanded$delegate = (o0.m0_2) rememberedValue;
        $composer2.P();
        $composer2.e(1801000756);
        Object rememberedValue2 = $composer2.g();
        if (rememberedValue2 == composerCompanion.a()) {
            rememberedValue2 = l1_2.j(Boolean.FALSE, null, 2, null);
            $composer2.K(rememberedValue2);
        }
        final o0.m0_2 closed$delegate = (o0.m0_2) rememberedValue2;
        $composer2.P();
        $composer2.e(1801000821);
        Object rememberedValue3 = $composer2.g();
        if (rememberedValue3 == composerCompanion.a()) {
            rememberedValue3 = l1_2.j(Boolean.FALSE, null, 2, null);
            $composer2.K(rememberedValue3);
        }
        final o0.m0_2 hintShown$delegate = (o0.m0_2) rememberedValue3;
        $composer2.P();
        $composer2.e(1801000887);
        Object rememberedValue4 = $composer2.g();
        if (rememberedValue4 == composerCompanion.a()) {
            rememberedValue4 = l1_2.j(Boolean.FALSE, null, 2, null);
            $composer2.K(rememberedValue4);
        }
        final o0.m0_2 hintVisible$delegate = (o0.m0_2) rememberedValue4;
        $composer2.P();
        StringResource title = ResourceKeys.INSTANCE.getPopupRoofTitle();

        final class DetailContent extends x9.u_2 implements w9.q_2 {
            DetailContent() {
                super(3);
            }

            public final void invoke(c0.L_2 $this$DetailCard, o0.l_2 $composer3, int $changed2) {
                x9.t_2.g($this$DetailCard, "$this$DetailCard");
                if (($changed2 & 0x51) == 16 && $composer3.w()) {
                    $composer3.C();
                    return;
                }
                if (o0.o_2.G()) {
                    o0.o_2.S(499328547, $changed2, -1, "com.ixtatia.mbac.ui.screen.PopupRoofDetailScreen.<anonymous> (PopupRoofDetailScreen.kt:67)");
                }
                WidgetHeaderKt.WidgetHeader(null, w0.c_2.b($composer3, 500872412, true, new WidgetHeaderContent(state)), null, $composer3, 48, 5);
                if (o0.o_2.G()) {
                    o0.o_2.R();
                }
            }

            @Override
            public Object h(Object scope, Object composer, Object changed) {
                invoke((c0.L_2) scope, (o0.l_2) composer, ((Number) changed).intValue());
                return i9.I_2.a;
            }
        }
        // The header slot holds a WidgetHeader whose content is the title plus a loading skeleton
        // over the icon and status label.
        w0.a_2 headerContent = w0.c_2.b($composer2, 499328547, true, new DetailContent());

        final class CardBodyContent extends x9.u_2 implements w9.q_2 {
            CardBodyContent() {
                super(3);
            }

            public final void invoke(c0.h_2 $this$DetailCard, o0.l_2 $composer3, int $changed2) {
                x9.t_2.g($this$DetailCard, "$this$DetailCard");
                if (($changed2 & 0x51) == 16 && $composer3.w()) {
                    $composer3.C();
                    return;
                }
                if (o0.o_2.G()) {
                    o0.o_2.S(-1100836211, $changed2, -1, "com.ixtatia.mbac.ui.screen.PopupRoofDetailScreen.<anonymous> (PopupRoofDetailScreen.kt:95)");
                }
                A0.b_2.a_2 alignment = A0.b_2.a;
                A0.b_2.b_3 horizontalAlignment = alignment.e();
                $composer3.e(-483455358);
                androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
                T0.D_2 columnPolicy = c0.g_2.a(c0.b_2.a.h(), horizontalAlignment, $composer3, 48);
                $composer3.e(-1323940314);
                int columnKeyHash = o0.i_2.a($composer3, 0);
                o0.w_2 columnLocals = $composer3.H();
                V0.g_2.a_2 node = V0.g_2.f_4;
                w9.a_2 columnFactory = node.a();
                w9.q_2 columnMaterializer = T0.v_2.c(companion);
                if ($composer3.y() == null) {
                    o0.i_2.c();
                }
                $composer3.v();
                if ($composer3.p()) {
                    $composer3.D(columnFactory);
                } else {
                    $composer3.J();
                }
                o0.l_2 columnUpdater = A1_2.a($composer3);
                A1_2.c(columnUpdater, columnPolicy, node.e());
                A1_2.c(columnUpdater, columnLocals, node.g());
                w9.p_2 setColumnKeyHash = node.b();
                if (columnUpdater.p() || !x9.t_2.b(columnUpdater.g(), columnKeyHash)) {
                    columnUpdater.K(columnKeyHash);
                    columnUpdater.j(columnKeyHash, setColumnKeyHash);
                }
                columnMaterializer.h(T0_2.a(T0_2.b($composer3)), $composer3, 0);
                $composer3.e(2058660585);
                c0.i_2 columnScope = c0.i_2.a;
                androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.t_2.h(companion, 0.0F, 1, null);
                A0.b_2 contentAlignment = alignment.c();
                $composer3.e(733328855);
                T0.D_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(contentAlignment, false, $composer3, 6);
                $composer3.e(-1323940314);
                int boxKeyHash = o0.i_2.a($composer3, 0);
                o0.w_2 boxLocals = $composer3.H();
                w9.a_2 boxFactory = node.a();
                w9.q_2 boxMaterializer = T0.v_2.c(boxModifier);
                if ($composer3.y() == null) {
                    o0.i_2.c();
                }
                $composer3.v();
                if ($composer3.p()) {
                    $composer3.D(boxFactory);
                } else {
                    $composer3.J();
                }
                o0.l_2 boxUpdater = A1_2.a($composer3);
                A1_2.c(boxUpdater, boxPolicy, node.e());
                A1_2.c(boxUpdater, boxLocals, node.g());
                w9.p_2 setBoxKeyHash = node.b();
                if (boxUpdater.p() || !x9.t_2.b(boxUpdater.g(), boxKeyHash)) {
                    boxUpdater.K(boxKeyHash);
                    boxUpdater.j(boxKeyHash, setBoxKeyHash);
                }
                boxMaterializer.h(T0_2.a(T0_2.b($composer3)), $composer3, 0);
                $composer3.e(2058660585);
                androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                // The slider is dimmed while an error is present
                androidx.compose.ui.e_2 sliderModifier = androidx.compose.foundation.layout.q_2.j(D0.a_2.a(companion,
                        state.getType() == null ? 1.0F : 0.3F), 0.0F, o1.h_2.l(28), 1, null);
                // Uses the same null test on the error type as the dimming above. If one condition
                // changes without the other, the slider could be usable while dimmed, or blocked
                // at full strength.
                boolean enabled = state.getType() == null;
                // The slider receives both confirmation flags. They only become true through the
                // confirm actions of the two warning screens.
                boolean expanded = isExpandedValue(expanded$delegate);
                boolean closed = isClosedValue(closed$delegate);
                ResourceKeys keys = ResourceKeys.INSTANCE;
                StringResource openLabel = keys.getOpen();
                StringResource closeLabel = keys.getClose();
                $composer3.e(789047174);
                Object rememberedOpen = $composer3.g();
                o0.l_2.a_2 emptyHolder = o0.l_2.a;
                if (rememberedOpen == emptyHolder.a()) {
                    // Requests the open warning. It needs both flags because it leaves hintShown
                    // alone once the user has confirmed opening.
                    rememberedOpen = new ExpandIfClosedAction(expanded$delegate, hintShown$delegate);
                    $composer3.K(rememberedOpen);
                }
                w9.a_2 expandIfClosed = (w9.a_2) rememberedOpen;
                $composer3.P();
                $composer3.e(789047369);
                Object rememberedClose = $composer3.g();
                if (rememberedClose == emptyHolder.a()) {
                    // Requests the close warning, with the same rule as the open one: no request
                    // once closing was confirmed.
                    rememberedClose = new ShowHintAction(closed$delegate, hintVisible$delegate);
                    $composer3.K(rememberedClose);
                }
                w9.a_2 hint = (w9.a_2) rememberedClose;
                $composer3.P();
                // The last three callbacks are bound to widget.open, widget.close and widget.stop,
                // in that order. Swapping the arguments would trigger the wrong roof action.
                VerticalHoldSlider.verticalHoldSlider(sliderModifier, enabled, expanded, closed, openLabel, closeLabel, expandIfClosed, hint,
                        new OpenReference(widget), new CloseReference(widget), new StopReference(widget), $composer3,
                        14450688, 0, 0);
                // The error hint is a later child of the same box as the slider, so it is drawn
                // above the slider. It exists only while the state carries an error type.
                PopupProofType type = state.getType();
                $composer3.e(781029628);
                if (type != null) {
                    showErrorHint(type, $composer3, 0);
                }
                $composer3.P();
                $composer3.P();
                $composer3.Q();
                $composer3.P();
                $composer3.P();
                $composer3.P();
                $composer3.Q();
                $composer3.P();
                $composer3.P();
                // The usage hint sits outside the box and is always shown below the slider,
                // whether or not an error is present.
                showUsageHint($composer3, 0);
                c0.O_2.a(androidx.compose.foundation.layout.t_2.i(companion, o1.h_2.l(16)), $composer3, 6);
                if (o0.o_2.G()) {
                    o0.o_2.R();
                }
            }

            @Override
            public Object h(Object scope, Object composer, Object changed) {
                invoke((c0.h_2) scope, (o0.l_2) composer, ((Number) changed).intValue());
                return i9.I_2.a;
            }
        }
        // The caller's change bits for onClose (mask 0x70) are shifted left by 9 to land on
        // 0xe000. That is DetailCard's slot for its fifth argument, which is where onClose2 is
        // passed.
        DetailCardKt.DetailCard(null, title, true, false, onClose2, headerContent, null,
                w0.c_2.b($composer2, -1100836211, true, new CardBodyContent()), $composer2,
                $changed << 9 & 0xe000 | 0xc30dc0, 65);

        final class OpenButtonContent extends x9.u_2 implements w9.q_2 {
            OpenButtonContent() {
                super(3);
            }

            public final void invoke(W.e_2 $this$FadeInOutTransition, o0.l_2 $composer3, int $changed2) {
                x9.t_2.g($this$FadeInOutTransition, "$this$FadeInOutTransition");
                if (o0.o_2.G()) {
                    o0.o_2.S(-1065649364, $changed2, -1, "com.ixtatia.mbac.ui.screen.PopupRoofDetailScreen.<anonymous> (PopupRoofDetailScreen.kt:139)");
                }
                OpenCloseAction type = OpenCloseAction.Open;
                $composer3.e(281284745);
                Object rememberedAction = $composer3.g();
                if (rememberedAction == o0.l_2.a.a()) {
                    // Confirming sets expanded to true. That hides this warning through the
                    // condition below and turns ExpandIfClosedAction into a no-op from then on.
                    rememberedAction = new OpenHintAction(expanded$delegate);
                    $composer3.K(rememberedAction);
                }
                w9.a_2 onConfirm = (w9.a_2) rememberedAction;
                $composer3.P();
                PopupRoofWarningScreenKt.PopupRoofWarningScreen(type, onConfirm, $composer3, 54);
                if (o0.o_2.G()) {
                    o0.o_2.R();
                }
            }

            @Override
            public Object h(Object scope, Object composer, Object changed) {
                invoke((W.e_2) scope, (o0.l_2) composer, ((Number) changed).intValue());
                return i9.I_2.a;
            }
        }
        // The open warning is visible only after a request and before confirmation. For example:
        // untouched means hidden; a request sets hintShown and shows it; confirming sets expanded
        // and hides it for good.
        FadeInOutTransitionKt.FadeInOutTransition(!isExpandedValue(expanded$delegate) && isHintShownValue(hintShown$delegate), 350,
                w0.c_2.b($composer2, -1065649364, true, new OpenButtonContent()), $composer2, 432);

        final class CloseButtonContent extends x9.u_2 implements w9.q_2 {
            CloseButtonContent() {
                super(3);
            }

            public final void invoke(W.e_2 $this$FadeInOutTransition, o0.l_2 $composer3, int $changed2) {
                x9.t_2.g($this$FadeInOutTransition, "$this$FadeInOutTransition");
                if (o0.o_2.G()) {
                    o0.o_2.S(1249669731, $changed2, -1, "com.ixtatia.mbac.ui.screen.PopupRoofDetailScreen.<anonymous> (PopupRoofDetailScreen.kt:147)");
                }
                OpenCloseAction type = OpenCloseAction.Close;
                $composer3.e(281285051);
                Object rememberedAction = $composer3.g();
                if (rememberedAction == o0.l_2.a.a()) {
                    // Confirming sets closed to true. That hides the close warning and stops
                    // ShowHintAction from requesting it again.
                    rememberedAction = new CloseHintAction(closed$delegate);
                    $composer3.K(rememberedAction);
                }
                w9.a_2 onConfirm = (w9.a_2) rememberedAction;
                $composer3.P();
                PopupRoofWarningScreenKt.PopupRoofWarningScreen(type, onConfirm, $composer3, 54);
                if (o0.o_2.G()) {
                    o0.o_2.R();
                }
            }

            @Override
            public Object h(Object scope, Object composer, Object changed) {
                invoke((W.e_2) scope, (o0.l_2) composer, ((Number) changed).intValue());
                return i9.I_2.a;
            }
        }
        // Same rule as the open warning, using the closed and hintVisible pair.
        FadeInOutTransitionKt.FadeInOutTransition(!isClosedValue(closed$delegate) && isHintVisibleValue(hintVisible$delegate), 350,
                w0.c_2.b($composer2, 1249669731, true, new CloseButtonContent()), $composer2, 432);
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
        // The restart callback re-enters with the same widget, the already resolved onClose2 and
        // the original $default. A later redraw therefore keeps the callback chosen here.
        R0_2 endRestartGroup = $composer2.A();
        if (endRestartGroup != null) {
            final class Restart extends x9.u_2 implements w9.p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(o0.l_2 composer, int changed) {
                    PopupRoofDetailScreen(widget, onClose2, composer, H0_2.a($changed | 1), $default);
                }

                @Override
                public Object r(Object composer, Object changed) {
                    invoke((o0.l_2) composer, ((Number) changed).intValue());
                    return i9.I_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Shared callback that does nothing. It stands in for an omitted onClose.
     */
    private static final class NoOpAction extends x9.u_2 implements w9.a_2 {
        public static final NoOpAction INSTANCE = new NoOpAction();

        NoOpAction() {
            super(0);
        }

        public final void invoke() {
        }

        @Override
        public Object d() {
            invoke();
            return i9.I_2.a;
        }
    }

    /** Shows the open warning unless it was already confirmed. */
    private static final class ExpandIfClosedAction extends x9.u_2 implements w9.a_2 {
        final o0.m0_2 expandedState;
        final o0.m0_2 hintShownState;

        ExpandIfClosedAction(o0.m0_2 expandedState, o0.m0_2 hintShownState) {
            super(0);
            this.expandedState = expandedState;
            this.hintShownState = hintShownState;
        }

        public final void invoke() {
            if (!isExpandedValue(expandedState)) {
                setHintShownValue(hintShownState, true);
            }
        }

        @Override
        public Object d() {
            invoke();
            return i9.I_2.a;
        }
    }

    /** Shows the close warning unless it was already confirmed. */
    private static final class ShowHintAction extends x9.u_2 implements w9.a_2 {
        final o0.m0_2 closedState;
        final o0.m0_2 hintVisibleState;

        ShowHintAction(o0.m0_2 closedState, o0.m0_2 hintVisibleState) {
            super(0);
            this.closedState = closedState;
            this.hintVisibleState = hintVisibleState;
        }

        public final void invoke() {
            if (!isClosedValue(closedState)) {
                setHintVisibleValue(hintVisibleState, true);
            }
        }

        @Override
        public Object d() {
            invoke();
            return i9.I_2.a;
        }
    }

    /**
     * Confirm action of the open warning. It only records that opening was confirmed.
     */
    private static final class OpenHintAction extends x9.u_2 implements w9.a_2 {
        final o0.m0_2 expandedState;

        OpenHintAction(o0.m0_2 expandedState) {
            super(0);
            this.expandedState = expandedState;
        }

        public final void invoke() {
            setExpandedValue(expandedState, true);
        }

        @Override
        public Object d() {
            invoke();
            return i9.I_2.a;
        }
    }

    /**
     * Confirm action of the close warning. It only records that closing was confirmed.
     */
    private static final class CloseHintAction extends x9.u_2 implements w9.a_2 {
        final o0.m0_2 closedState;

        CloseHintAction(o0.m0_2 closedState) {
            super(0);
            this.closedState = closedState;
        }

        public final void invoke() {
            setClosedValue(closedState, true);
        }

        @Override
        public Object d() {
            invoke();
            return i9.I_2.a;
        }
    }

    /**
     * Calls open() on the receiver given at construction, which is the widget passed into this
     * screen.
     */
    private static final class OpenReference extends x9.q_2 implements w9.a_2 {
        OpenReference(Object receiver) {
            super(0, receiver, PopupRoofViewModel.class, "open", "open()V", 0);
        }

        @Override
        public Object d() {
            invoke();
            return i9.I_2.a;
        }

        public final void invoke() {
            ((PopupRoofViewModel) v).open();
        }
    }

    /**
     * Calls close() on the receiver given at construction, which is the widget passed into this
     * screen.
     */
    private static final class CloseReference extends x9.q_2 implements w9.a_2 {
        CloseReference(Object receiver) {
            super(0, receiver, PopupRoofViewModel.class, "close", "close()V", 0);
        }

        @Override
        public Object d() {
            invoke();
            return i9.I_2.a;
        }

        public final void invoke() {
            ((PopupRoofViewModel) v).close();
        }
    }

    /**
     * Calls stop() on the receiver given at construction, which is the widget passed into this
     * screen.
     */
    private static final class StopReference extends x9.q_2 implements w9.a_2 {
        StopReference(Object receiver) {
            super(0, receiver, PopupRoofViewModel.class, "stop", "stop()V", 0);
        }

        @Override
        public Object d() {
            invoke();
            return i9.I_2.a;
        }

        public final void invoke() {
            ((PopupRoofViewModel) v).stop();
        }
    }

    /**
     * Header column: the popup roof title, then a loading skeleton wrapping the icon and the
     * status row. It reads the state value it was created with.
     */
    private static final class WidgetHeaderContent extends x9.u_2 implements w9.q_2 {
        final PopupRoofViewModel.ViewState state;

        WidgetHeaderContent(PopupRoofViewModel.ViewState state) {
            super(3);
            this.state = state;
        }

        public final void invoke(c0.L_2 $this$WidgetHeader, o0.l_2 $composer, int $changed) {
            x9.t_2.g($this$WidgetHeader, "$this$WidgetHeader");
            if (($changed & 0x51) == 16 && $composer.w()) {
                $composer.C();
                return;
            }
            if (o0.o_2.G()) {
                o0.o_2.S(500872412, $changed, -1,
                        "com.ixtatia.mbac.ui.screen.PopupRoofDetailScreen.<anonymous>.<anonymous> (PopupRoofDetailScreen.kt:69)");
            }
            $composer.e(-483455358);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
            T0.D_2 measurePolicy = c0.g_2.a(c0.b_2.a.h(), A0.b_2.a.i(), $composer, 0);
            $composer.e(-1323940314);
            int compositeKeyHash = o0.i_2.a($composer, 0);
            o0.w_2 localMap = $composer.H();
            V0.g_2.a_2 node = V0.g_2.f_4;
            w9.a_2 factory = node.a();
            w9.q_2 materializer = T0.v_2.c(companion);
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
            w9.p_2 setKeyHash = node.b();
            if (updater.p() || !x9.t_2.b(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.j(compositeKeyHash, setKeyHash);
            }
            materializer.h(T0_2.a(T0_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            c0.i_2 columnScope = c0.i_2.a;
            StringResource title = ResourceKeys.INSTANCE.getPopupRoofTitle();
            b1.G_2 titleStyle = m0.a0_2.a.c($composer, m0.a0_2.b).e();
            TextKt.ResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, titleStyle, null, $composer, 8, 42);
            // While isLoading is true the skeleton wraps the icon and status row. The row itself
            // is built from the same state either way.
            LoadingSkeletonKt.LoadingSkeleton(null, state.isLoading(), w0.c_2.b($composer, -900051698, true, new LoadingSkeletonContent(state)), $composer, 384, 1);
            $composer.P();
            $composer.Q();
            $composer.P();
            $composer.P();
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
        }

        @Override
        public Object h(Object scope, Object composer, Object changed) {
            invoke((c0.L_2) scope, (o0.l_2) composer, ((Number) changed).intValue());
            return i9.I_2.a;
        }
    }

    /**
     * Row with the roof icon and the status label. It is laid out with the modifier handed in by
     * LoadingSkeleton, not a fresh one, so whatever the skeleton applies reaches this row.
     */
    private static final class LoadingSkeletonContent extends x9.u_2 implements w9.r_2 {
        final PopupRoofViewModel.ViewState state;

        LoadingSkeletonContent(PopupRoofViewModel.ViewState state) {
            super(4);
            this.state = state;
        }

        public final void invoke(c0.c_2 $this$LoadingSkeleton, androidx.compose.ui.e_2 modifier, o0.l_2 $composer, int $changed) {
            x9.t_2.g($this$LoadingSkeleton, "$this$LoadingSkeleton");
            x9.t_2.g(modifier, "modifier");
            if (($changed & 0x70) == 0) {
                $changed |= $composer.T(modifier) ? 32 : 16;
            }
            if (($changed & 0x2d1) == 144 && $composer.w()) {
                $composer.C();
                return;
            }
            if (o0.o_2.G()) {
                o0.o_2.S(-900051698, $changed, -1,
                        "com.ixtatia.mbac.ui.screen.PopupRoofDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PopupRoofDetailScreen.kt:76)");
            }
            $composer.e(693286680);
            T0.D_2 measurePolicy = c0.K_2.a(c0.b_2.a.g(), A0.b_2.a.j(), $composer, 0);
            $composer.e(-1323940314);
            int compositeKeyHash = o0.i_2.a($composer, 0);
            o0.w_2 localMap = $composer.H();
            V0.g_2.a_2 node = V0.g_2.f_4;
            w9.a_2 factory = node.a();
            w9.q_2 materializer = T0.v_2.c(modifier);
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
            w9.p_2 setKeyHash = node.b();
            if (updater.p() || !x9.t_2.b(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.j(compositeKeyHash, setKeyHash);
            }
            materializer.h(T0_2.a(T0_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            c0.M_2 rowScope = c0.M_2.a;
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.q_2.l(androidx.compose.ui.e_2.a_6, 0.0F, 0.0F,
                    o1.h_2.l(8), 0.0F, 11, null);
            J0.c_2 icon = ImageResourceKt.painterResource(state.getIcon(), $composer, 8);
            G0.p0_2.a_2 colorFilterCompanion = G0.p0_2.b;
            ThemeColors colors = ThemeColors.INSTANCE;
            // The icon is tinted with the card primary color, while the status text uses the card
            // secondary color. The text given here is the icon's content description.
            Y.v_2.a(icon, "Popup Roof Icon", iconModifier, null, null, 0.0F,
                    G0.p0_2.a_2.b(colorFilterCompanion, ColorResourcesKt.colorResource(colors.getCardPrimary(), $composer, 8), 0, 2, null), $composer,
                    440, 56);
            StringResource status = state.getStatusLabel();
            b1.G_2 statusStyle = m0.a0_2.a.c($composer, m0.a0_2.b).g();
            TextKt.ResourceText(status, null, ColorResourcesKt.colorResource(colors.getCardSecondary(), $composer, 8), 0, statusStyle, null, $composer, 8, 42);
            $composer.P();
            $composer.Q();
            $composer.P();
            $composer.P();
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
        }

        @Override
        public Object m(Object scope, Object modifier, Object composer, Object changed) {
            invoke((c0.c_2) scope, (androidx.compose.ui.e_2) modifier, (o0.l_2) composer, ((Number) changed).intValue());
            return i9.I_2.a;
        }
    }

    /**
     * Hint card for an error type, shown only while the view state reports an error. The restart
     * callback keeps the same type, so a redraw shows the same error.
     */
    private static final void showErrorHint(final PopupProofType $this$ErrorHint, o0.l_2 $composer, final int $changed) {
        int $dirty;
        o0.l_2 $composer2 = $composer.t(224388704);
        if (($changed & 0xe) == 0) {
            $dirty = $changed | ($composer2.T($this$ErrorHint) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 0xb) != 2 || !$composer2.w()) {
            if (o0.o_2.G()) {
                o0.o_2.S(224388704, $dirty, -1, "com.ixtatia.mbac.ui.screen.ErrorHint (PopupRoofDetailScreen.kt:194)");
            }
            final class ErrorHintContent extends x9.u_2 implements w9.q_2 {
                ErrorHintContent() {
                    super(3);
                }

                public final void invoke(c0.h_2 $this$HintCard, o0.l_2 $composer3, int $changed2) {
                    x9.t_2.g($this$HintCard, "$this$HintCard");
                    if (($changed2 & 0x51) == 16 && $composer3.w()) {
                        $composer3.C();
                        return;
                    }
                    if (o0.o_2.G()) {
                        o0.o_2.S(-1190038070, $changed2, -1,
                                "com.ixtatia.mbac.ui.screen.ErrorHint.<anonymous> (PopupRoofDetailScreen.kt:196)");
                    }
                    // The text is rebuilt from the type on every pass, so a new error type changes
                    // title, message and button label together.
                    b1.d_2 text = buildErrorHintText($this$ErrorHint, $composer3, 0);
                    b1.G_2 textStyle = m0.a0_2.a.c($composer3, m0.a0_2.b).h();
                    TextKt.AnnotatedText(text, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer3, 8), null, 0, textStyle, null, $composer3, 0, 90);
                    if (o0.o_2.G()) {
                        o0.o_2.R();
                    }
                }

                @Override
                public Object h(Object scope, Object composer, Object changed) {
                    invoke((c0.h_2) scope, (o0.l_2) composer, ((Number) changed).intValue());
                    return i9.I_2.a;
                }
            }
            HintCard.hintCard(androidx.compose.foundation.layout.q_2.j(androidx.compose.ui.e_2.a_6, o1.h_2.l(16), 0.0F, 2, null),
                    false, w0.c_2.b($composer2, -1190038070, true, new ErrorHintContent()), $composer2, 390, 2);
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
        } else {
            $composer2.C();
        }
        R0_2 endRestartGroup = $composer2.A();
        if (endRestartGroup != null) {
            final class Restart extends x9.u_2 implements w9.p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(o0.l_2 composer, int changed) {
                    showErrorHint($this$ErrorHint, composer, H0_2.a($changed | 1));
                }

                @Override
                public Object r(Object composer, Object changed) {
                    invoke((o0.l_2) composer, ((Number) changed).intValue());
                    return i9.I_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * These accessors cast the stored value to Boolean. That holds because every flag is created
     * from Boolean.FALSE and only ever set with boolean values.
     */
    private static final boolean isExpandedValue(o0.m0_2 $this$isExpanded$delegate) {
        return (Boolean) $this$isExpanded$delegate.getValue();
    }

    private static final void setExpandedValue(o0.m0_2 $this$setExpanded_u24delegate, boolean value) {
        $this$setExpanded_u24delegate.setValue(value);
    }

    private static final boolean isClosedValue(o0.m0_2 $this$isClosed$delegate) {
        return (Boolean) $this$isClosed$delegate.getValue();
    }

    private static final void setClosedValue(o0.m0_2 $this$setClosed_u24delegate, boolean value) {
        $this$setClosed_u24delegate.setValue(value);
    }

    private static final boolean isHintShownValue(o0.m0_2 $this$isHintShown$delegate) {
        return (Boolean) $this$isHintShown$delegate.getValue();
    }

    private static final void setHintShownValue(o0.m0_2 $this$setHintShown_u24delegate, boolean value) {
        $this$setHintShown_u24delegate.setValue(value);
    }

    private static final boolean isHintVisibleValue(o0.m0_2 $this$isHintVisible$delegate) {
        return (Boolean) $this$isHintVisible$delegate.getValue();
    }

    private static final void setHintVisibleValue(o0.m0_2 $this$setHintVisible_u24delegate, boolean value) {
        $this$setHintVisible_u24delegate.setValue(value);
    }

    /**
     * Builds "title message buttonLabel" separated by single spaces. For example, title "A",
     * message "B" and label "C" give "A B C", with only "B" carrying the extra span style.
     */
    private static final b1.d_2 buildErrorHintText(PopupProofType $this$errorHintText, o0.l_2 $composer, int $changed) {
        $composer.e(473603434);
        if (o0.o_2.G()) {
            o0.o_2.S(473603434, $changed, -1, "com.ixtatia.mbac.ui.screen.buildErrorHintText (PopupRoofDetailScreen.kt:181)");
        }
        b1.d_2.a_2 builder = new b1.d_2.a_2(0, 1, null);
        builder.i(StringResourceKt.stringResource($this$errorHintText.getTitle(), $composer, 8));
        builder.i(" ");
        $composer.e(-1610166352);
        // The message part is rendered with its own span style
        int styleIndex = builder.n(new b1.z_2(0L, 0L, font.loader.A_2.v.a(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                null, null, 65531, null));
        try {
            builder.i(StringResourceKt.stringResource($this$errorHintText.getMessage(), $composer, 8));
            i9.I_2 unit = i9.I_2.a;
        } finally {
            builder.k(styleIndex);
        }
        $composer.P();
        builder.i(" ");
        builder.i(StringResourceKt.stringResource($this$errorHintText.getButtonLabel(), $composer, 8));
        b1.d_2 result = builder.o();
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
        $composer.P();
        return result;
    }

    /**
     * Usage hint card with fixed content and no inputs. Only a non-zero $changed makes it redraw
     * instead of skipping.
     */
    private static final void showUsageHint(o0.l_2 $composer, final int $changed) {
        o0.l_2 $composer2 = $composer.t(-1865067393);
        if ($changed != 0 || !$composer2.w()) {
            if (o0.o_2.G()) {
                o0.o_2.S(-1865067393, $changed, -1, "com.ixtatia.mbac.ui.screen.UsageHint (PopupRoofDetailScreen.kt:205)");
            }
            HintCard.hintCard(null, false, PopupRoofDetailScreenLambdas.INSTANCE.getUsageHintContent(), $composer2, 432, 1);
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
        } else {
            $composer2.C();
        }
        R0_2 endRestartGroup = $composer2.A();
        if (endRestartGroup != null) {
            final class Restart extends x9.u_2 implements w9.p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(o0.l_2 composer, int changed) {
                    showUsageHint(composer, H0_2.a($changed | 1));
                }

                @Override
                public Object r(Object composer, Object changed) {
                    invoke((o0.l_2) composer, ((Number) changed).intValue());
                    return i9.I_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }
}
