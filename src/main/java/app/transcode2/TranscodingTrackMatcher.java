/*
 * Matches when either track is being compressed or removed.
 */
package app.transcode2;

import com.otaliastudios.transcoder.common.TrackStatus;

public class TranscodingTrackMatcher implements TrackMatcher {
	@Override
	public boolean matches(TrackStatus status1, TrackStatus status2) {
		// Either status alone is enough, so a pair is rejected only when neither is COMPRESSING or
		// REMOVING.
		return status1 == TrackStatus.COMPRESSING || status2 == TrackStatus.COMPRESSING
			|| status1 == TrackStatus.REMOVING || status2 == TrackStatus.REMOVING;
	}
}
