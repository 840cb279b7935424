/*
 * Holds twenty-three style resource ids as literal ints in public static, non-final fields of an
 * abstract class used only as a namespace. The values rise from style_a to style_w but skip some
 * numbers, so they do not form a contiguous range and must not be stepped through with index
 * arithmetic.
 */
package io.valleria.app;

// Generated resource identifiers.
public abstract class AppStyleIds {
	public static int style_a = 2131689472;

	public static int style_b = 2131689476;

	public static int style_c = 2131689478;

	public static int style_d = 2131689479;

	public static int style_e = 2131689480;

	public static int style_f = 2131689481;

	public static int style_g = 2131689482;

	public static int style_h = 2131689483;

	public static int style_i = 2131689484;

	public static int style_j = 2131689486;

	public static int style_k = 2131689488;

	public static int style_l = 2131689489;

	public static int style_m = 2131689490;

	public static int style_n = 2131689492;

	public static int style_o = 2131689493;

	public static int style_p = 2131689494;

	public static int style_q = 2131689495;

	public static int style_r = 2131689497;

	public static int style_s = 2131689498;

	public static int style_t = 2131689499;

	public static int style_u = 2131689500;

	public static int style_v = 2131689503;

	public static int style_w = 2131689504;
}
