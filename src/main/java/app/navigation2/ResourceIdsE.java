/*
 * Holds sixteen mutable integer constants, resa to resp, in rising order.
 */
package app.navigation2;

public abstract class ResourceIdsE {
    public static int resa = 2131755008;
    public static int resb = 2131755009;
    /**
     * Values are consecutive except for a step of three here, from resb's 2131755009 to
     * 2131755012, so a name's position does not give its value.
     */
    public static int resc = 2131755012;
    public static int resd = 2131755013;
    public static int rese = 2131755014;
    public static int resf = 2131755015;
    public static int resg = 2131755016;
    public static int resh = 2131755017;
    public static int resi = 2131755018;
    public static int resj = 2131755019;
    public static int resk = 2131755020;
    public static int resl = 2131755021;
    public static int resm = 2131755022;
    public static int resn = 2131755023;
    public static int reso = 2131755024;
    public static int resp = 2131755025;
}
