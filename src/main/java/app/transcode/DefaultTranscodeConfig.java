/*
 * Builds the default video strategy: exactly 720 by 1280, 2,000,000 bit/s, 30 fps, and a key frame
 * every 3 seconds.
 */
package app.transcode;

import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy;

public abstract class DefaultTranscodeConfig {

    public static DefaultVideoStrategy defaultStrategy() {
        return DefaultVideoStrategy.exact(720, 1280)
                .bitRate(2000000L)
                .frameRate(30)
                .keyFrameInterval(3.0F)
                .build();
    }

}
