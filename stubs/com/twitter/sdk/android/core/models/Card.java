// Stand-in for Twitter Kit (com.twitter.sdk.android): a tweet's card, its name and bound values.
package com.twitter.sdk.android.core.models;

import java.util.Map;

public class Card {
    public final Map<String, Object> bindingValues;
    public final String name;

    public Card(Map<String, Object> bindingValues, String name) {
        this.bindingValues = bindingValues;
        this.name = name;
    }
}
