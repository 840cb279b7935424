package io.valleria.app;

/**
 * View ids that the code names as fields. Like AppResourceIds the fields are mutable statics read
 * at run time.
 */
public abstract class ViewIds {
	public static int buttonItemButton = R.id.buttonItemButton;
	public static int textItemIcon = R.id.textItemIcon;
	public static int textItemText = R.id.textItemText;
	public static int titleItemText = R.id.titleItemText;
	public static int itemTitle = R.id.itemTitle;
	public static int itemSubtitle = R.id.itemSubtitle;
}
