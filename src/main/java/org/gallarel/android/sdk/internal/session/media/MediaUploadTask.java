/*
 * Declares the media upload task with a Unit param and a static helper that runs it through the
 * shared Task retry default, returning the suspension marker if it suspends and Unit otherwise.
 */
package org.gallarel.android.sdk.internal.session.media;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import io.valleria.common.task.Task;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public interface MediaUploadTask extends Task {
    public abstract class TaskDefaults {
        public static Object runDefault(MediaUploadTask mediaUploadTask, Unit unitValue, int i, Continuation continuation) {
            Object result = Task.DefaultImpls.executeRetry(mediaUploadTask, unitValue, i, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
    }
}
