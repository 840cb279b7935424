/*
 * Analytics event recording that a room was created, with a single isDM flag; the property map,
 * equality, hash and string form all come from that flag alone.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

import io.valleria.core.analytics.AnalyticsEvent;

public final class CreatedRoomEvent implements AnalyticsEvent {
   public final boolean isDM;

   public CreatedRoomEvent(boolean isDM) {
      this.isDM = isDM;
   }

   @Override
   public Map<String, Object> toProperties() {
      Map properties = new LinkedHashMap();
      properties.put("isDM", this.isDM);
      return !properties.isEmpty() ? properties : null;
   }

   @Override
   public String getName() {
      return "CreatedRoom";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreatedRoomEvent)) {
         return false;
      } else {
         return this.isDM == ((CreatedRoomEvent)other).isDM;
      }
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so only these two hash values
      // occur.
      return java.lang.Boolean.hashCode(this.isDM);
   }

   @Override
   public String toString() {
      return "CreatedRoom(isDM=" + this.isDM + ")";
   }
}
