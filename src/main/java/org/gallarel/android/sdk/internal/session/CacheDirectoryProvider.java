/*
 * Dagger factory that resolves the cache directory for a user and session, using the Android
 * context, via SessionModule; checkNotNullFromProvides rejects null.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import java.io.File;

public abstract class CacheDirectoryProvider implements Factory {
	public static File getCacheDirectory(String userId, String sessionId, Context context) {
		return Preconditions.checkNotNullFromProvides(SessionModule.provideCacheDirectory(userId, sessionId, context));
	}
}
