package app.ui.resources;

/**
 * Groups attribute resource ids into static int arrays, one per styleable set, plus small
 * enumerated values for gravity and orientation. All fields are non-final statics. attrsSizeSubset
 * holds two of the three ids in attrsTheme, in the same order.
 */
public abstract class StyleableIds {
    public static int[] attrsCommon = {16843173, 16843551, 16844359, 2130903082, 2130903210};
    public static int[] attrsLayoutParams = {2130903181, 2130903182, 2130903183, 2130903184, 2130903185, 2130903186, 2130903187};
    public static int[] attrsTextAppearance = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903179, 2130903188, 2130903189, 2130903190, 2130903367};
    public static int[] attrsTextFormat = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] attrsTheme = {16842755, 16842960, 16842961};
    public static int[] attrsSizeSubset = {16842755, 16842961};
    public static int[] attrsWindow = {16843173, 16844052};

    /**
     * Enumerated values start at 0 for the none case and count upward.
     */
    public static int gravityNone = 0;
    public static int gravityStart = 1;

    public static int orientationNone = 0;
    public static int orientationHorizontal = 1;
    public static int orientationVertical = 2;
}
