/*
 * Declares the chained setters that configure a read-receipts timeline model before it is added to
 * an Epoxy controller. Every method returns the builder so calls can be strung together. Identity
 * comes from an id overload, the view from layout, and the content from eventId, readReceipts,
 * shouldHideReadReceipts, avatarRenderer and clickListener. The four listener methods attach bind,
 * unbind and visibility callbacks.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface ReadReceiptsItemBuilder {
    ReadReceiptsItemBuilder id(long id);

    ReadReceiptsItemBuilder id(long id, long idSuffix);

    ReadReceiptsItemBuilder id(CharSequence id);

    ReadReceiptsItemBuilder id(CharSequence id, long idSuffix);

    /**
     * The id overloads differ only in how the id is formed: one number, two numbers, a string key,
     * or a key with a numeric suffix or further string keys.
     */
    ReadReceiptsItemBuilder id(CharSequence id, CharSequence... idSuffixes);

    ReadReceiptsItemBuilder id(Number... ids);

    ReadReceiptsItemBuilder layout(int layoutRes);

    ReadReceiptsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    ReadReceiptsItemBuilder eventId(String eventId);

    ReadReceiptsItemBuilder readReceipts(List<ReadReceiptData> readReceipts);

    ReadReceiptsItemBuilder shouldHideReadReceipts(boolean shouldHideReadReceipts);

    ReadReceiptsItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    ReadReceiptsItemBuilder clickListener(Function1 clickListener);

    ReadReceiptsItemBuilder onBind(OnModelBoundListener onModelBoundListener);

    ReadReceiptsItemBuilder onUnbind(OnModelUnboundListener onModelUnboundListener);

    ReadReceiptsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener);

    ReadReceiptsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener);
}
