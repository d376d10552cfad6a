package app.ui.widget2;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lights.spots.LightSpotsViewModel;
import app.resources.ColorToken;
import app.resources.IconResources;
import app.resources.PluralStringResource;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;
import app.ui.util.QuantityStringKt;
import app.ui.util.ResourceResolverKt;

import ui.component.LoadingSkeletonKt;
import ui.component.SimpleCardKt;
import ui.component.TextKt;
import ui.component.WidgetHeaderKt;

import G0.ColorFilter;
import J0.Painter;
import R1.FlowExtKt;

import T0.LayoutKt;
import T0.MeasurePolicy;

import V0.ComposeUiNode;

import Y.ImageKt;

import A0.Alignment;

import b1.TextStyle;

import c0.Arrangement;
import c0.ColumnKt;
import c0.ColumnScope;
import c0.ColumnScopeInstance;
import c0.L_2;
import c0.SpacerKt;
import c0.c_2;

import i9.Unit;

import m0.MaterialTheme;

import o0.ComposablesKt;
import o0.Composer;
import o0.ComposerKt;
import o0.CompositionLocalMap;
import o0.RecomposeScopeImplKt;
import o0.ScopeUpdateScope;
import o0.SkippableUpdater;
import o0.Updater;

import o1.Dp;

import w0.ComposableLambdaKt;

import w9.Function0;
import w9.Function1;
import w9.Function2;
import w9.Function3;
import w9.Function4;

import x9.Intrinsics;
import x9.Lambda;

/**
 * Composables for the light group card. The nested classes are the lambdas handed to the card, the
 * header, the skeleton and the restart scope.
 */
public abstract class LightGroupMWidgetKt {

    /**
     * Takes the current value of the widget's state flow and lays out a full-width card.
     * openDetailScreen receives the same detail item from the card body, the title text and the
     * header settings icon.
     */
    public static final void lightGroupWidget(final LightSpotsViewModel widget, final Function1 openDetailScreen, final Composer parentComposer, final int changed) {
        Composer composer = parentComposer;
        Intrinsics.g(widget, "widget");
        Intrinsics.g(openDetailScreen, "openDetailScreen");
        Composer composer2 = composer.t(-568169077);
        if (ComposerKt.G()) {
            // Each S call here and in the lambdas is followed by R under the same G check before
            // every return. A new return path has to keep that pairing.
            ComposerKt.S(-568169077, changed, -1, "com.example.carapp.ui.widget.light.lightgroup.LightGroupMWidget (LightGroupMWidget.kt:48)");
        }
        // Read once per composition and captured by SimpleCardContent and the skeleton content. A
        // new emission recomposes and builds new lambdas that hold the new state.
        final LightSpotsViewModel.UiState uiState = (LightSpotsViewModel.UiState) FlowExtKt.b(widget.getUiState(), null, null, null, composer2, 8, 7).getValue();
        final class SimpleCardContent extends Lambda implements Function3 {
            SimpleCardContent() {
                super(3);
            }

            public final void b(c_2 simpleCardScope, Composer composer, int changedFlags) {
                Intrinsics.g(simpleCardScope, "$this$SimpleCard");
                // 81 is binary 1010001, which keeps bits 0, 4 and 6. Only when those equal 16 and
                // composer.w() is true does composer.C() run instead of the body.
                if ((changedFlags & 81) == 16 && composer.w()) {
                    composer.C();
                    return;
                }
                if (ComposerKt.G()) {
                    ComposerKt.S(-1647889582, changedFlags, -1, "com.example.carapp.ui.widget.light.lightgroup.LightGroupMWidget.<anonymous> (LightGroupMWidget.kt:52)");
                }
                // The whole column gets a click handler. The title text and the header settings
                // icon carry their own handlers with the same item.
                Modifier hvcModifier = ClickableKt.e(SizeKt.h(PaddingKt.j(PaddingKt.l(Modifier.Companion, 0.0f, Dp.l((float) 8), 0.0f, Dp.l((float) 16), 5, null), Dp.l((float) 16), 0.0f, 2, null), 0.0f, 1, null), false, null, null, new OpenDetailAction(openDetailScreen, widget), 7, null);
                LightSpotsViewModel lightSpotsViewModel = widget;
                LightSpotsViewModel.UiState state = uiState;
                Function1 openDetail = openDetailScreen;
                // The calls from here to 299 open the column node, and the four calls after the
                // skeleton close it in reverse order. Children belong only between 300 and 309,
                // and no return may sit between the opening and the closing calls.
                composer.e(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.i(), composer, 0);
                composer.e(-1323940314);
                int compositeKeyHash = ComposablesKt.a(composer, 0);
                CompositionLocalMap localMap = composer.H();
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0 nodeFactory = companion.a();
                Function3 materializer = LayoutKt.c(hvcModifier);
                if (composer.y() == null) {
                    ComposablesKt.c();
                }
                composer.v();
                if (composer.p()) {
                    composer.D(nodeFactory);
                } else {
                    composer.J();
                }
                Composer updater = Updater.a(composer);
                Updater.c(updater, measurePolicy, companion.e());
                Updater.c(updater, localMap, companion.g());
                Function2 setKeyHash = companion.b();
                // The key hash is written only when the node is new or the stored value differs,
                // so an unchanged recomposition leaves it as it is.
                if (updater.p() || !Intrinsics.b(updater.g(), Integer.valueOf(compositeKeyHash))) {
                    updater.K(Integer.valueOf(compositeKeyHash));
                    updater.j(Integer.valueOf(compositeKeyHash), setKeyHash);
                }
                materializer.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.e(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.b(composer, 287555861, true, new HeaderContent(lightSpotsViewModel, openDetail)), null, composer, 48, 5);
                Modifier modifier = ClickableKt.e(PaddingKt.l(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.l((float) 8), 7, null), false, null, null, new OpenDetailFromBodyAction(openDetail, lightSpotsViewModel), 7, null);
                StringResource name = lightSpotsViewModel.getLightDevice().getName();
                TextStyle textStyle = MaterialTheme.a.c(composer, MaterialTheme.b).h();
                TextKt.ResourceText(name, modifier, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, textStyle, null, composer, 8, 40);
                Modifier.Companion companion2 = Modifier.Companion;
                SpacerKt.a(ColumnScope.c(columnScope, companion2, 1.0f, false, 2, null), composer, 0);
                // The skeleton takes isLoading from the captured state. Its content draws the on
                // and off counts from that same snapshot.
                LoadingSkeletonKt.LoadingSkeleton(null, state.isLoading(), ComposableLambdaKt.b(composer, -532157984, true, new LoadingSkeletonContent(state)), composer, 384, 1);
                composer.P();
                composer.Q();
                composer.P();
                composer.P();
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
            }

            @Override
            public Object h(Object obj, Object obj2, Object obj3) {
                b((c_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.a;
            }
        }
        SimpleCardKt.SimpleCard(SizeKt.h(Modifier.Companion, 0.0f, 1, null), ComposableLambdaKt.b(composer2, -1647889582, true, new SimpleCardContent()), composer2, 54, 0);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope restartScope = composer2.A();
        // A null scope means no restart lambda is kept for this call.
        if (restartScope != null) {
            // Re-runs this composable when its scope is recomposed
            restartScope.a(new RestartContent(widget, changed, openDetailScreen));
        }
    }

    private static final class OpenDetailAction extends Lambda implements Function0 {
        final Function1 openDetailScreen;
        final LightSpotsViewModel widget;

        OpenDetailAction(Function1 openDetailScreen, LightSpotsViewModel widget) {
            super(0);
            this.openDetailScreen = openDetailScreen;
            this.widget = widget;
        }

        public final void b() {
            openDetailScreen.i(new com.ixtatia.mbac.DetailItem.HeatingTimeProfileAction(widget));
        }

        @Override
        public Object d() {
            b();
            return Unit.a;
        }
    }

    private static final class HeaderContent extends Lambda implements Function3 {
        final LightSpotsViewModel widget;
        final Function1 openDetailScreen;

        HeaderContent(LightSpotsViewModel widget, Function1 openDetailScreen) {
            super(3);
            this.widget = widget;
            this.openDetailScreen = openDetailScreen;
        }

        public final void b(L_2 headerScope, Composer composer, int changedFlags) {
            Intrinsics.g(headerScope, "$this$WidgetHeader");
            if ((changedFlags & 81) != 16 || !composer.w()) {
                if (ComposerKt.G()) {
                    ComposerKt.S(287555861, changedFlags, -1, "com.example.carapp.ui.widget.light.lightgroup.LightGroupMWidget.<anonymous>.<anonymous>.<anonymous> (LightGroupMWidget.kt:65)");
                }
                Modifier.Companion companion = Modifier.Companion;
                Modifier iconModifier = SizeKt.p(PaddingKt.j(companion, 0.0f, Dp.l((float) 8), 1, null), Dp.l(CommonUtil.getIconHeightRatio(composer, 0)));
                Painter icon = ImageResourceKt.painterResource(widget.getLightDevice().getIcon(), composer, 8);
                // Built from the name's resource key, not its resolved text, so a key "ceiling"
                // gives "ceiling icon" in every locale.
                String iconDescription = widget.getLightDevice().getName().getKey() + " icon";
                ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
                ImageKt.a(icon, iconDescription, iconModifier, null, null, 0.0f, ColorFilter.Companion.b(colorFilterCompanion, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, 2, null), composer, 8, 56);
                // The settings icon uses the same height ratio and the same card color tint as the
                // device icon.
                Modifier settingsModifier = SizeKt.p(PaddingKt.h(ClickableKt.e(companion, false, null, null, new OpenDetailFromHeaderAction(openDetailScreen, widget), 7, null), Dp.l((float) 8)), Dp.l(CommonUtil.getIconHeightRatio(composer, 0)));
                ImageKt.a(ImageResourceKt.painterResource(IconResources.INSTANCE.getSettings(), composer, 8), "settings image", settingsModifier, null, null, 0.0f, ColorFilter.Companion.b(colorFilterCompanion, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, 2, null), composer, 56, 56);
                if (ComposerKt.G()) {
                    ComposerKt.R();
                    return;
                }
                return;
            }
            composer.C();
        }

        @Override
        public Object h(Object obj, Object obj2, Object obj3) {
            b((L_2) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.a;
        }
    }

    private static final class OpenDetailFromHeaderAction extends Lambda implements Function0 {
        final Function1 openDetailScreen;
        final LightSpotsViewModel widget;

        OpenDetailFromHeaderAction(Function1 openDetailScreen, LightSpotsViewModel widget) {
            super(0);
            this.openDetailScreen = openDetailScreen;
            this.widget = widget;
        }

        public final void b() {
            openDetailScreen.i(new com.ixtatia.mbac.DetailItem.HeatingTimeProfileAction(widget));
        }

        @Override
        public Object d() {
            b();
            return Unit.a;
        }
    }

    private static final class OpenDetailFromBodyAction extends Lambda implements Function0 {
        final Function1 openDetailScreen;
        final LightSpotsViewModel widget;

        OpenDetailFromBodyAction(Function1 openDetailScreen, LightSpotsViewModel widget) {
            super(0);
            this.openDetailScreen = openDetailScreen;
            this.widget = widget;
        }

        public final void b() {
            openDetailScreen.i(new com.ixtatia.mbac.DetailItem.HeatingTimeProfileAction(widget));
        }

        @Override
        public Object d() {
            b();
            return Unit.a;
        }
    }

    private static final class LoadingSkeletonContent extends Lambda implements Function4 {
        final LightSpotsViewModel.UiState uiState;

        LoadingSkeletonContent(LightSpotsViewModel.UiState uiState) {
            super(4);
            this.uiState = uiState;
        }

        public final void b(c_2 skeletonScope, Modifier it, Composer composer, int changedFlags) {
            Intrinsics.g(skeletonScope, "$this$LoadingSkeleton");
            Intrinsics.g(it, "it");
            // 641 is binary 1010000001, which keeps bits 0, 7 and 9. composer.C() replaces the
            // content only when those equal 128 and composer.w() is true.
            if ((changedFlags & 641) != 128 || !composer.w()) {
                if (ComposerKt.G()) {
                    ComposerKt.S(-532157984, changedFlags, -1, "com.example.carapp.ui.widget.light.lightgroup.LightGroupMWidget.<anonymous>.<anonymous>.<anonymous> (LightGroupMWidget.kt:98)");
                }
                // With no lightsOff count nothing is drawn, not even the on text, until the state
                // supplies one.
                Integer lightsOff = uiState.getLightsOff();
                if (lightsOff != null) {
                    int intValue = lightsOff;
                    PluralStringResource onColor = uiState.getOnColor();
                    String onText;
                    if (onColor == null) {
                        onText = null;
                    } else {
                        onText = QuantityStringKt.resolveQuantityString(onColor, (Context) composer.q(AndroidCompositionLocals_androidKt.g()));
                    }
                    // A missing onColor, or one that resolves to null, falls back to an empty
                    // string. The first Text always gets a non-null value, and the column keeps
                    // two rows.
                    if (onText == null) {
                        onText = "";
                    }
                    String offText = ResourceResolverKt.resolveResource(uiState.getOffColor(), (Context) composer.q(AndroidCompositionLocals_androidKt.g()));
                    // The off text is blue only when no lights are off: 0 off gives blue, and 2
                    // off gives the tertiary color. The on text is always blue.
                    ColorToken offTextColor = intValue == 0 ? ThemeColors.INSTANCE.getBlue() : ThemeColors.INSTANCE.getCardTertiary();
                    composer.e(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.i(), composer, 0);
                    composer.e(-1323940314);
                    int compositeKeyHash = ComposablesKt.a(composer, 0);
                    CompositionLocalMap localMap = composer.H();
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0 nodeFactory = companion2.a();
                    Function3 materializer = LayoutKt.c(companion);
                    if (composer.y() == null) {
                        ComposablesKt.c();
                    }
                    composer.v();
                    if (composer.p()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.J();
                    }
                    Composer updater = Updater.a(composer);
                    Updater.c(updater, measurePolicy, companion2.e());
                    Updater.c(updater, localMap, companion2.g());
                    Function2 setKeyHash = companion2.b();
                    if (updater.p() || !Intrinsics.b(updater.g(), Integer.valueOf(compositeKeyHash))) {
                        updater.K(Integer.valueOf(compositeKeyHash));
                        updater.j(Integer.valueOf(compositeKeyHash), setKeyHash);
                    }
                    materializer.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.e(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    MaterialTheme materialTheme = MaterialTheme.a;
                    int themeStable = MaterialTheme.b;
                    TextStyle textStyle = materialTheme.c(composer, themeStable).h();
                    TextKt.Text(onText, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getBlue(), composer, 8), 0, textStyle, null, composer, 0, 42);
                    TextStyle textStyle2 = materialTheme.c(composer, themeStable).h();
                    TextKt.Text(offText, null, ColorResourcesKt.colorResource(offTextColor, composer, 8), 0, textStyle2, null, composer, 0, 42);
                    composer.P();
                    composer.Q();
                    composer.P();
                    composer.P();
                    if (ComposerKt.G()) {
                        ComposerKt.R();
                        return;
                    }
                    return;
                }
                if (ComposerKt.G()) {
                    ComposerKt.R();
                    return;
                }
                return;
            }
            composer.C();
        }

        @Override
        public Object m(Object obj, Object obj2, Object obj3, Object obj4) {
            b((c_2) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
            return Unit.a;
        }
    }

    private static final class RestartContent extends Lambda implements Function2 {
        final Function1 openDetailScreen;
        final LightSpotsViewModel widget;
        final int changed;

        RestartContent(LightSpotsViewModel widget, int changed, Function1 openDetailScreen) {
            super(2);
            this.widget = widget;
            this.changed = changed;
            this.openDetailScreen = openDetailScreen;
        }

        public final void b(Composer composer, int changedFlags) {
            // Bit 0 is forced on before the call, so changed 6 becomes 7 and 7 stays 7. The widget
            // and callback are the ones captured from the first call.
            LightGroupMWidgetKt.lightGroupWidget(widget, openDetailScreen, composer, RecomposeScopeImplKt.a(changed | 1));
        }

        @Override
        public Object r(Object obj, Object obj2) {
            b((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }
    }
}
