package app.ids2;

import io.valleria.app.R;

/**
 * Values are not in name order. The Alt fields hold the highest ids, and the plain A to Z fields
 * ascend below them. No field is final, so an assignment anywhere changes what later reads return.
 */
public abstract class DrawableIds {
    public static int drawableAltA = 0x7f08058e;
    public static int drawableAltB = 0x7f08063b;
    public static int drawableAltC = 0x7f08063d;
    public static int drawableAltD = 0x7f080681;
    public static int drawableAltE = 0x7f0806ac;
    public static int drawableAltF = 0x7f080731;
    public static int drawableAltG = 0x7f0807ca;
    public static int drawableAltH = 0x7f0807cb;
    public static int drawableA = 0x7f0801b6;
    public static int drawableB = 0x7f080205;
    public static int drawableC = 0x7f080206;
    public static int drawableD = 0x7f080207;
    public static int drawableE = 0x7f080266;
    public static int drawableF = 0x7f080302;
    public static int drawableG = 0x7f080329;
    public static int drawableH = 0x7f080345;
    public static int drawableI = 0x7f08034f;
    public static int drawableJ = 0x7f080350;
    public static int drawableK = 0x7f080357;
    public static int drawableL = 0x7f08035d;
    public static int drawableM = 0x7f080371;
    public static int drawableN = 0x7f080382;
    public static int drawableO = 0x7f08038c;
    public static int drawableP = 0x7f080392;
    public static int drawableQ = 0x7f0803d3;
    public static int drawableR = 0x7f080414;
    public static int drawableS = 0x7f080446;
    public static int drawableT = 0x7f080457;
    public static int drawableU = 0x7f080473;
    public static int drawableV = 0x7f080474;
    public static int drawableW = 0x7f0804d0;
    public static int drawableX = 0x7f08053c;
    public static int drawableY = 0x7f08057d;
    public static int drawableZ = 0x7f080581;
    public static int dialogBackground = R.drawable.dialog_background;
    public static int icSelected = io.valleria.app.R.drawable.ic_settings_checked;
    public static int icExploreRooms = R.drawable.ic_space_explore_rooms;
    public static int icBannedMembers = R.drawable.ic_space_banned_members;
    public static int icAiAgent = R.drawable.ic_space_ai_agent;
    public static int icContractAddress = R.drawable.ic_space_contract_address;
    public static int icAddToHomeScreen = R.drawable.ic_space_add_to_home_screen;
    public static int icAutoLaunchMiniApp = R.drawable.ic_space_auto_launch_mini_app;
    public static int icSpaceSettings = R.drawable.ic_space_settings;
    public static int icLeaveSpace = R.drawable.ic_space_leave;
    public static int icMembers = R.drawable.ic_room_profile_members;
    public static int icShare = R.drawable.ic_room_profile_share;
    public static int icBanned = R.drawable.ic_room_profile_banned;
    public static int icNotifications = R.drawable.ic_room_profile_notifications;
    public static int icUploads = R.drawable.ic_room_profile_uploads;
    public static int icShortcut = R.drawable.ic_room_profile_shortcut;
    public static int icSettings = R.drawable.ic_room_profile_settings;
    public static int icLeave = R.drawable.ic_room_profile_leave;
    public static int previewCardBackground = R.drawable.bg_agent_preview_card;
    public static int previewCardErrorBackground = R.drawable.bg_agent_preview_card_error;
}
