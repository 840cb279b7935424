/*
 * Declares the chainable configuration calls for a notice row in the timeline, with a smaller set
 * than the voice row. A caller picks an id and layout, supplies the notice's attributes, highlight
 * flag and left guideline, and may attach the four lifecycle listeners typed on NoticeItem_ and
 * its Holder. Each call returns the builder so setup reads as one chain.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface NoticeItemBuilder {
public NoticeItemBuilder id(long id);
public NoticeItemBuilder id(long id, long id1);
public NoticeItemBuilder id(CharSequence key);
public NoticeItemBuilder id(CharSequence key, long id);
public NoticeItemBuilder id(CharSequence key, CharSequence... otherKey);
public NoticeItemBuilder id(Number... key);
public NoticeItemBuilder layout(int layoutRes);
public NoticeItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
/**
 * Takes the notice's own Attributes type, not the AbsMessageItem one the voice row uses.
 */
public NoticeItemBuilder attributes(NoticeItem.Attributes attributes);
public NoticeItemBuilder highlighted(boolean highlighted);
public NoticeItemBuilder leftGuideline(int leftGuideline);
public NoticeItemBuilder onBind(
      OnModelBoundListener<NoticeItem_, NoticeItem.Holder> listener);
public NoticeItemBuilder onUnbind(
      OnModelUnboundListener<NoticeItem_, NoticeItem.Holder> listener);
public NoticeItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoticeItem_, NoticeItem.Holder> listener);
public NoticeItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoticeItem_, NoticeItem.Holder> listener);
}
