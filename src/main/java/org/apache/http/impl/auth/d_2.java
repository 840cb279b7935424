package org.apache.http.impl.auth;

import org.apache.commons.logging.h_2;
import org.apache.http.HttpHost;
import org.apache.http.auth.AuthProtocolState;
import org.apache.http.p_2;

public abstract class d_2 {

	/**
	 * A null log only triggers a logger lookup whose result is dropped.
	 */
	public d_2(final org.apache.commons.logging.a_2 log) {
		super();
		if (log == null) {
			// Looks up a logger for this class; the result is not kept
			h_2.j(getClass());
		}
	}

	public boolean a(final HttpHost host,
								final p_2 response,
								final AuthChecks.AuthRequestChecker checker,
								final AuthTypes.AuthStateHolder stateHolder,
								final at.e_2 context) {
		throw null;
	}

	/**
	 * Returns false whenever it returns at all.
	 */
	public boolean b(final HttpHost host,
								   final p_2 response,
								   final AuthChecks.AuthRequestChecker checker,
								   final AuthTypes.AuthStateHolder stateHolder,
								   final at.e_2 context) {

		if (checker.isRequested(host, response, context)) {
			throw null;
		}
		// SUCCESS is kept as it is, and any other state outside the cases below is reset to
		// UNCHALLENGED.
		switch (stateHolder.getState()) {
			case HANDSHAKE:
			case CHALLENGED:
				throw null;
			case SUCCESS:
				break;
			default:
				// This reset happens only when the checker reported no request.
				stateHolder.setState(AuthProtocolState.UNCHALLENGED);
		}
		return false;
	}
}
