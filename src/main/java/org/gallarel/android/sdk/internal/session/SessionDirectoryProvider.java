package org.gallarel.android.sdk.internal.session;

import Fi.c_2;
import Fi.e_2;

import java.io.File;

public abstract class SessionDirectoryProvider implements c_2 {
	/**
	 * Derives the session directory from the user id under the root directory.
	 */
	public static File getSessionDirectory(String userId, File rootDirectory) {
		return (File) e_2.e(SessionModule.provideSessionDirectory(userId, rootDirectory));
	}
}
