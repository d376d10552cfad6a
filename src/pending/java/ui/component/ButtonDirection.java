package ui.component;

import G0.W0_2;

import app.resources.ColorRole;
import app.resources.IconResources;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;

/**
 * These are the two halves of a vertical trigger pair. Every switch ends in a throwing default
 * that only a new constant could reach, so adding a constant means extending each getter.
 */
enum ButtonDirection {
    Up,
    Down;

    private static final q9.a_2 ENTRIES = q9.b_2.a(values());

    public final A0.b_2 getAlignment() {
        switch (this) {
            case Up:
                return A0.b_2.a.k();
            case Down:
                return A0.b_2.a.a();
            default:
                throw new i9.p_2();
        }
    }

    public final ColorRole getIcon() {
        switch (this) {
            case Up:
                return IconResources.INSTANCE.getCaretUp();
            case Down:
                return IconResources.INSTANCE.getCaretDown();
            default:
                throw new i9.p_2();
        }
    }

    /**
     * Up's gradient runs from blue to the trigger background. getEndColor reverses this for Down,
     * so the two buttons mirror each other around the middle.
     */
    public final long getStartColor(o0.l_2 composer, int changed) {
        long colorResource;
        composer.e(-828920963);
        if (o0.o_2.G()) {
            o0.o_2.S(-828920963, changed, -1, "com.acme.mbac.ui.component.ButtonDirection.<get-startColor> (VerticalTriggerButtons.kt:261)");
        }
        // Each case opens and closes its own e/P pair under a distinct key. The default closes its
        // pair before throwing, so the calls stay balanced.
        switch (this) {
            case Up:
                composer.e(785727912);
                colorResource = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getBlue(), composer, 8);
                composer.P();
                break;
            case Down:
                composer.e(785727963);
                colorResource = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getVerticalTriggerBackground(), composer, 8);
                composer.P();
                break;
            default:
                composer.e(785727880);
                composer.P();
                throw new i9.p_2();
        }
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
        composer.P();
        return colorResource;
    }

    public final long getEndColor(o0.l_2 composer, int changed) {
        long colorResource;
        composer.e(-1668926755);
        if (o0.o_2.G()) {
            o0.o_2.S(-1668926755, changed, -1, "com.acme.mbac.ui.component.ButtonDirection.<get-endColor> (VerticalTriggerButtons.kt:268)");
        }
        switch (this) {
            case Up:
                composer.e(1708873373);
                colorResource = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getVerticalTriggerBackground(), composer, 8);
                composer.P();
                break;
            case Down:
                composer.e(1708873445);
                colorResource = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getBlue(), composer, 8);
                composer.P();
                break;
            default:
                composer.e(1708873341);
                composer.P();
                throw new i9.p_2();
        }
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
        composer.P();
        return colorResource;
    }

    public final long getInactiveColor(o0.l_2 composer, int changed) {
        composer.e(-346524199);
        if (o0.o_2.G()) {
            o0.o_2.S(-346524199, changed, -1, "com.acme.mbac.ui.component.ButtonDirection.<get-inactiveColor> (VerticalTriggerButtons.kt:275)");
        }
        long colorResource = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getVerticalTriggerBackground(), composer, 8);
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
        composer.P();
        return colorResource;
    }

    /**
     * Up sets 50 on the first two values and Down on the last two, so the two shapes mirror each
     * other. getAlignment likewise gives each direction its own end.
     */
    public final W0_2 getCornerRadius() {
        switch (this) {
            case Up:
                return i0.g_2.b(50, 50, 0, 0);
            case Down:
                return i0.g_2.b(0, 0, 50, 50);
            default:
                throw new i9.p_2();
        }
    }
}
