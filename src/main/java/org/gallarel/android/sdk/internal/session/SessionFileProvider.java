/*
 * Dagger factory that resolves a file from the session directory through SessionModule; null is
 * rejected with NullPointerException.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public abstract class SessionFileProvider implements Factory {
	public static File resolveFile(File sessionDirectory) {
		return Preconditions.checkNotNullFromProvides(SessionModule.resolveFile(sessionDirectory));
	}
}
