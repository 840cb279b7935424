/*
 * Immutable analytics event for a finished call: duration in milliseconds, a video flag, a
 * participant count and a placed flag. toProperties exposes the four fields as a name-keyed map,
 * and getName supplies the event name. equals, hashCode and toString all derive from the same four
 * fields, so equal events hash alike, and adding a field means updating every one of them.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

import io.valleria.core.analytics.AnalyticsEvent;

public final class CallEndedEvent implements AnalyticsEvent {
   public final int durationMs;
   public final boolean isVideo;
   public final int numParticipants;
   public final boolean placed;

   public CallEndedEvent(int durationMs, boolean isVideo, int numParticipants, boolean placed) {
      this.durationMs = durationMs;
      this.isVideo = isVideo;
      this.numParticipants = numParticipants;
      this.placed = placed;
   }

   @Override
   public Map<String, Object> toProperties() {
      // A LinkedHashMap keeps insertion order, so anyone iterating sees durationMs, isVideo,
      // numParticipants, placed in that order; the primitives are autoboxed on put.
      Map properties = new LinkedHashMap();
      properties.put("durationMs", this.durationMs);
      properties.put("isVideo", this.isVideo);
      properties.put("numParticipants", this.numParticipants);
      properties.put("placed", this.placed);
      return !properties.isEmpty() ? properties : null;
   }

   @Override
   public String getName() {
      return "CallEnded";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallEndedEvent)) {
         return false;
      } else {
         CallEndedEvent event = (CallEndedEvent)other;
         // Fields are compared in declaration order; the first mismatch returns false, and the
         // last comparison decides the result.
         if (this.durationMs != event.durationMs) {
            return false;
         } else if (this.isVideo != event.isVideo) {
            return false;
         } else if (this.numParticipants != event.numParticipants) {
            return false;
         } else {
            return this.placed == event.placed;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in order with multiplier 31, and int overflow wraps silently. Example:
      // durationMs 1000, isVideo true (1231), numParticipants 2 and placed false (1237) give
      // ((1000*31+1231)*31+2)*31+1237 = 30975290.
      return (
                    (
                            Integer
                                    .hashCode(this.durationMs)
                                    * 31
                                    + java.lang.Boolean.hashCode(this.isVideo)
                    )
                            * 31
                            + Integer.hashCode(this.numParticipants)
            )
            * 31
            + java.lang.Boolean.hashCode(this.placed);
   }

   @Override
   public String toString() {
      // Produces, for example, CallEnded(durationMs=1000, isVideo=true, numParticipants=2,
      // placed=false).
      return (
              (
                      (
                              (
                                      (
                                              "CallEnded(durationMs=" + this.durationMs
                                                      + ", isVideo=" + this.isVideo
                                      )
                                              + ", numParticipants=" + this.numParticipants
                              )
                                      + ", placed=" + this.placed
                      )
                              + ")"
              )
      );
   }
}
