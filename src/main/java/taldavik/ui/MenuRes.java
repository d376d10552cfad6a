/*
 * Holds the R id of the legal screens' menu as a static field.
 */
package taldavik.ui;

import com.ixtatia.mbac.ece.android.R;

/**
 * The menu of the legal screens (its item shares the legal text).
 */
public abstract class MenuRes {
	public static int legalInfoMenu = R.menu.taldavik_berechtigungsbox_legal_info_menu;
}
