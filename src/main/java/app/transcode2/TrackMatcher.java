/*
 * Single-method predicate that judges a pair of transcoder track statuses.
 */
package app.transcode2;

import com.otaliastudios.transcoder.common.TrackStatus;

public abstract interface TrackMatcher {
	abstract boolean matches(TrackStatus status1, TrackStatus status2);
}
