/*
 * Holds one fixed integer identifier in a public static field that is not final.
 */
package taldavik.ui;

public abstract class BoolRes {
	public static int useTabletLayout = 2131558400;
}
