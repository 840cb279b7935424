// Stand-in for Twitter Kit (com.twitter.sdk.android): a user bound in a card.
package com.twitter.sdk.android.core.models;

public class UserValue {
    public final String idStr;

    public UserValue(String idStr) {
        this.idStr = idStr;
    }
}
