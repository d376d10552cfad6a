package app.ui.screen;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import app.resources.ColorRole;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.image.ResExtKt;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.vehicle.VehicleItem;
import c0.L_2;
import c0.c_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import m0.a0_2;
import o0.H0_2;
import ui.component.DetailCardKt;
import ui.component.SimpleCardKt;
import ui.component.TextKt;
import ui.component.WidgetHeaderKt;

public abstract class VehicleDimensionsDetailScreen {

    /**
     * Shows the vehicle's four dimension drawings (top, front, back, side) inside a DetailCard
     * titled by the identifier's secondary feature. Only VS20 and VS20_2023 identifiers render;
     * any other one throws from the image getters.
     */
    public static final void VehicleDimensionsDetail(
            VehicleItem widget,
            Function0<Unit> action,
            Composer composer,
            int changed,
            int changed1
    ) {
        Function0<Unit> action2;
        Intrinsics.checkNotNullParameter(widget, "widget");
        Composer composer2 = composer.t(732737602);
        // Bit 2 of changed1 set means the caller left out action. NoOpAction then stands in, so
        // DetailCard always receives a callback.
        if ((changed1 & 2) == 0) {
            action2 = action;
        } else {
            action2 = NoOpAction.INSTANCE;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(732737602, changed, -1, "com.example.app.ui.screen.VehicleDimensionsDetailScreen (VehicleDimensionsDetailScreen.kt:42)");
        }
        DetailCardKt.DetailCard(
                null, widget.getIdentifier().getSecondaryFeature(), false, false, action2,
                ComposableLambdaKt.b(composer2, -1111213337, true, new Function3<L_2, Composer, Integer, Unit>() {
                    public final Unit invoke(L_2 $this$DetailCard, Composer $composer2, Integer $changed) {
                        Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
                        // 0x51 keeps bits 0, 4 and 6. The result is 16 only when bit 4 is set and
                        // bits 0 and 6 are clear, and only then, if w() also holds, is the body
                        // skipped.
                        if (($changed & 0x51) == 16 && $composer2.w()) {
                            $composer2.C();
                            return Unit.INSTANCE;
                        }
                        if (ComposerKt.G()) {
                            ComposerKt.S(-1111213337, $changed, -1, "com.example.app.ui.screen.VehicleDimensionsDetailScreen.<anonymous> (VehicleDimensionsDetailScreen.kt:48)");
                        }
                        // WidgetHeaderContent shows the same secondary feature that is passed to
                        // DetailCard above.
                        WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.b($composer2, -1909642226, true, new WidgetHeaderContent(widget)),
                                null, $composer2, 48, 5);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                        return Unit.INSTANCE;
                    }
                }), null,
                ComposableLambdaKt.b(composer2, -617580739, true, new Function3<ColumnScope, Composer, Integer, Unit>() {
                    public final Unit invoke(ColumnScope $this$DetailCard, Composer $composer2, Integer $changed) {
                        Arrangement.HorizontalOrVertical verticalArrangement;
                        int a;
                        Composer composer;
                        Modifier modifier;
                        Alignment.Horizontal alignment;
                        MeasurePolicy columnMeasurePolicy;
                        CompositionLocalMap compositionLocalMap;
                        kotlin.jvm.functions.Function3 function3;
                        kotlin.jvm.functions.Function0 function0;
                        kotlin.jvm.functions.Function2 function2;
                        Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
                        if (($changed & 0x51) == 16 && $composer2.w()) {
                            $composer2.C();
                            return Unit.INSTANCE;
                        }
                        if (ComposerKt.G()) {
                            ComposerKt.S(-617580739, $changed, -1, "com.example.app.ui.screen.VehicleDimensionsDetailScreen.<anonymous> (VehicleDimensionsDetailScreen.kt:59)");
                        }
                        // Full width, with 24 dp above and 16 dp below. Mask 5 leaves the other
                        // two sides at their defaults.
                        modifier = SizeKt.h(Modifier.Companion, 0f, 1, null);
                        modifier = PaddingKt.l(
                                modifier, 0f,
                                Dp.l(24), 0f,
                                Dp.l(16), 5, null);
                        // 8 dp gap between the four dimension cards.
                        verticalArrangement = Arrangement.a.o(Dp.l(8));
                        $composer2.e(-483455358);
                        alignment = Alignment.Companion.i();
                        columnMeasurePolicy = ColumnKt.a(
                                verticalArrangement,
                                alignment,
                                $composer2,
                                6);
                        $composer2.e(-1323940314);
                        a = ComposablesKt.a($composer2, 0);
                        compositionLocalMap = $composer2.H();
                        function0 = ComposeUiNode.Companion.a();
                        function3 = LayoutKt.c(modifier);
                        if ($composer2.y() == null) {
                            ComposablesKt.c();
                        }
                        $composer2.v();
                        if ($composer2.p()) {
                            $composer2.D(function0);
                        } else {
                            $composer2.J();
                        }
                        composer = Updater.a($composer2);
                        Updater.c(composer, columnMeasurePolicy, ComposeUiNode.Companion.e());
                        Updater.c(composer, compositionLocalMap, ComposeUiNode.Companion.g());
                        function2 = ComposeUiNode.Companion.b();
                        // The hash is written only on the p() branch or when g() differs from the
                        // new value, so an unchanged hash is not rewritten.
                        if (composer.p() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(a))) {
                            composer.K(Integer.valueOf(a));
                            composer.j(Integer.valueOf(a), function2);
                        }
                        function3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
                        $composer2.e(2058660585);
                        // Order fixes the on-screen order top, front, back, side. Each title must
                        // stay paired with its matching getter.
                        ResourceKeys resourceKeys = ResourceKeys.instance;
                        VehicleDimensionsDetailScreen.VehicleDimensionView(
                                resourceKeys.getVehicleDimensionTop(),
                                VehicleDimensionsDetailScreen.getTopImage(widget, $composer2, 8),
                                $composer2, 72);
                        VehicleDimensionsDetailScreen.VehicleDimensionView(
                                resourceKeys.getVehicleDimensionFront(),
                                VehicleDimensionsDetailScreen.getFrontImage(widget, $composer2, 8),
                                $composer2, 72);
                        VehicleDimensionsDetailScreen.VehicleDimensionView(
                                resourceKeys.getVehicleDimensionBack(),
                                VehicleDimensionsDetailScreen.getBackImage(widget, $composer2, 8),
                                $composer2, 72);
                        VehicleDimensionsDetailScreen.VehicleDimensionView(
                                resourceKeys.getVehicleDimensionSide(),
                                VehicleDimensionsDetailScreen.getSideImage(widget, $composer2, 8),
                                $composer2, 72);
                        // These four closing calls mirror the four openings (e, e, v, e) in
                        // reverse. Adding or dropping one on either side breaks the pairing.
                        $composer2.P();
                        $composer2.Q();
                        $composer2.P();
                        $composer2.P();
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                        return Unit.INSTANCE;
                    }
                }),
                composer2,
                changed << 9 & 0xe000 | 0xc30c40, 69);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        // A null result means there is nothing to register, and no re-run is scheduled.
        ScopeUpdateScope endRestartGroup = composer2.A();
        if (endRestartGroup != null) {
            endRestartGroup.a(
                    (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
                        public final Unit invoke(Composer $composer2, Integer $changed) {
                            // Passes action2 and the original changed1, so a re-run keeps the
                            // NoOpAction substitution when bit 2 was set.
                            VehicleDimensionsDetailScreen.VehicleDimensionsDetail(widget, action2, $composer2, H0_2.a(changed | 1), changed1);
                            return Unit.INSTANCE;
                        }
                    });
        }
    }

    /**
     * One SimpleCard holding a title line above a full-width image. title and image must be
     * non-null, or checkNotNullParameter throws before anything is drawn.
     */
    public static final void VehicleDimensionView(
            StringResource title,
            ColorRole image,
            Composer composer,
            int i
    ) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        Composer composer2 = composer.t(-905295569);
        if (ComposerKt.G()) {
            ComposerKt.S(-905295569, i, -1, "com.example.app.ui.screen.VehicleDimensionView (VehicleDimensionsDetailScreen.kt:89)");
        }
        SimpleCardKt.SimpleCard(
                null, ComposableLambdaKt.b(composer2, -1985016074, true, new Function3<c_2, Composer, Integer, Unit>() {

                    public final Unit invoke(c_2 $this$SimpleCard, Composer $composer2, Integer $changed) {
                        Alignment.Companion alignment;
                        MeasurePolicy columnMeasurePolicy;
                        Composer composer;
                        Modifier modifier;
                        Intrinsics.checkNotNullParameter($this$SimpleCard, "$this$SimpleCard");
                        // Same 0x51 test as in the detail card: skip only when the masked value is
                        // exactly 16 and w() holds.
                        if (($changed & 0x51) == 16 && $composer2.w()) {
                            $composer2.C();
                            return Unit.INSTANCE;
                        }
                        if (ComposerKt.G()) {
                            ComposerKt.S(-1985016074, $changed, -1, "com.example.app.ui.screen.VehicleDimensionView.<anonymous> (VehicleDimensionsDetailScreen.kt:91)");
                        }
                        modifier = SizeKt.h(Modifier.Companion, 0f, 1, null);
                        $composer2.e(-483455358);
                        Arrangement.Vertical verticalArrangement = Arrangement.a.h();
                        alignment = Alignment.Companion;
                        columnMeasurePolicy = ColumnKt.a(
                                verticalArrangement,
                                alignment.i(),
                                $composer2,
                                0);
                        $composer2.e(-1323940314);
                        int compositeKeyHash = ComposablesKt.a($composer2, 0);
                        CompositionLocalMap compositionLocalMap = $composer2.H();
                        Function0 factory = ComposeUiNode.Companion.a();
                        Function3 materializer = LayoutKt.c(modifier);
                        if ($composer2.y() == null) {
                            ComposablesKt.c();
                        }
                        $composer2.v();
                        // Emit a new column node on first composition, reuse the existing one otherwise
                        if ($composer2.p()) {
                            $composer2.D(factory);
                        } else {
                            $composer2.J();
                        }
                        composer = Updater.a($composer2);
                        Updater.c(composer, columnMeasurePolicy, ComposeUiNode.Companion.e());
                        Updater.c(composer, compositionLocalMap, ComposeUiNode.Companion.g());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.b();
                        if (composer.p() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(compositeKeyHash))) {
                            composer.K(Integer.valueOf(compositeKeyHash));
                            composer.j(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
                        $composer2.e(2058660585);
                        ColumnScope columnScope = ColumnScopeInstance.a;
                        // 16 dp before the title and 12 dp above it. Mask 12 leaves end and bottom
                        // at their defaults.
                        Modifier titleModifier = PaddingKt.l(Modifier.Companion, Dp.l(16), Dp.l(12), 0f, 0f, 12, null);
                        TextStyle textStyle = a0_2.a.c($composer2, a0_2.b).a();
                        TextKt.StringResourceText(
                                title,
                                titleModifier,
                                ColorResourcesKt.colorResource(
                                        ThemeColors.INSTANCE.getCardPrimary(), $composer2, 8),
                                0, textStyle, null,
                                $composer2, 56, 40);
                        // Image is centred horizontally in the column, with 16 dp above and 24 dp
                        // below. Mask 5 again leaves start and end at their defaults.
                        ImageKt.Image(
                                ImageResourceKt.painterResource(image, $composer2, 8),
                                "Vehicle dimensions",
                                PaddingKt.l(
                                        columnScope.b(SizeKt.h(Modifier.Companion, 0f, 1, null),
                                                alignment.e()), 0f,
                                        Dp.l(16), 0f, Dp.l(24), 5, null),
                                null, ContentScale.Companion.d(), 0f, null, $composer2, 24632, 104);
                        // Closing calls must mirror the e, e, v, e openings above in reverse, as
                        // in VehicleDimensionsDetail.
                        $composer2.P();
                        $composer2.Q();
                        $composer2.P();
                        $composer2.P();
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                        return Unit.INSTANCE;
                    }
                }), composer2, 48, 1);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope endRestartGroup = composer2.A();
        if (endRestartGroup != null) {
            endRestartGroup.a(
                    (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
                        public final Unit invoke(Composer $composer2, Integer $changed) {
                            // Re-run keeps the same title and image. Only the composer and the
                            // adjusted flags change.
                            VehicleDimensionsDetailScreen.VehicleDimensionView(title, image, $composer2, H0_2.a(i | 1));
                            return Unit.INSTANCE;
                        }
                    });
        }
    }

    /**
     * Picks the top-view drawing per identifier. A new identifier needs a case here and in the
     * front, back and side getters, or this screen throws. A null identifier fails in the switch
     * itself with NullPointerException.
     */
    private static final ColorRole getTopImage(VehicleItem widget, Composer composer, int $i) {
        ColorRole value;
        composer.e(110119918);
        if (ComposerKt.G()) {
            ComposerKt.S(110119918, $i, -1, "com.example.app.ui.screen.<get-topImage> (VehicleDimensionsDetailScreen.kt:131)");
        }
        switch (widget.getIdentifier()) {
            case VS20:
                composer.e(280452704);
                value = ResExtKt.vs20DimensionsTopImage(IconResources.INSTANCE, composer, 8);
                composer.P();
                break;
            case VS20_2023:
                composer.e(280452792);
                value = ResExtKt.vs20_2023DimensionsTopImage(IconResources.INSTANCE, composer, 8);
                composer.P();
                break;
            default:
                // The opening is closed again before throwing, so the e/P pairs stay matched even
                // on this path.
                composer.e(280452618);
                composer.P();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return value;
    }

    /**
     * Front-view counterpart of getTopImage. Its cases must cover the same identifiers as the
     * other three getters.
     */
    private static final ColorRole getFrontImage(VehicleItem widget, Composer composer, int i) {
        ColorRole value;
        composer.e(-385060498);
        if (ComposerKt.G()) {
            ComposerKt.S(-385060498, i, -1, "com.example.app.ui.screen.<get-frontImage> (VehicleDimensionsDetailScreen.kt:138)");
        }
        switch (widget.getIdentifier()) {
            case VS20:
                composer.e(2018394741);
                value = ResExtKt.vs20DimensionsFrontImage(IconResources.INSTANCE, composer, 8);
                composer.P();
                break;
            case VS20_2023:
                composer.e(2018394831);
                value = ResExtKt.vs20_2023DimensionsFrontImage(IconResources.INSTANCE, composer, 8);
                composer.P();
                break;
            default:
                // Closed before the throw so every e has its P.
                composer.e(2018394655);
                composer.P();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return value;
    }

    /**
     * Back-view counterpart of getTopImage. Its cases must cover the same identifiers as the other
     * three getters.
     */
    private static final ColorRole getBackImage(VehicleItem widget, Composer composer, int $i) {
        ColorRole value;
        composer.e(2000994342);
        if (ComposerKt.G()) {
            ComposerKt.S(2000994342, $i, -1, "com.example.app.ui.screen.<get-backImage> (VehicleDimensionsDetailScreen.kt:145)");
        }
        switch (widget.getIdentifier()) {
            case VS20:
                composer.e(441354133);
                value = ResExtKt.vs20DimensionsBackImage(IconResources.INSTANCE, composer, 8);
                composer.P();
                break;
            case VS20_2023:
                composer.e(441354222);
                value = ResExtKt.vs20_2023DimensionsBackImage(IconResources.INSTANCE, composer, 8);
                composer.P();
                break;
            default:
                // Closed before the throw so every e has its P.
                composer.e(441354047);
                composer.P();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return value;
    }

    /**
     * Side-view counterpart of getTopImage. Its cases must cover the same identifiers as the other
     * three getters.
     */
    private static final ColorRole getSideImage(VehicleItem widget, Composer composer, int i) {
        ColorRole value;
        composer.e(-1827750650);
        if (ComposerKt.G()) {
            ComposerKt.S(-1827750650, i, -1, "com.example.app.ui.screen.<get-sideImage> (VehicleDimensionsDetailScreen.kt:152)");
        }
        switch (widget.getIdentifier()) {
            case VS20:
                composer.e(-993570225);
                value = ResExtKt.vs20DimensionsSideImage(IconResources.INSTANCE, composer, 8);
                composer.P();
                break;
            case VS20_2023:
                composer.e(-993570136);
                value = ResExtKt.vs20_2023DimensionsSideImage(IconResources.INSTANCE, composer, 8);
                composer.P();
                break;
            default:
                // Closed before the throw so every e has its P.
                composer.e(-993570311);
                composer.P();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return value;
    }
}
