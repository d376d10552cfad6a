/*
 * Holds integer layout resource identifiers as static fields that are not final.
 */
package app.resources2;

public abstract class LayoutIds {
    public static int bleDevicesConnectedRow = 2130903263;
    public static int devicesHeader = 2130903082;
    public static int footerItem = 2130903210;
}
