/*
 * Holds three fixed integer identifiers in public static fields that are not final.
 */
package taldavik.ui;

public abstract class DimenRes {
	public static int smallSpacing = 2131165307;
	public static int mediumSpacing = 2131165308;
	public static int largeSpacing = 2131165441;
}
