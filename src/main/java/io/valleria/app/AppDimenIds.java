/*
 * Holds fourteen dimension resource ids as literal ints in public static, non-final fields of an
 * abstract class that only serves as a namespace. The values run consecutively from dimen_a to
 * dimen_n.
 */
package io.valleria.app;

// Generated resource identifiers.
public abstract class AppDimenIds {
	public static int dimen_a = 2132279324;

	public static int dimen_b = 2132279325;

	public static int dimen_c = 2132279326;

	public static int dimen_d = 2132279327;

	public static int dimen_e = 2132279328;

	public static int dimen_f = 2132279329;

	public static int dimen_g = 2132279330;

	public static int dimen_h = 2132279331;

	public static int dimen_i = 2132279332;

	public static int dimen_j = 2132279333;

	public static int dimen_k = 2132279334;

	public static int dimen_l = 2132279335;

	public static int dimen_m = 2132279336;

	public static int dimen_n = 2132279337;
}
