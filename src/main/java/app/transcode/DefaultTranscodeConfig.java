package app.transcode;

public abstract class DefaultTranscodeConfig {

    /**
     * Fixed target of 720 by 1280, bitrate 2000000, 30 frame rate, key frame interval 3.
     */
    public static VideoStrategyBuilder defaultStrategy() {
        return VideoStrategyBuilder.forSize(720, 1280)
                .bitRate(2000000L)
                .frameRate(30)
                .keyFrameInterval(3.0F)
                .build();
    }

}
