/*
 * Builds a MediaRecorder and picks the constructor by the running Android API level.
 */
package io.valleria.core.voice;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

/**
 * Factory for media recorder instance.
 */
public abstract class MediaRecorderFactory {

    public static MediaRecorder createRecorder(Context context) {
        // The Context constructor exists from Android 12 (API 31); older levels only have the
        // no-argument constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new MediaRecorder(context);
        }
        return new MediaRecorder();
    }
}
