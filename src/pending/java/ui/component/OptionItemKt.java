package ui.component;

import extension.ImageResExtKt;
import o0.H0_2;
import o0.R0_2;
import app.ui.util.ImageResourceKt;
import app.resources.IconResources;
import theme.ImageRes;

public abstract class OptionItemKt {
    /**
     * The radio icon shows the checked image when selected and the unselected image otherwise.
     * Only enabled == TRUE draws at 1f. Both null, the default, and FALSE draw at 0.5f.
     */
    public static final void OptionItem(androidx.compose.ui.e_2 modifier, final boolean selected, Boolean enabled, o0.l_2 composer, final int changed, final int defaults) {
        int dirty;
        androidx.compose.ui.e_2 currentModifier;
        o0.l_2 restartGroup = composer.t(-61018886);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (restartGroup.T(currentModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.c(selected) ? 32 : 16;
        }
        // enabled's slot is 896. A defaulted enabled sets 384 and is turned into null below.
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartGroup.T(enabled) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && restartGroup.w()) {
            restartGroup.C();
        } else {
            if ((defaults & 1) != 0) {
                modifier = androidx.compose.ui.e_2.a_6;
            }
            if (enabledDefault != 0) {
                enabled = null;
            }
            if (o0.o_2.G()) {
                o0.o_2.S(-61018886, dirty, -1, "com.example.app.ui.component.OptionItem (OptionItem.kt:20)");
            }
            ImageRes icon;
            // Each branch opens its own group with a distinct key. The single close after the
            // painter ends whichever group was opened, so toPainter always runs inside the
            // branch's group.
            if (selected) {
                restartGroup.e(812491496);
                icon = IconResources.INSTANCE.getRadioChecked();
            } else {
                restartGroup.e(812491543);
                icon = ImageResExtKt.getRadioUnselectedImage(IconResources.INSTANCE, restartGroup, 8);
            }
            J0.c_2 painter = ImageResourceKt.toPainter(icon, restartGroup, 8);
            restartGroup.P();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
            Y.v_2.a(painter, "toggle button", companion.e(modifier), null, null, x9.t_2.b(enabled, Boolean.TRUE) ? 1.0f : 0.5f, null, restartGroup, 56, 88);
            if (o0.o_2.G()) {
                o0.o_2.R();
            }
            currentModifier = modifier;
        }
        // The restart reuses the resolved modifier and enabled, which is null when enabled was
        // defaulted.
        R0_2 scope = restartGroup.A();
        if (scope != null) {
            final androidx.compose.ui.e_2 restartModifier = currentModifier;
            final Boolean restartEnabled = enabled;
            final class Restart extends x9.u_2 implements w9.p_2 {
                Restart() {
                    super(2);
                }

                public final void b(o0.l_2 nextComposer, int ignored) {
                    OptionItemKt.OptionItem(restartModifier, selected, restartEnabled, nextComposer, H0_2.a(changed | 1), defaults);
                }

                @Override
                public Object r(Object o, Object o1) {
                    b((o0.l_2) o, ((Number) o1).intValue());
                    return i9.I_2.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
