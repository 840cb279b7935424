/*
 * Holds layout id ints in public static fields, with no methods. Some fields are fixed literals
 * and others copy fields of R.layout when the class initializes. None are final, so any code can
 * reassign them at run time and every later reader sees the new value, with no synchronization.
 */
package app.ids;

import io.valleria.app.R;

public abstract class LayoutIds {
	/**
	 * Literal values are fixed in source, so they stay the same if the values they were taken from
	 * change.
	 */
	public static int layoutId7f0d01c3 = 2131558851;
	public static int layoutId7f0d01dc = 2131558876;
	public static int layoutId7f0d01dd = 2131558877;
	public static int layoutId7f0d01eb = 2131558891;
	public static int layoutId7f0d01ec = 2131558892;
	public static int layoutId7f0d01ed = 2131558893;
	public static int layoutId7f0d01ee = 2131558894;
	public static int layoutId7f0d01ef = 2131558895;
	public static int layoutId7f0d01f0 = 2131558896;
	public static int layoutId7f0d01f1 = 2131558897;
	public static int layoutId7f0d01f6 = 2131558902;
	public static int layoutId7f0d0241 = 2131558977;
	public static int layoutId7f0d0243 = 2131558979;
	public static int layoutId7f0d027f = 2131559039;
	public static int layoutId7f0d02fe = 2131559166;
	public static int layoutId7f0d032e = 2131559214;
	public static int layoutId7f0d0337 = 2131559223;
	public static int layoutId7f0d035c = 2131559260;
	public static int layoutId7f0d0368 = 2131559272;
	/**
	 * A second ascending run of literals starts here with values below those above, so the block
	 * as a whole is not in value order.
	 */
	public static int layoutId7f0d001c = 2131558428;
	public static int layoutId7f0d004a = 2131558474;
	public static int layoutId7f0d0081 = 2131558529;
	public static int layoutId7f0d0084 = 2131558532;
	public static int layoutId7f0d0085 = 2131558533;
	public static int layoutId7f0d0086 = 2131558534;
	public static int layoutId7f0d0089 = 2131558537;
	public static int layoutId7f0d008b = 2131558539;
	public static int layoutId7f0d008e = 2131558542;
	public static int layoutId7f0d0090 = 2131558544;
	public static int layoutId7f0d0097 = 2131558551;
	public static int layoutId7f0d0098 = 2131558552;
	public static int layoutId7f0d0099 = 2131558553;
	public static int layoutId7f0d00c3 = 2131558595;
	public static int layoutId7f0d0161 = 2131558753;
	public static int layoutId7f0d0176 = 2131558774;
	public static int layoutId7f0d017a = 2131558778;
	public static int layoutId7f0d017b = 2131558779;
	public static int layoutId7f0d018e = 2131558798;
	public static int layoutId7f0d018f = 2131558799;
	public static int layoutId7f0d0195 = 2131558805;
	public static int layoutId7f0d0198 = 2131558808;
	public static int layoutId7f0d0199 = 2131558809;
	public static int layoutId7f0d019a = 2131558810;
	public static int layoutId7f0d01b3 = 2131558835;
	public static int layoutId7f0d01c2 = 2131558850;
	/**
	 * Field names here differ from the layout names they read (alertDialog reads three_button,
	 * confirmDialog reads button_panel), so searching by one name won't find the other.
	 */
	public static int alertDialog = R.layout.three_button;
	public static int dialogLoading = R.layout.dialog_loading;
	public static int dialogWalletNotFound = R.layout.dialog_wallet_not_found;
	public static int confirmDialog = R.layout.button_panel;
	public static int inputDialog = R.layout.input_form;
	public static int deviceVerifyDialog = R.layout.device_verify_dialog;
	/**
	 * The fully qualified name refers to the same class imported as R, so this reads like the
	 * lines above.
	 */
	public static int itemAccountSession = io.valleria.app.R.layout.item_account_session;
}
