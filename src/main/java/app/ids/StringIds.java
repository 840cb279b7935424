/*
 * Holds string id ints in public static fields: two literals, then copies of R.string fields taken
 * when the class initializes. None are final, so any code may reassign them and all readers then
 * see that value. Several field names differ from the string names they read.
 */
package app.ids;

import io.valleria.app.R;

public abstract class StringIds {
	/**
	 * Two literals with consecutive values; they don't change with any other source.
	 */
	public static int stringId7f180011 = 2132279313;
	public static int stringId7f180012 = 2132279314;
	/**
	 * From here each value is copied once, when the class initializes.
	 */
	public static int settingsTitle = R.string.settings_title;
	public static int chartNoData = R.string.chartNoData;
	public static int chartTotalLabel = R.string.chartTotalLabel;
	public static int currencyListTitle = R.string.currencyListTitle;
	public static int loadError = R.string.loadError;
	public static int loading = R.string.loading;
	public static int noData = R.string.noData;
	/**
	 * These attachment_type fields keep the exact string names as field names, unlike the groups
	 * below.
	 */
	public static int attachment_type_gallery = R.string.attachment_type_gallery;
	public static int attachment_type_camera = R.string.attachment_type_camera;
	public static int attachment_type_transfer = R.string.attachment_type_transfer;
	public static int attachment_type_file = R.string.attachment_type_file;
	public static int attachment_type_sticker = R.string.attachment_type_sticker;
	public static int attachment_type_poll = R.string.attachment_type_poll;
	public static int attachment_type_location = R.string.attachment_type_location;
	public static int attachment_type_voice_broadcast = R.string.attachment_type_voice_broadcast;
	/**
	 * This group reads space_menu_ strings under shorter names; exploreRooms, for example, reads
	 * space_menu_explore_rooms.
	 */
	public static int exploreRooms = R.string.space_menu_explore_rooms;
	public static int bannedMembers = R.string.space_menu_banned_members;
	public static int aiAgent = R.string.space_menu_ai_agent;
	public static int notSet = R.string.space_menu_not_set;
	public static int contractAddress = R.string.space_menu_contract_address;
	public static int addToHomeScreen = R.string.space_menu_add_to_home_screen;
	public static int autoLaunchMiniApp = R.string.space_menu_auto_launch_mini_app;
	/**
	 * This group reads room_profile_ strings, again under different names (shareRoom reads
	 * room_profile_share, roomUpgrade reads room_profile_upgrade_room).
	 */
	public static int shareRoom = R.string.room_profile_share;
	public static int members = R.string.room_profile_members;
	public static int bannedUsers = R.string.room_profile_banned_users;
	public static int notifications = R.string.room_profile_notifications;
	public static int uploads = R.string.room_profile_uploads;
	public static int createShortcut = R.string.room_profile_create_shortcut;
	public static int spaceSettings = R.string.room_profile_space_settings;
	public static int roomSettings = R.string.room_profile_room_settings;
	public static int roomAddresses = R.string.room_profile_addresses;
	public static int roomPermissions = R.string.room_profile_permissions;
	public static int roomId = R.string.room_profile_room_id;
	public static int roomVersion = R.string.room_profile_room_version;
	public static int roomUpgrade = R.string.room_profile_upgrade_room;
	public static int devTools = R.string.room_profile_dev_tools;
	public static int leaveSpace = R.string.room_profile_leave_space;
	public static int leaveRoom = R.string.room_profile_leave_room;
}
