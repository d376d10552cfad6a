package ui.component;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import o0.H0_2;
import o0.R0_2;

import resources.StringResource;
import app.resources.ThemeColors;
import util.ColorResolverKt;
import app.widget.model.SliderWidget;

/**
 * Card holding a title and a StepperControlView. The control is passed false for showTitle because
 * the card draws the title itself.
 */
public abstract class StepperCardKt {
    public static final void StepperCard(StringResource title, SliderWidget widget, o0.l_2 parentComposer, int changed) {
        x9.t_2.g(title, "title");
        x9.t_2.g(widget, "widget");
        o0.l_2 composer = parentComposer.t(271335503);
        if (o0.o_2.G()) {
            o0.o_2.S(271335503, changed, -1, "com.example.app.ui.component.StepperCard (StepperCard.kt:23)");
        }
        // Card body: title text followed by the stepper control
        final class CardContent extends x9.u_2 implements w9.q_2 {
            CardContent() {
                super(3);
            }

            public final void content(c0.h_2 detailScope, o0.l_2 cardComposer, int changedFlags) {
                x9.t_2.g(detailScope, "$this$DetailView");
                // The body is skipped only when the bits under 0x51 (64 + 16 + 1) equal 16 and
                // cardComposer.w() is true.
                if ((changedFlags & 0x51) == 16 && cardComposer.w()) {
                    cardComposer.C();
                    return;
                }
                if (o0.o_2.G()) {
                    o0.o_2.S(888485123, changedFlags, -1,
                            "com.example.app.ui.component.StepperCard.<anonymous> (StepperCard.kt:25)");
                }
                b1.G_2 titleStyle = m0.a0_2.a.c(cardComposer, m0.a0_2.b).a();
                long titleColor = ColorResolverKt.resolveColor(ThemeColors.INSTANCE.getCardLinkButton(), cardComposer, 8);
                Modifier.Companion companion = Modifier.Companion;
                float verticalPadding = o1.h_2.l(12);
                // horizontalPadding is a plain 16 that goes through o1.h_2.l at each use. The same
                // value sets the title's horizontal padding and one side of the control's padding,
                // so changing it moves both.
                float horizontalPadding = 16;
                Modifier titleModifier = PaddingKt.i(companion, o1.h_2.l(horizontalPadding), verticalPadding);
                StyledTextKt.StyledText(title, titleModifier, titleColor, 0, titleStyle, null, cardComposer, 8, 40);
                // The 76 is applied around the control in addition to the 16 from
                // horizontalPadding.
                StepperControlKt.StepperControlView(PaddingKt.j(PaddingKt.l(companion, 0.0F, 0.0F,
                        0.0F, o1.h_2.l(horizontalPadding), 7, null), o1.h_2.l(76), 0.0F, 2, null), widget, false, cardComposer, 454, 0);
                if (o0.o_2.G()) {
                    o0.o_2.R();
                }
            }

            @Override
            public Object h(Object o, Object o2, Object o3) {
                content((c0.h_2) o, (o0.l_2) o2, ((Number) o3).intValue());
                return i9.I_2.a;
            }
        }
        DetailViewKt.DetailView(SizeKt.h(Modifier.Companion, 0.0F, 1, null),
                w0.c_2.b(composer, 888485123, true, new CardContent()), composer, 54, 0);
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
        // When composer.A() returns null, no Restart is registered.
        R0_2 scope = composer.A();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed
            final class Restart extends x9.u_2 implements w9.p_2 {
                Restart() {
                    super(2);
                }

                public final void restart(o0.l_2 restartComposer, int flags) {
                    // Passes changed with bit 0 set, through H0_2.a. StepperCard takes no defaults
                    // mask, so no arguments are replaced on restart.
                    StepperCardKt.StepperCard(title, widget, restartComposer, H0_2.a(changed | 1));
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
