package app.icons;

import io.valleria.app.R;

/** Icon ids of the settings pages' rows. */
public final class IconIds {
    public static int iconAccount = R.drawable.ic_settings_account;
    public static int iconNotifications = R.drawable.ic_settings_notifications;
    public static int iconLanguage = R.drawable.ic_settings_language;
    public static int iconTheme = R.drawable.ic_settings_theme;
    public static int iconCache = R.drawable.ic_settings_cache;
    public static int iconAppMaster = R.drawable.ic_settings_app_master;
    public static int iconSecurity = R.drawable.ic_settings_security;
    public static int iconFeedback = R.drawable.ic_settings_feedback;
    public static int iconHelp = R.drawable.ic_settings_help;
    public static int iconLegals = R.drawable.ic_settings_legals;
    /** The mark of the chosen entry. */
    public static int checkedIcon = R.drawable.ic_settings_checked;
    /** The embeddable video player's play/pause button while playing and while paused. */
    public static int ic_video_playing = R.drawable.ic_video_playing;
    public static int ic_video_paused = R.drawable.ic_video_paused;

    private IconIds() {
    }
}
