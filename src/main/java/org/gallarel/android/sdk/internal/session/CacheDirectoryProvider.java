package org.gallarel.android.sdk.internal.session;

import Fi.c_2;
import Fi.e_2;

import android.content.Context;

import java.io.File;

public abstract class CacheDirectoryProvider implements c_2 {
	/**
	 * Derives the cache directory from user id, session id and the Android context.
	 */
	public static File getCacheDirectory(String userId, String sessionId, Context context) {
		return (File) e_2.e(SessionModule.provideCacheDirectory(userId, sessionId, context));
	}
}
