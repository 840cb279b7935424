/*
 * Declares the chainable setters for one row of a read-receipt list. Each call sets one property,
 * an id, the layout or a lifecycle listener, and returns the builder, so a row can be configured
 * in one expression. DisplayReadReceiptItem_ implements it and narrows every return type to
 * itself.
 */
package io.valleria.app.features.home.room.detail.timeline.readreceipts;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface DisplayReadReceiptItemBuilder {

    DisplayReadReceiptItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    DisplayReadReceiptItemBuilder layout(int layoutRes);

    /**
     * The id overloads feed one or more keys into the model's id, which Epoxy uses to match rows
     * between builds, so each row needs a distinct key.
     */
    DisplayReadReceiptItemBuilder id(CharSequence key);

    DisplayReadReceiptItemBuilder id(CharSequence key, long secondaryKey);

    DisplayReadReceiptItemBuilder id(CharSequence key, CharSequence... otherKeys);

    DisplayReadReceiptItemBuilder id(Number... otherIds);

    DisplayReadReceiptItemBuilder id(long id);

    DisplayReadReceiptItemBuilder id(long format1Id, long format2Id);

    DisplayReadReceiptItemBuilder matrixItem(MatrixItem matrixItem);

    DisplayReadReceiptItemBuilder timestamp(String timestamp);

    DisplayReadReceiptItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    /**
     * Raw Kotlin one-argument function; the implementing model stores it and compares it only by
     * whether it is set.
     */
    DisplayReadReceiptItemBuilder userClicked(Function1 userClicked);

    DisplayReadReceiptItemBuilder onBind(OnModelBoundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener);

    DisplayReadReceiptItemBuilder onUnbind(OnModelUnboundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener);

    DisplayReadReceiptItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener);

    DisplayReadReceiptItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener);

}
