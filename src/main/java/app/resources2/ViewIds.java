/*
 * Holds integer view resource identifiers as static fields that are not final, so any code can
 * reassign them at run time. The values form runs that step by one. The lower-letter ids run from
 * 2131296262 to 2131296287, continue through the three connected-devices ids and then the letters
 * A to D, ending at 2131296294. A second run starts at H.
 */
package app.resources2;

public abstract class ViewIds {
    public static int connectedDevicesText = 2131296288;
    public static int connectedDevicesAction = 2131296289;
    public static int connectedDevicesMore = 2131296290;
    public static int resourceIdA = 2131296291;
    public static int resourceIdB = 2131296292;
    public static int resourceIdC = 2131296293;
    public static int resourceIdD = 2131296294;
    /**
     * The letters jump from D to H here, and the values jump from 2131296294 to 2131296443.
     */
    public static int resourceIdH = 2131296443;
    public static int resourceIdI = 2131296444;
    public static int resourceIdJ = 2131296445;
    public static int resourceIdK = 2131296446;
    public static int resourceIdL = 2131296447;
    public static int resourceIdM = 2131296448;
    public static int resourceIdN = 2131296449;
    public static int resourceIdO = 2131296450;
    public static int resourceIdP = 2131296451;
    /**
     * The values 2131296452 and 2131296453 are skipped between P and Q.
     */
    public static int resourceIdQ = 2131296454;
    public static int resourceIdR = 2131296455;
    /**
     * Lower A to Z are exactly one apart, so Z is 25 above A at 2131296287.
     */
    public static int resourceIdLowerA = 2131296262;
    public static int resourceIdLowerB = 2131296263;
    public static int resourceIdLowerC = 2131296264;
    public static int resourceIdLowerD = 2131296265;
    public static int resourceIdLowerE = 2131296266;
    public static int resourceIdLowerF = 2131296267;
    public static int resourceIdLowerG = 2131296268;
    public static int resourceIdLowerH = 2131296269;
    public static int resourceIdLowerI = 2131296270;
    public static int resourceIdLowerJ = 2131296271;
    public static int resourceIdLowerK = 2131296272;
    public static int resourceIdLowerL = 2131296273;
    public static int resourceIdLowerM = 2131296274;
    public static int resourceIdLowerN = 2131296275;
    public static int resourceIdLowerO = 2131296276;
    public static int resourceIdLowerP = 2131296277;
    public static int resourceIdLowerQ = 2131296278;
    public static int resourceIdLowerR = 2131296279;
    public static int resourceIdLowerS = 2131296280;
    public static int resourceIdLowerT = 2131296281;
    public static int resourceIdLowerU = 2131296282;
    public static int resourceIdLowerV = 2131296283;
    public static int resourceIdLowerW = 2131296284;
    public static int resourceIdLowerX = 2131296285;
    public static int resourceIdLowerY = 2131296286;
    public static int resourceIdLowerZ = 2131296287;
}
