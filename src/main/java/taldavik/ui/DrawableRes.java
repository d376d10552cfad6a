/*
 * Holds the R ids of the legal screens' button backgrounds and button text colour as static
 * fields.
 */
package taldavik.ui;

import com.ixtatia.mbac.ece.android.R;

/**
 * Button backgrounds and the button text colours of the legal screens.
 */
public abstract class DrawableRes {
	public static int buttonBackground = R.drawable.taldavik_button_background;
	public static int buttonTextColor = R.color.taldavik_button_text;
	public static int linkButtonBackground = R.drawable.taldavik_link_button_background;
}
