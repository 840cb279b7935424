package org.gallarel.android.sdk.internal.session;

import Fi.c_2;
import Fi.e_2;

public abstract class SessionStringNormalizer implements c_2 {
	/**
	 * Normalizes a session identifier string via SessionModule before it is used.
	 */
	public static String normalize(String identifier) {
		return (String) e_2.e(SessionModule.normalizeSessionString(identifier));
	}
}
