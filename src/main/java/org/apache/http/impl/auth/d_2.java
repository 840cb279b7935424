/*
 * Inspects an HTTP response through an AuthenticationStrategy and adjusts the AuthState kept for
 * the target host.
 */
package org.apache.http.impl.auth;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthProtocolState;
import org.apache.http.auth.AuthState;
import org.apache.http.client.AuthenticationStrategy;
import org.apache.http.protocol.HttpContext;

public abstract class d_2 {

	public d_2(final Log log) {
		super();
		if (log == null) {
			// Looks up a logger for this class; the result is not kept
			LogFactory.getLog(getClass());
		}
	}

	public boolean a(final HttpHost host,
								final HttpResponse response,
								final AuthenticationStrategy checker,
								final AuthState stateHolder,
								final HttpContext context) {
		throw null;
	}

	public boolean b(final HttpHost host,
								   final HttpResponse response,
								   final AuthenticationStrategy checker,
								   final AuthState stateHolder,
								   final HttpContext context) {

		if (checker.isAuthenticationRequested(host, response, context)) {
			throw null;
		}
		// Reached when the strategy finds no authentication request: a SUCCESS state is left as it
		// is, and any state outside HANDSHAKE, CHALLENGED and SUCCESS is reset to UNCHALLENGED
		// before false is returned.
		switch (stateHolder.getState()) {
			case HANDSHAKE:
			case CHALLENGED:
				throw null;
			case SUCCESS:
				break;
			default:
				stateHolder.setState(AuthProtocolState.UNCHALLENGED);
		}
		return false;
	}
}
