/*
 * Copies each drawable's resource id from the generated R class into a public static int when
 * DrawableIds is first initialized. Other code can then reach the id through a fixed field name.
 */
package io.valleria.app;

/**
 * The drawables that the code reads by name through DrawableIds.
 */
public abstract class DrawableIds {
    /**
     * The fields are not final, so any code can overwrite an id at run time. Every later reader
     * then gets the new value instead of R's.
     */
    public static int defaultBanner = R.drawable.default_banner;
    public static int ic_muted = R.drawable.ic_muted;
    public static int ic_unmuted = R.drawable.ic_unmuted;
    public static int imagePlaceholder = R.drawable.image_placeholder;
    public static int ic_checkbox_checked = R.drawable.ic_checkbox_checked;
    public static int ic_checkbox_unchecked = R.drawable.ic_checkbox_unchecked;
    public static int ic_menu_wallet = R.drawable.ic_menu_wallet;
    /**
     * The field names keep the resource files' spelling exactly, including arraw.
     */
    public static int ic_up_arraw_line = R.drawable.ic_up_arraw_line;
    public static int ic_down_arraw_line = R.drawable.ic_down_arraw_line;
    public static int fn_gradient = R.drawable.fn_gradient;
    public static int fn_gradient_16 = R.drawable.fn_gradient_16;
    public static int ic_menu_invite = R.drawable.ic_menu_invite;
    public static int ic_menu_scan = R.drawable.ic_menu_scan;
    public static int ic_menu_name_card = R.drawable.ic_menu_name_card;
    public static int ic_menu_setting = R.drawable.ic_menu_setting;
    public static int ic_menu_my_agent = R.drawable.ic_menu_my_agent;
    public static int ic_menu_payment_card = R.drawable.ic_menu_payment_card;
    public static int ic_menu_web3_wallet = R.drawable.ic_menu_web3_wallet;
}
