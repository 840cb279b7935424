/*
 * Declares the media download task and a static helper that runs it with its params through the
 * shared Task retry default.
 */
package org.gallarel.android.sdk.internal.session.media;

import kotlin.coroutines.Continuation;

import io.valleria.common.task.Task;

public interface MediaDownloadTask extends Task {
    public abstract class TaskDefaults {
        public static Object runDefault(MediaDownloadTask mediaDownloadTask, MediaParams mediaParams, int i, Continuation continuation) {
            return Task.DefaultImpls.executeRetry(mediaDownloadTask, mediaParams, i, continuation);
        }
    }

    /**
     * Empty params type with no fields of its own.
     */
    public static abstract class MediaParams {
    }
}
