package org.gallarel.android.sdk.internal.session;

import Fi.c_2;
import Fi.e_2;

import java.io.File;

public abstract class SessionFileProvider implements c_2 {
	/**
	 * Resolves a file relative to the given session directory.
	 */
	public static File resolveFile(File sessionDirectory) {
		return (File) e_2.e(SessionModule.resolveFile(sessionDirectory));
	}
}
