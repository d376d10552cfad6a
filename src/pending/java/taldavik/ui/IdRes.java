package taldavik.ui;

/**
 * Unlike the other holders, values come from R.id and so track the generated identifiers.
 */
public abstract class IdRes {
	public static int titleView = R.id.titleView;
	public static int contentView = R.id.contentView;
	public static int progressView = R.id.progressView;
	public static int acceptButton = R.id.acceptButton;
	public static int declineButton = R.id.declineButton;
	public static int footerView = R.id.footerView;
	public static int linkView = R.id.linkView;
	public static int rootView = R.id.rootView;
}
