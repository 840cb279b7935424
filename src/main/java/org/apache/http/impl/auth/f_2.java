/*
 * An AuthTypes.AuthConfig that carries no settings of its own.
 */
package org.apache.http.impl.auth;

/**
 * Authentication options
 */
public class f_2 implements AuthTypes.AuthConfig {

	public f_2() {
	}
}
