/*
 * Holds an optional charset as an AuthTypes.AuthConfig; the no-argument constructor leaves it
 * null.
 */
package org.apache.http.impl.auth;

import java.nio.charset.Charset;

/**
 * Authentication options
 */
public class c_2 implements AuthTypes.AuthConfig {

	public final Charset a;

	public c_2(Charset charset) {
		this.a = charset;
	}

	public c_2() {
		this(null);
	}
}
