/*
 * Copies layout resource ids from R into public static int fields when LayoutIds is first
 * initialized. Each field is mutable and keyed by the name that callers reference.
 */
package io.valleria.app;

/**
 * The layouts that the code reads by name through LayoutIds (also app.ids.LayoutIds).
 */
public abstract class LayoutIds {
    /**
     * Here the field and file names differ: alertDialog holds three_button, confirmDialog holds
     * button_panel and inputDialog holds input_form. Searching by layout file name will not find
     * these fields.
     */
    public static int alertDialog = R.layout.three_button;
    public static int bottomSheetDividerItem = R.layout.bottom_sheet_divider_item;
    public static int confirmDialog = R.layout.button_panel;
    public static int deviceVerifyDialog = R.layout.device_verify_dialog;
    public static int dialogLoading = R.layout.dialog_loading;
    public static int dialogWalletNotFound = R.layout.dialog_wallet_not_found;
    public static int dividerItem = R.layout.divider_item;
    public static int groupMenu = R.layout.group_menu;
    public static int inputDialog = R.layout.input_form;
    public static int itemAccountSession = R.layout.item_account_session;
    public static int itemHomeserverHistory = R.layout.item_homeserver_history;
    public static int itemPostText = R.layout.item_post_text;
    /**
     * From here on, the fields copy the file names in snake case, while the fields above use camel
     * case.
     */
    public static int item_header = R.layout.item_header;
    public static int item_menu = R.layout.item_menu;
    public static int item_wallet = R.layout.item_wallet;
    public static int main_screen = R.layout.main_screen;
    public static int progress_item = R.layout.progress_item;
    public static int r_layout_listitem = R.layout.r_layout_listitem;
    /**
     * recyclerList points to the resource recyclerlist, whose name has no underscore.
     */
    public static int recyclerList = R.layout.recyclerlist;
    public static int section_title_item = R.layout.section_title_item;
    public static int squareLoadingItem = R.layout.square_loading_item;
    public static int zeroItem = R.layout.zero_item;
}
