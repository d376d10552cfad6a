/*
 * Holds two fixed integer identifiers in public static fields that are not final.
 */
package taldavik.ui;

public abstract class StringRes {
	public static int appName = 2131820995;
	public static int legalInfoTitle = 2131821021;
}
