package drawables;

import io.valleria.app.R;

/** The icons of the app's menu sheet over a mini app (ShareAppBottomSheet). */
public abstract class IconResources {
    public static int menuShareIcon = R.drawable.ic_share;
    public static int menuReloadIcon = R.drawable.ic_menu_reload;
    public static int menuSettingsIcon = R.drawable.ic_menu_setting;
    public static int menuTermsIcon = R.drawable.ic_settings_legals;
    public static int menuPrivacyIcon = R.drawable.ic_settings_security;
    public static int menuFeedbackIcon = R.drawable.ic_settings_feedback;
}
