/*
 * Holds ten cached composable lambdas, each wrapping one of the header singletons, and hands most
 * of them out through getters to the render methods that build Cards and WidgetHeaders.
 * HeaderToggleLambda's Card nests the settings header and divider. HeaderLayoutLambda's box nests
 * the text header with its icon row and an empty placeholder. Each getter returns its static field
 * directly, with no copying or lazy creation.
 */
package ui.component;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Cached composable lambdas used by the widget header and its card layouts.
public final class WidgetHeaderLambdas {
    public static final WidgetHeaderLambdas INSTANCE = new WidgetHeaderLambdas();

    /**
     * Each field is built once when the class loads, from a fixed int key, false and a singleton.
     * The key must equal the first argument that singleton's render passes to ComposerKt.S. For
     * example, -1370034423 is used both here and in HeaderEmptyScopeLambda.
     */
    public static Function3 emptyContent$delegate = ComposableLambdaKt.composableLambdaInstance(-1370034423, false, HeaderEmptyScopeLambda.INSTANCE);
    /**
     * Passed by HeaderCardTextLambda as WidgetHeader's second argument.
     */
    public static Function3 settingsIconContent$delegate = ComposableLambdaKt.composableLambdaInstance(1298010076, false, HeaderSettingsIconLambda.INSTANCE);
    /**
     * Passed by HeaderCardTextLambda as WidgetHeader's third argument.
     */
    public static Function3 dividerContent$delegate = ComposableLambdaKt.composableLambdaInstance(-1486935395, false, HeaderDividerLambda.INSTANCE);
    /**
     * Content of the Card in HeaderToggleLambda.
     */
    public static Function3 cardTextContent$delegate = ComposableLambdaKt.composableLambdaInstance(-252171787, false, HeaderCardTextLambda.INSTANCE);
    /**
     * Empty second content of the Card in HeaderToggleLambda.
     */
    public static Function3 emptyCardContent$delegate = ComposableLambdaKt.composableLambdaInstance(-1451175060, false, HeaderEmptyCardLambda.INSTANCE);
    /**
     * Function2 rather than Function3, because HeaderToggleLambda takes no receiver scope.
     */
    public static Function2 toggleContent$delegate = ComposableLambdaKt.composableLambdaInstance(-831046180, false, HeaderToggleLambda.INSTANCE);
    /**
     * Icon row that HeaderTextLambda passes to WidgetHeader.
     */
    public static Function3 iconContent$delegate = ComposableLambdaKt.composableLambdaInstance(-305156022, false, HeaderIconLambda.INSTANCE);
    /**
     * Content of the Card in HeaderLayoutLambda.
     */
    public static Function3 textContent$delegate = ComposableLambdaKt.composableLambdaInstance(-969705757, false, HeaderTextLambda.INSTANCE);
    /**
     * Empty second content of that same Card.
     */
    public static Function3 placeholderContent$delegate = ComposableLambdaKt.composableLambdaInstance(375274458, false, HeaderPlaceholderLambda.INSTANCE);
    /**
     * Function2 like the toggle field, since HeaderLayoutLambda composes its box without a
     * receiver.
     */
    public static Function2 layoutContent$delegate = ComposableLambdaKt.composableLambdaInstance(1575394704, false, HeaderLayoutLambda.INSTANCE);

    public final Function3 getEmptyContent() {
        return emptyContent$delegate;
    }

    public final Function3 getSettingsIconContent() {
        return settingsIconContent$delegate;
    }

    public final Function3 getDividerContent() {
        return dividerContent$delegate;
    }

    public final Function3 getCardTextContent() {
        return cardTextContent$delegate;
    }

    public final Function3 getEmptyCardContent() {
        return emptyCardContent$delegate;
    }

    public final Function3 getIconContent() {
        return iconContent$delegate;
    }

    public final Function3 getTextContent() {
        return textContent$delegate;
    }

    public final Function3 getPlaceholderContent() {
        return placeholderContent$delegate;
    }
}
