/*
 * Holds an optional charset as an AuthTypes.AuthConfig; the no-argument constructor leaves it
 * null.
 */
package org.apache.http.impl.auth;

import java.nio.charset.Charset;

/**
 * Authentication options
 */
public class b_2 implements AuthTypes.AuthConfig {

	public final Charset a;

	public b_2(Charset charset) {
		this.a = charset;
	}

	public b_2() {
		this(null);
	}
}
