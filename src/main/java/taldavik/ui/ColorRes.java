/*
 * Holds two fixed integer identifiers in public static fields that are not final.
 */
package taldavik.ui;

public abstract class ColorRes {
	public static int primaryColor = 2131034252;
	public static int secondaryColor = 2131034310;
}
