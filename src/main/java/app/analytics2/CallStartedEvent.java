/*
 * Immutable analytics event for a call that has begun, holding a video flag, a participant count
 * and a placed flag: the ended-call event without a duration. The same three fields feed the
 * property map, equality, hash and string form, so a new field must be added to all four methods.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

import io.valleria.core.analytics.AnalyticsEvent;

public final class CallStartedEvent implements AnalyticsEvent {
   public final boolean isVideo;
   public final int numParticipants;
   public final boolean placed;

   public CallStartedEvent(boolean isVideo, int numParticipants, boolean placed) {
      this.isVideo = isVideo;
      this.numParticipants = numParticipants;
      this.placed = placed;
   }

   @Override
   public Map<String, Object> toProperties() {
      // An insertion-ordered map, so keys come out as isVideo, numParticipants, placed, with the
      // primitives boxed.
      Map properties = new LinkedHashMap();
      properties.put("isVideo", this.isVideo);
      properties.put("numParticipants", this.numParticipants);
      properties.put("placed", this.placed);
      return !properties.isEmpty() ? properties : null;
   }

   @Override
   public String getName() {
      return "CallStarted";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallStartedEvent)) {
         return false;
      } else {
         CallStartedEvent event = (CallStartedEvent)other;
         if (this.isVideo != event.isVideo) {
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
      // Example: isVideo false (1237), numParticipants 3 and placed true (1231) give
      // (1237*31+3)*31+1231 = 1190081.
      return (
                    java.lang.Boolean.hashCode(this.isVideo)
                            * 31
                            + Integer.hashCode(this.numParticipants)
            )
            * 31
            + java.lang.Boolean.hashCode(this.placed);
   }

   @Override
   public String toString() {
      return (
              (
                      (
                              "CallStarted(isVideo=" + this.isVideo
                                      + ", numParticipants=" + this.numParticipants
                      )
                              + ", placed=" + this.placed
              )
                      + ")"
      );
   }
}
