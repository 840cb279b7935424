/*
 * Fluent setter interface for configuring a search-result row model in Epoxy, where every method
 * returns the builder so calls can chain. It covers the row's content: sender, formatted event,
 * date, thread details and summary. It also covers the avatar renderer, click listeners, and the
 * standard Epoxy hooks for identity, layout, span size, binding and visibility. Those hooks are
 * typed on SearchResultItem_ and its Holder.
 */
package io.valleria.app.features.home.room.detail.search;

import app.text.FormattedEvent;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

import io.valleria.chat.api.session.threads.ThreadDetails;

public interface SearchResultItemBuilder {
    SearchResultItemBuilder areThreadMessagesEnabled(boolean enabled);

    SearchResultItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    SearchResultItemBuilder formattedDate(String formattedDate);

    /**
     * These id overloads set the Epoxy model identity from numbers, char-sequence keys or a mix of
     * both. Rows in one list need distinct ids so that diffing can match them.
     */
    SearchResultItemBuilder id(long id);

    SearchResultItemBuilder id(long id1, long id2);

    SearchResultItemBuilder id(CharSequence key);

    SearchResultItemBuilder id(CharSequence key, long id);

    SearchResultItemBuilder id(CharSequence key, CharSequence... otherKeys);

    SearchResultItemBuilder id(Number... ids);

    SearchResultItemBuilder layout(int layoutRes);

    /**
     * Takes an untyped Kotlin Function1, so its argument and return types are not checked here.
     * threadSummaryListener below is typed the same way.
     */
    SearchResultItemBuilder listener(Function1 listener);

    SearchResultItemBuilder onBind(OnModelBoundListener<SearchResultItem_, SearchResultItem.Holder> listener);

    SearchResultItemBuilder onUnbind(OnModelUnboundListener<SearchResultItem_, SearchResultItem.Holder> listener);

    SearchResultItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchResultItem_, SearchResultItem.Holder> listener);

    SearchResultItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchResultItem_, SearchResultItem.Holder> listener);

    SearchResultItemBuilder sender(MatrixItem matrixItem);

    SearchResultItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    SearchResultItemBuilder spannable(FormattedEvent formattedEvent);

    SearchResultItemBuilder threadDetails(ThreadDetails threadDetails);

    SearchResultItemBuilder threadSummaryFormatted(String threadSummaryFormatted);

    SearchResultItemBuilder threadSummaryListener(Function1 listener);
}
