// Stand-in for Twitter Kit (com.twitter.sdk.android): an image bound in a card.
package com.twitter.sdk.android.core.models;

public class ImageValue {
}
