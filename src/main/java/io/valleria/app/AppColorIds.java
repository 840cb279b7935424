/*
 * Holds color resource ids in mutable static ints: four are literal numbers and two are copied
 * from R.color when the class first initializes.
 */
package io.valleria.app;

// Generated resource identifiers.
public abstract class AppColorIds {
	public static int color_a = 2131951637;

	public static int color_b = 2131951642;

	public static int color_c = 2131951643;

	public static int color_d = 2131951648;
	public static int memberCountHighlight = R.color.space_member_count_highlight;
	public static int host_provider_highlight = R.color.host_provider_highlight;
}
