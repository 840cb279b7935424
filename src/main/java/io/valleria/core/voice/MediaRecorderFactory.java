package io.valleria.core.voice;

import android.content.Context;
import android.media.MediaRecorder;

/**
 * Factory for media recorder instance.
 */
public abstract class MediaRecorderFactory {

    public static MediaRecorder createRecorder(Context context) {
        // The MediaRecorder constructor that takes a Context exists only from Android API 31.
        return new MediaRecorder(context);
    }
}
