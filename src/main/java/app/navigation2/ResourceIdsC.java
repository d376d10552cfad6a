/*
 * Holds three mutable integer constants with consecutive values.
 */
package app.navigation2;

public abstract class ResourceIdsC {
    public static int resa = 2131230720;
    public static int resb = 2131230721;
    public static int resc = 2131230722;
}
