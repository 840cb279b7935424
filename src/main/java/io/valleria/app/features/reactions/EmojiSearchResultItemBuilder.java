/*
 * Declares a fluent builder for an emoji search result list item; every method returns the builder
 * so that calls can be chained. It covers the item's identity through several id overloads, its
 * layout and its data (emoji, typeface, current query and click callback), plus Epoxy bind,
 * unbind, visibility and span size callbacks.
 */
package io.valleria.app.features.reactions;

import android.graphics.Typeface;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.reactions.data.EmojiItem;

import kotlin.jvm.functions.Function1;

public interface EmojiSearchResultItemBuilder {

    EmojiSearchResultItemBuilder id(long id);

    EmojiSearchResultItemBuilder id(long id1, long id2);

    EmojiSearchResultItemBuilder id(CharSequence key);

    EmojiSearchResultItemBuilder id(CharSequence key, long id);

    /**
     * The id overloads accept longs, char sequences or numbers, and how they combine into one id
     * is left to the implementing class.
     */
    EmojiSearchResultItemBuilder id(CharSequence key, CharSequence... others);

    EmojiSearchResultItemBuilder id(Number... ids);

    EmojiSearchResultItemBuilder layout(int layoutRes);

    EmojiSearchResultItemBuilder emojiItem(EmojiItem emojiItem);

    EmojiSearchResultItemBuilder emojiTypeFace(Typeface emojiTypeFace);

    EmojiSearchResultItemBuilder currentQuery(String currentQuery);

    /**
     * Function1 is used as a raw Kotlin one-argument function type, so its argument and return
     * types are not checked here.
     */
    EmojiSearchResultItemBuilder onClickListener(Function1 onClickListener);

    EmojiSearchResultItemBuilder onBind(OnModelBoundListener onBind);

    EmojiSearchResultItemBuilder onUnbind(OnModelUnboundListener onUnbind);

    EmojiSearchResultItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener onVisibilityStateChanged);

    EmojiSearchResultItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener onVisibilityChanged);

    EmojiSearchResultItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
