/*
 * Dagger factory that returns SessionModule's normalized form of an identifier string; a null
 * result throws.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SessionStringNormalizer implements Factory {
	public static String normalize(String identifier) {
		return Preconditions.checkNotNullFromProvides(SessionModule.normalizeSessionString(identifier));
	}
}
