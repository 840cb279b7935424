/*
 * Holds two boolean options as an AuthTypes.AuthConfig; the no-argument constructor sets both to
 * true.
 */
package org.apache.http.impl.auth;

/**
 * Authentication options
 */
public class e_2 implements AuthTypes.AuthConfig {

	public final boolean a;
	public final boolean b;

	public e_2(boolean flagOne, boolean flagTwo) {
		this.a = flagOne;
		this.b = flagTwo;
	}

	public e_2() {
		this(true,true);
	}
}
