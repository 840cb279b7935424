package org.apache.http.impl.auth;

/**
 * Types shared by the authentication option classes of this package.
 */
public final class AuthTypes {

	private AuthTypes() {
	}

	/**
	 * Marks a class that carries the options of one authentication scheme.
	 */
	public interface AuthConfig {
	}
}
