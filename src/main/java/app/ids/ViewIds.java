/*
 * Holds view id ints in public static fields, with no methods. Most are fixed literals; the rest
 * copy R.id fields once, when the class initializes. None are final, so any code can reassign a
 * field at run time and every reader sees the last value written, with no synchronization.
 * Declaration order says nothing about values, and reflection returns declared fields in no
 * guaranteed order anyway, so code should look fields up by name.
 */
package app.ids;

import io.valleria.app.R;

public abstract class ViewIds {
	/**
	 * Literals alternate in pairs here, a lower value followed by a higher one, rather than
	 * ascending through the block.
	 */
	public static int viewId7f0a01ba = 2131362234;
	public static int viewId7f0a06fb = 2131363579;
	public static int viewId7f0a01bb = 2131362235;
	public static int viewId7f0a06fc = 2131363580;
	public static int viewId7f0a01f1 = 2131362289;
	public static int viewId7f0a06fd = 2131363581;
	public static int viewId7f0a0288 = 2131362440;
	public static int viewId7f0a06fe = 2131363582;
	public static int viewId7f0a02e9 = 2131362537;
	public static int viewId7f0a06ff = 2131363583;
	public static int viewId7f0a0309 = 2131362569;
	public static int viewId7f0a0700 = 2131363584;
	public static int viewId7f0a030a = 2131362570;
	public static int viewId7f0a078e = 2131363726;
	public static int viewId7f0a030b = 2131362571;
	public static int viewId7f0a078f = 2131363727;
	public static int viewId7f0a030c = 2131362572;
	public static int viewId7f0a08ba = 2131364026;
	public static int viewId7f0a030d = 2131362573;
	public static int viewId7f0a08fe = 2131364094;
	public static int viewId7f0a030e = 2131362574;
	public static int viewId7f0a08ff = 2131364095;
	public static int viewId7f0a0313 = 2131362579;
	public static int viewId7f0a0900 = 2131364096;
	public static int viewId7f0a0314 = 2131362580;
	public static int viewId7f0a0901 = 2131364097;
	public static int viewId7f0a0315 = 2131362581;
	public static int viewId7f0a0902 = 2131364098;
	public static int viewId7f0a0316 = 2131362582;
	public static int viewId7f0a0903 = 2131364099;
	public static int viewId7f0a0338 = 2131362616;
	public static int viewId7f0a0904 = 2131364100;
	public static int viewId7f0a038a = 2131362698;
	public static int viewId7f0a0905 = 2131364101;
	public static int viewId7f0a038c = 2131362700;
	public static int viewId7f0a0906 = 2131364102;
	public static int viewId7f0a0391 = 2131362705;
	public static int viewId7f0a090b = 2131364107;
	public static int viewId7f0a0392 = 2131362706;
	public static int viewId7f0a0949 = 2131364169;
	public static int viewId7f0a0393 = 2131362707;
	public static int viewId7f0a0975 = 2131364213;
	public static int viewId7f0a0398 = 2131362712;
	public static int viewId7f0a0978 = 2131364216;
	public static int viewId7f0a0399 = 2131362713;
	public static int viewId7f0a0a05 = 2131364357;
	public static int viewId7f0a039a = 2131362714;
	public static int viewId7f0a0a09 = 2131364361;
	public static int viewId7f0a03ab = 2131362731;
	public static int viewId7f0a0a9e = 2131364510;
	public static int viewId7f0a03ac = 2131362732;
	public static int viewId7f0a0acc = 2131364556;
	/**
	 * From here the literals come in groups of three (low, middle, high) until the pairs resume
	 * further down.
	 */
	public static int viewId7f0a0057 = 2131361879;
	public static int viewId7f0a03ad = 2131362733;
	public static int viewId7f0a0b25 = 2131364645;
	public static int viewId7f0a005a = 2131361882;
	public static int viewId7f0a03ef = 2131362799;
	public static int viewId7f0a0b3a = 2131364666;
	public static int viewId7f0a005d = 2131361885;
	public static int viewId7f0a03f0 = 2131362800;
	public static int viewId7f0a0b3b = 2131364667;
	public static int viewId7f0a005e = 2131361886;
	public static int viewId7f0a03f1 = 2131362801;
	public static int viewId7f0a0b3c = 2131364668;
	public static int viewId7f0a0064 = 2131361892;
	public static int viewId7f0a03f2 = 2131362802;
	public static int viewId7f0a0b3d = 2131364669;
	public static int viewId7f0a0065 = 2131361893;
	public static int viewId7f0a03f3 = 2131362803;
	public static int viewId7f0a0bf6 = 2131364854;
	public static int viewId7f0a0069 = 2131361897;
	public static int viewId7f0a03f4 = 2131362804;
	public static int viewId7f0a0c0f = 2131364879;
	public static int viewId7f0a006a = 2131361898;
	public static int viewId7f0a0416 = 2131362838;
	public static int viewId7f0a0c10 = 2131364880;
	public static int viewId7f0a006c = 2131361900;
	public static int viewId7f0a0418 = 2131362840;
	public static int viewId7f0a0c11 = 2131364881;
	public static int viewId7f0a00b9 = 2131361977;
	public static int viewId7f0a0419 = 2131362841;
	public static int viewId7f0a0c12 = 2131364882;
	public static int viewId7f0a00cc = 2131361996;
	public static int viewId7f0a0435 = 2131362869;
	public static int viewId7f0a0c13 = 2131364883;
	public static int viewId7f0a0112 = 2131362066;
	public static int viewId7f0a0436 = 2131362870;
	public static int viewId7f0a0ccf = 2131365071;
	public static int viewId7f0a0113 = 2131362067;
	public static int viewId7f0a0437 = 2131362871;
	public static int viewId7f0a0cd0 = 2131365072;
	public static int viewId7f0a0114 = 2131362068;
	public static int viewId7f0a0439 = 2131362873;
	public static int viewId7f0a0cd2 = 2131365074;
	public static int viewId7f0a0125 = 2131362085;
	public static int viewId7f0a048d = 2131362957;
	public static int viewId7f0a0cd3 = 2131365075;
	public static int viewId7f0a0137 = 2131362103;
	public static int viewId7f0a054d = 2131363149;
	public static int viewId7f0a0cd4 = 2131365076;
	/**
	 * Pairs of lower and higher values resume here through the end of the literal block.
	 */
	public static int viewId7f0a0162 = 2131362146;
	public static int viewId7f0a054e = 2131363150;
	public static int viewId7f0a016d = 2131362157;
	public static int viewId7f0a055b = 2131363163;
	public static int viewId7f0a01b1 = 2131362225;
	public static int viewId7f0a056e = 2131363182;
	public static int viewId7f0a01b2 = 2131362226;
	public static int viewId7f0a0571 = 2131363185;
	public static int viewId7f0a01b4 = 2131362228;
	public static int viewId7f0a0653 = 2131363411;
	public static int viewId7f0a01b5 = 2131362229;
	public static int viewId7f0a0654 = 2131363412;
	public static int viewId7f0a01b6 = 2131362230;
	public static int viewId7f0a06f7 = 2131363575;
	public static int viewId7f0a01b7 = 2131362231;
	public static int viewId7f0a06f8 = 2131363576;
	public static int viewId7f0a01b8 = 2131362232;
	public static int viewId7f0a06f9 = 2131363577;
	public static int viewId7f0a01b9 = 2131362233;
	public static int viewId7f0a06fa = 2131363578;
	/**
	 * These three button fields copy R.id values under the same names they read.
	 */
	public static int firstButton = R.id.firstButton;
	public static int secondButton = R.id.secondButton;
	public static int thirdButton = R.id.thirdButton;
	public static int title = R.id.title;
	public static int subtitle = R.id.subtitle;
	public static int icon = R.id.icon;
	/**
	 * These fields keep the id names exactly as R.id declares them, underscores included.
	 */
	public static int cancel_button = R.id.cancel_button;
	public static int confirm_button = R.id.confirm_button;
	public static int input_text = R.id.input_text;
	public static int input_layout = R.id.input_layout;
	/**
	 * Copied like the others; only its name suggests it is used as a tag key, which the code here
	 * doesn't show.
	 */
	public static int ellipsizeListenerTag = R.id.ellipsizeListenerTag;
	public static int button_card_subtitle = R.id.button_card_subtitle;
	/**
	 * The fully qualified name refers to the same class imported as R, so these two read the same
	 * way as the lines above.
	 */
	public static int signedOutBtn = io.valleria.app.R.id.signedOutBtn;
	public static int deleteAccountBtn = io.valleria.app.R.id.deleteAccountBtn;
}
