package app.ui.screen;

import w0.c_2;
import w9.p_2;
import w9.q_2;

// Composable lambdas used by the sunroof detail screen.
public final class SunRoofComposables {
    public static final SunRoofComposables INSTANCE = new SunRoofComposables();

    /**
     * SunRoofDetailCardLambda reads this field through getHeaderLambda() inside its render method.
     */
    public static q_2 headerLambda = c_2.c(-1627366596, false, SunRoofHeaderLambda.INSTANCE);

    public static q_2 detailCardLambda = c_2.c(-1924330045, false, SunRoofDetailCardLambda.INSTANCE);

    /**
     * Same text, style and colour as the step detail hint.
     */
    public static q_2 hintLambda = c_2.c(1153894787, false, SunRoofHintLambda.INSTANCE);

    public static p_2 textLambda = c_2.c(1109128659, false, SunRoofTextLambda.INSTANCE);

    public final q_2 getDetailCardLambda() {
        return detailCardLambda;
    }

    public final q_2 getHeaderLambda() {
        return headerLambda;
    }

    public final q_2 getHintLambda() {
        return hintLambda;
    }
}
