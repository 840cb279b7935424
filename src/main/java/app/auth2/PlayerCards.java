/*
 * Reads player fields from a card's binding values and decides whether the card is a player card.
 * A player card's name must be "player" or "vine", and its site binding must match the fixed user
 * id.
 */
package app.auth2;

import com.twitter.sdk.android.core.models.Card;
import com.twitter.sdk.android.core.models.ImageValue;
import com.twitter.sdk.android.core.models.UserValue;

public abstract class PlayerCards {
    public static ImageValue getPlayerImage(Card card) {
        return (ImageValue) card.bindingValues.get("player_image");
    }

    public static String getPlayerStreamUrl(Card card) {
        return (String) card.bindingValues.get("player_stream_url");
    }

    public static boolean isPlayerCard(Card card) {
        return ("player".equals(card.name) || "vine".equals(card.name)) && isVineSite(card);
    }

    // the card's site must be the one fixed user id
    public static boolean isVineSite(Card card) {
        try {
            UserValue site = (UserValue) card.bindingValues.get("site");
            if (site == null) {
                return false;
            }
            // A null or non-numeric idStr makes parseLong throw NumberFormatException, which the
            // catch below treats as not matching.
            return 586671909 == Long.parseLong(site.idStr);
        } catch (NumberFormatException unused) {
            return false;
        }
    }
}
