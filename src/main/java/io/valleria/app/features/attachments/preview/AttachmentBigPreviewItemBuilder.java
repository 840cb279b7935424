/*
 * Declares the chainable setters used to configure a large attachment preview model: the
 * attachment to show, bind, unbind and visibility callbacks typed to AttachmentBigPreviewItem_ and
 * its Holder, span sizing, id and layout. Each method returns the builder so calls can be chained,
 * and AttachmentBigPreviewItem_ implements it.
 */
package io.valleria.app.features.attachments.preview;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.content.ContentAttachmentData;

public interface AttachmentBigPreviewItemBuilder {
  /**
   * The attachment is the only content this model carries. Equality of the implementing model
   * depends on it.
   */
  AttachmentBigPreviewItemBuilder attachment(ContentAttachmentData attachment);

  AttachmentBigPreviewItemBuilder onUnbind(OnModelUnboundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener);

  AttachmentBigPreviewItemBuilder onBind(OnModelBoundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener);

  AttachmentBigPreviewItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener);

  AttachmentBigPreviewItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener);

  AttachmentBigPreviewItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These overloads set the model's identity from a number, a pair of numbers, a char sequence, or
   * a mix of these. Each one returns the builder, so chaining is not broken.
   */
  AttachmentBigPreviewItemBuilder id(long id);

  AttachmentBigPreviewItemBuilder id(long id1, long id2);

  AttachmentBigPreviewItemBuilder id(CharSequence key);

  AttachmentBigPreviewItemBuilder id(CharSequence key, long id);

  AttachmentBigPreviewItemBuilder id(CharSequence key, CharSequence... others);

  AttachmentBigPreviewItemBuilder id(Number... ids);

  AttachmentBigPreviewItemBuilder layout(@LayoutRes int layoutRes);
}
