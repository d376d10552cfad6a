/*
 * Holds a table of integer constants under one-letter names, some paired with a 0-suffixed twin.
 * Nothing here reads or computes them. They are mutable public statics, so each read fetches the
 * current value at run time rather than a copy fixed into the caller when it was built.
 */
package app.navigation2;

/**
 * Abstract with only static members, so it serves as a namespace and cannot be instantiated
 * itself.
 */
public abstract class ResourceIdsA {
    /**
     * Uppercase fields run from resA to resZ, with 0-suffixed twins only from resA0 to resL0.
     * Lowercase fields run from resa to resz, and each one has a twin.
     */
    public static int resA = 2131034209;
    public static int resA0 = 2131034308;
    public static int resB = 2131034210;
    public static int resB0 = 2131034309;
    public static int resC = 2131034211;
    public static int resC0 = 2131034316;
    public static int resD = 2131034212;
    public static int resD0 = 2131034317;
    /**
     * Values rise within a run but with gaps: resD is 2131034212 and resE is 2131034217. No field
     * can therefore be found by adding an offset to another.
     */
    public static int resE = 2131034217;
    public static int resE0 = 2131034318;
    public static int resF = 2131034222;
    public static int resF0 = 2131034319;
    public static int resG = 2131034223;
    public static int resG0 = 2131034320;
    public static int resH = 2131034224;
    public static int resH0 = 2131034321;
    public static int resI = 2131034225;
    public static int resI0 = 2131034322;
    public static int resJ = 2131034226;
    public static int resJ0 = 2131034323;
    public static int resK = 2131034229;
    public static int resK0 = 2131034324;
    public static int resL = 2131034230;
    public static int resL0 = 2131034326;
    public static int resM = 2131034231;
    public static int resN = 2131034233;
    public static int resO = 2131034234;
    public static int resP = 2131034235;
    public static int resQ = 2131034236;
    public static int resR = 2131034253;
    public static int resS = 2131034254;
    public static int resT = 2131034263;
    public static int resU = 2131034264;
    public static int resV = 2131034265;
    public static int resW = 2131034266;
    public static int resX = 2131034267;
    public static int resY = 2131034268;
    public static int resZ = 2131034269;
    /**
     * The lowercase run starts below the uppercase one: resa is 2131034139, lower than resA's
     * 2131034209. Letter order does not follow numeric order across runs.
     */
    public static int resa = 2131034139;
    /**
     * The 0-suffixed values run from 2131034270 for resa0 up to 2131034326 for resL0. All of them
     * lie above every unsuffixed value, so a twin is never the number next to its partner.
     */
    public static int resa0 = 2131034270;
    public static int resb = 2131034140;
    public static int resb0 = 2131034271;
    public static int resc = 2131034143;
    public static int resc0 = 2131034272;
    public static int resd = 2131034148;
    public static int resd0 = 2131034273;
    public static int rese = 2131034171;
    public static int rese0 = 2131034274;
    public static int resf = 2131034172;
    public static int resf0 = 2131034275;
    public static int resg = 2131034173;
    public static int resg0 = 2131034276;
    public static int resh = 2131034174;
    public static int resh0 = 2131034277;
    public static int resi = 2131034175;
    public static int resi0 = 2131034278;
    public static int resj = 2131034176;
    public static int resj0 = 2131034279;
    public static int resk = 2131034177;
    public static int resk0 = 2131034280;
    public static int resl = 2131034178;
    public static int resl0 = 2131034281;
    public static int resm = 2131034179;
    public static int resm0 = 2131034282;
    public static int resn = 2131034180;
    public static int resn0 = 2131034285;
    public static int reso = 2131034181;
    public static int reso0 = 2131034286;
    public static int resp = 2131034182;
    public static int resp0 = 2131034287;
    public static int resq = 2131034183;
    public static int resq0 = 2131034288;
    public static int resr = 2131034184;
    public static int resr0 = 2131034289;
    public static int ress = 2131034185;
    public static int ress0 = 2131034290;
    public static int rest = 2131034186;
    public static int rest0 = 2131034291;
    public static int resu = 2131034187;
    public static int resu0 = 2131034296;
    public static int resv = 2131034188;
    public static int resv0 = 2131034297;
    public static int resw = 2131034189;
    public static int resw0 = 2131034298;
    public static int resx = 2131034190;
    public static int resx0 = 2131034299;
    public static int resy = 2131034191;
    public static int resy0 = 2131034300;
    public static int resz = 2131034192;
    public static int resz0 = 2131034307;
}
