package app.transcode;

import android.media.MediaFormat;

import com.otaliastudios.transcoder.common.TrackStatus;

import java.util.List;

/**
 * Interface that defines how the transcoded media will look like.
 * For an implementation, see {@link AudioTrackStrategy}.
 */
public interface TrackStrategy {

    /**
     * Outputs the target media format.
     * Implementors might check {@code inputs} to decide what format to create.
     *
     * @param inputs   list of track formats coming from source medias
     * @param outputs output format, expected to be an empty format object, ready to be filled.
     * @return the track status
     */
    TrackStatus apply(List inputs, MediaFormat outputs);
}
