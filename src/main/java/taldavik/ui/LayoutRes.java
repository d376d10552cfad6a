/*
 * Holds three fixed integer identifiers in public static fields that are not final.
 */
package taldavik.ui;

public abstract class LayoutRes {
	public static int legalInfoLayout = 2131492892;
	public static int loadingLayout = 2131492893;
	public static int informationAboutLayout = 2131492891;
}
