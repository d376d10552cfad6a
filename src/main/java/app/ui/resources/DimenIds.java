/*
 * Holds three dimension resource identifiers as plain, mutable static int fields.
 */
package app.ui.resources;

public abstract class DimenIds {
    public static int dimenCompact = 2131296360;
    public static int dimenRegular = 2131296434;
    public static int dimenWide = 2131296474;
}
