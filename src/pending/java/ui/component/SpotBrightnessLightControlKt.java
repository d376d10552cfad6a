package ui.component;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import o0.l1_2;

import app.resources.ThemeColors;
import app.slider.SliderRange;
import app.lights.spots.BrightnessViewModel;
import util.ColorResolverKt;
import util.SliderType;
import util.TextResolverKt;

/**
 * Widget for one light spot: a loading skeleton around the spot's label and value text, an on/off
 * switch and, for dimmable spots, a brightness slider.
 */
public abstract class SpotBrightnessLightControlKt {
    /**
     * Bit 1 of defaults means no modifier was supplied, so Modifier.Companion is used instead.
     * Nullable fields of the UI state fall back to fixed values further down.
     */
    public static final void SpotBrightnessLightControlWidget(Modifier modifier, BrightnessViewModel spot, o0.l_2 parentComposer, int changed, int defaults) {
        x9.t_2.g(spot, "spot");
        o0.l_2 composer = parentComposer.t(-606088063);
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if (o0.o_2.G()) {
            o0.o_2.S(-606088063, changed, -1,
                    "com.example.app.ui.component.SpotBrightnessLightControlWidget (SpotBrightnessLightControlView.kt:33)");
        }
        // The state is read once here and captured by SkeletonContent, so the skeleton body and
        // the loading flag passed to LoadingSkeleton come from the same snapshot.
        BrightnessViewModel.UiState state = (BrightnessViewModel.UiState) l1_2.b(spot.getState(), null, composer, 8, 1).getValue();
        composer.e(-483455358);
        c0.b_2.m verticalArrangement = c0.b_2.a.h();
        A0.b_2.b_3 horizontalAlignment = A0.b_2.a.i();
        // Used when state.isLoading() is null, so an unknown loading state is treated as not
        // loading.
        boolean loadingFallback = false;
        T0.D_2 measurePolicy = c0.g_2.a(verticalArrangement, horizontalAlignment, composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = o0.i_2.a(composer, 0);
        o0.w_2 localMap = composer.H();
        V0.g_2.a_2 uiNode = V0.g_2.f_4;
        w9.a_2 nodeFactory = uiNode.a();
        w9.q_2 skippableContent = T0.v_2.c(modifier);
        if (composer.y() == null) {
            o0.i_2.c();
        }
        composer.v();
        if (composer.p()) {
            composer.D(nodeFactory);
        } else {
            composer.J();
        }
        o0.l_2 updater = A1_2.a(composer);
        A1_2.c(updater, measurePolicy, uiNode.e());
        A1_2.c(updater, localMap, uiNode.g());
        w9.p_2 setCompositeKeyHash = uiNode.b();
        if (updater.p() || !x9.t_2.b(updater.g(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.j(compositeKeyHash, setCompositeKeyHash);
        }
        skippableContent.h(T0_2.a(T0_2.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.i_2 columnScope = c0.i_2.a;
        Boolean loading = state.isLoading();
        // Content shown inside the loading skeleton: title row with switch and, if dimmable, the slider
        final class SkeletonContent extends x9.u_2 implements w9.r_2 {
            SkeletonContent() {
                super(4);
            }

            public final void content(c0.c_2 skeletonScope, Modifier boxModifier, o0.l_2 contentComposer, int changedFlags) {
                x9.t_2.g(skeletonScope, "$this$LoadingSkeleton");
                x9.t_2.g(boxModifier, "boxModifier");
                // Bits 0x70 carry the flag for boxModifier. When the caller left them at 0 they
                // are filled here: 32 if contentComposer.T(boxModifier) is true, otherwise 16.
                if ((changedFlags & 0x70) == 0) {
                    changedFlags |= contentComposer.T(boxModifier) ? 32 : 16;
                }
                // The body is skipped only when the masked bits equal 144 (128 + 16) and
                // contentComposer.w() is true. For example, flags of 16 alone give 16 & 0x2d1 =
                // 16, so the body runs.
                if ((changedFlags & 0x2d1) == 144 && contentComposer.w()) {
                    contentComposer.C();
                    return;
                }
                if (o0.o_2.G()) {
                    o0.o_2.S(1029692339, changedFlags, -1,
                            "com.example.app.ui.component.SpotBrightnessLightControlWidget.<anonymous>.<anonymous> (SpotBrightnessLightControlView.kt:38)");
                }
                // spot and state are captured from the enclosing call rather than read again here.
                BrightnessViewModel lightSpot = spot;
                BrightnessViewModel.UiState spotState = state;
                contentComposer.e(-483455358);
                Modifier.Companion companion = Modifier.Companion;
                c0.b_2 arrangement = c0.b_2.a;
                c0.b_2.m columnArrangement = arrangement.h();
                A0.b_2.a_2 alignment = A0.b_2.a;
                T0.D_2 columnPolicy = c0.g_2.a(columnArrangement, alignment.i(), contentComposer, 0);
                contentComposer.e(-1323940314);
                int columnHash = o0.i_2.a(contentComposer, 0);
                o0.w_2 columnLocals = contentComposer.H();
                V0.g_2.a_2 contentNode = V0.g_2.f_4;
                w9.a_2 columnFactory = contentNode.a();
                w9.q_2 columnContent = T0.v_2.c(companion);
                if (contentComposer.y() == null) {
                    o0.i_2.c();
                }
                contentComposer.v();
                if (contentComposer.p()) {
                    contentComposer.D(columnFactory);
                } else {
                    contentComposer.J();
                }
                o0.l_2 columnUpdater = A1_2.a(contentComposer);
                A1_2.c(columnUpdater, columnPolicy, contentNode.e());
                A1_2.c(columnUpdater, columnLocals, contentNode.g());
                w9.p_2 columnSetHash = contentNode.b();
                if (columnUpdater.p() || !x9.t_2.b(columnUpdater.g(), columnHash)) {
                    columnUpdater.K(columnHash);
                    columnUpdater.j(columnHash, columnSetHash);
                }
                columnContent.h(T0_2.a(T0_2.b(contentComposer)), contentComposer, 0);
                contentComposer.e(2058660585);
                c0.i_2 innerColumnScope = c0.i_2.a;
                contentComposer.e(693286680);
                T0.D_2 rowPolicy = c0.K_2.a(arrangement.g(), alignment.j(), contentComposer, 0);
                contentComposer.e(-1323940314);
                int rowHash = o0.i_2.a(contentComposer, 0);
                o0.w_2 rowLocals = contentComposer.H();
                w9.a_2 rowFactory = contentNode.a();
                // Only the row receives boxModifier; the column around it is built on the plain
                // companion. The slider below also builds on boxModifier.
                w9.q_2 rowContent = T0.v_2.c(boxModifier);
                if (contentComposer.y() == null) {
                    o0.i_2.c();
                }
                contentComposer.v();
                if (contentComposer.p()) {
                    contentComposer.D(rowFactory);
                } else {
                    contentComposer.J();
                }
                o0.l_2 rowUpdater = A1_2.a(contentComposer);
                A1_2.c(rowUpdater, rowPolicy, contentNode.e());
                A1_2.c(rowUpdater, rowLocals, contentNode.g());
                w9.p_2 rowSetHash = contentNode.b();
                if (rowUpdater.p() || !x9.t_2.b(rowUpdater.g(), rowHash)) {
                    rowUpdater.K(rowHash);
                    rowUpdater.j(rowHash, rowSetHash);
                }
                rowContent.h(T0_2.a(T0_2.b(contentComposer)), contentComposer, 0);
                contentComposer.e(2058660585);
                c0.M_2 rowScope = c0.M_2.a;
                // The 5.0F here and the 1.0F in the later c0.L_2.b call on the same rowScope are
                // set against each other, so keep them in proportion when changing either.
                Modifier titleModifier = c0.L_2.b(rowScope, companion, 5.0F, false, 2, null);
                contentComposer.e(-483455358);
                T0.D_2 titlePolicy = c0.g_2.a(arrangement.h(), alignment.i(), contentComposer, 0);
                contentComposer.e(-1323940314);
                int titleHash = o0.i_2.a(contentComposer, 0);
                o0.w_2 titleLocals = contentComposer.H();
                w9.a_2 titleFactory = contentNode.a();
                w9.q_2 titleContent = T0.v_2.c(titleModifier);
                if (contentComposer.y() == null) {
                    o0.i_2.c();
                }
                contentComposer.v();
                if (contentComposer.p()) {
                    contentComposer.D(titleFactory);
                } else {
                    contentComposer.J();
                }
                o0.l_2 titleUpdater = A1_2.a(contentComposer);
                A1_2.c(titleUpdater, titlePolicy, contentNode.e());
                A1_2.c(titleUpdater, titleLocals, contentNode.g());
                w9.p_2 titleSetHash = contentNode.b();
                if (titleUpdater.p() || !x9.t_2.b(titleUpdater.g(), titleHash)) {
                    titleUpdater.K(titleHash);
                    titleUpdater.j(titleHash, titleSetHash);
                }
                titleContent.h(T0_2.a(T0_2.b(contentComposer)), contentComposer, 0);
                contentComposer.e(2058660585);
                // The title is the label, resolved with the Context from the composition, then a
                // single space, then the value text.
                String title = TextResolverKt.resolve(lightSpot.getLight().getLabel(), (Context) contentComposer.q(AndroidCompositionLocals_androidKt.g())) + " " + spotState.getValueText();
                b1.G_2 titleStyle = m0.a0_2.a.c(contentComposer, m0.a0_2.b).h();
                StyledTextKt.StyledText(title, null, ColorResolverKt.resolveColor(ThemeColors.INSTANCE.getCardTertiary(), contentComposer, 8), 0, titleStyle, null, contentComposer, 0, 42);
                contentComposer.P();
                contentComposer.Q();
                contentComposer.P();
                contentComposer.P();
                c0.O_2.a(c0.L_2.b(rowScope, companion, 1.0F, false, 2, null), contentComposer, 0);
                boolean enabled = spotState.isEnabled();
                // The switch shows isOn and is enabled by isEnabled. A tap calls toggleOnOff on
                // the spot through SpotToggleReference.
                ToggleSwitchKt.ToggleSwitch(null, spotState.isOn(), enabled, new SpotToggleReference(lightSpot), contentComposer, 0, 1);
                contentComposer.P();
                contentComposer.Q();
                contentComposer.P();
                contentComposer.P();
                contentComposer.e(-992625321);
                // Non-dimmable spots show only the title row and the switch; no slider is built
                // for them.
                if (lightSpot.isDimmable()) {
                    Modifier sliderModifier = PaddingKt.l(SizeKt.h(boxModifier,
                            0.0F, 1, null), 0.0F, o1.h_2.l(16), 0.0F, 0.0F, 13, null);
                    Boolean sliderEnabledState = spotState.getSliderEnabled();
                    // A null sliderEnabled leaves the slider enabled.
                    boolean sliderEnabled = sliderEnabledState != null ? sliderEnabledState.booleanValue() : true;
                    Integer brightnessState = spotState.getBrightness();
                    // A null brightness is shown as 1, not 0.
                    int brightness = brightnessState != null ? brightnessState.intValue() : 1;
                    SliderType sliderType = SliderType.Brightness;
                    SliderRange.State currentSliderState = spotState.getSliderState();
                    // A null sliderState falls back to the shared default from UiState.Companion.
                    SliderRange.State sliderState = currentSliderState == null ? BrightnessViewModel.UiState.Companion.getDefaultSliderState() : currentSliderState;
                    Boolean loadingState = spotState.isLoading();
                    // The label is empty. Loading uses the same false fallback as the skeleton,
                    // and every slider change goes to setBrightness through
                    // SpotBrightnessChangeLambda.
                    SliderControlKt.SliderControl(sliderModifier, "", sliderType, brightness, sliderEnabled, sliderState, loadingState != null ? loadingState.booleanValue() : false, false, new SpotBrightnessChangeLambda(lightSpot), contentComposer,
                            12845488, 0);
                }
                contentComposer.P();
                contentComposer.P();
                contentComposer.Q();
                contentComposer.P();
                contentComposer.P();
                if (o0.o_2.G()) {
                    o0.o_2.R();
                }
            }

            @Override
            public Object m(Object o, Object o2, Object o3, Object o4) {
                content((c0.c_2) o, (Modifier) o2, (o0.l_2) o3, ((Number) o4).intValue());
                return i9.I_2.a;
            }
        }
        // The key 1029692339 matches the one traced inside SkeletonContent, so keep the two in
        // step.
        LoadingSkeletonKt.LoadingSkeleton(null, loading != null ? loading.booleanValue() : loadingFallback, w0.c_2.b(composer, 1029692339, true, new SkeletonContent()), composer, 384, 1);
        composer.P();
        composer.Q();
        composer.P();
        composer.P();
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
        // When composer.A() returns null, no Restart is registered.
        R0_2 scope = composer.A();
        if (scope != null) {
            Modifier restartModifier = modifier;
            // Re-invokes this composable when its scope is recomposed
            final class Restart extends x9.u_2 implements w9.p_2 {
                Restart() {
                    super(2);
                }

                public final void restart(o0.l_2 restartComposer, int flags) {
                    // Passes the already resolved modifier and the original defaults, plus changed
                    // with bit 0 set, through H0_2.a.
                    SpotBrightnessLightControlKt.SpotBrightnessLightControlWidget(restartModifier, spot, restartComposer, H0_2.a(changed | 1), defaults);
                }

                @Override
                public Object r(Object o, Object o2) {
                    restart((o0.l_2) o, ((Number) o2).intValue());
                    return i9.I_2.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
