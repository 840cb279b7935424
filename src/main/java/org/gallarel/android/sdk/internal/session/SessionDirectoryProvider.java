/*
 * Dagger factory that resolves the per-user session directory under a root directory via
 * SessionModule, and throws on a null result.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public abstract class SessionDirectoryProvider implements Factory {
	public static File getSessionDirectory(String userId, File rootDirectory) {
		return Preconditions.checkNotNullFromProvides(SessionModule.provideSessionDirectory(userId, rootDirectory));
	}
}
