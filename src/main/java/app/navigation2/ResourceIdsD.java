/*
 * Holds four mutable integer constants with consecutive values.
 */
package app.navigation2;

public abstract class ResourceIdsD {
    public static int resa = 2131689472;
    public static int resb = 2131689473;
    public static int resc = 2131689474;
    public static int resd = 2131689475;
}
