/*
 * Re-exports view identifiers from the app's generated R.id class under local names. Several
 * fields take an id with a different name, such as rejectButton reading R.id.declineButton, so
 * trace views by the right-hand side.
 */
package taldavik.ui;

import com.ixtatia.mbac.ece.android.R;

public abstract class IdRes {
	public static int titleView = R.id.titleView;
	public static int menuAction = R.id.contentView;
	public static int progressView = R.id.progressView;
	public static int acceptButton = R.id.acceptButton;
	public static int rejectButton = R.id.declineButton;
	public static int touButtonsLayout = R.id.footerView;
	public static int overviewLayout = R.id.linkView;
	public static int rootView = R.id.rootView;
	public static int overviewWebView = R.id.overviewWebView;
	public static int legalWebView = R.id.legalWebView;
}
