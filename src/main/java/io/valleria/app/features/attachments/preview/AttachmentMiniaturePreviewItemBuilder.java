/*
 * Declares the chainable setters used to configure a miniature attachment preview model: the
 * attachment, a checked flag, a click listener in two forms, bind, unbind and visibility
 * callbacks, span sizing, id and layout. Each one returns the builder, and
 * AttachmentMiniaturePreviewItem_ implements it.
 */
package io.valleria.app.features.attachments.preview;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.content.ContentAttachmentData;

public interface AttachmentMiniaturePreviewItemBuilder {
  AttachmentMiniaturePreviewItemBuilder attachment(ContentAttachmentData attachment);

  /**
   * Plain flag on the model. reset sets it back to false, and it takes part in equals and
   * hashCode.
   */
  AttachmentMiniaturePreviewItemBuilder checked(boolean checked);

  /**
   * Takes a plain view click listener, which is stored as given.
   */
  AttachmentMiniaturePreviewItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Takes a listener that also receives the model and holder. The implementation wraps it in
   * WrappedEpoxyModelClickListener so it fits the same stored field, and null clears the listener.
   */
  AttachmentMiniaturePreviewItemBuilder clickListener(
      OnModelClickListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> clickListener);

  AttachmentMiniaturePreviewItemBuilder onUnbind(OnModelUnboundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener);

  AttachmentMiniaturePreviewItemBuilder onBind(OnModelBoundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener);

  AttachmentMiniaturePreviewItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener);

  AttachmentMiniaturePreviewItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener);

  AttachmentMiniaturePreviewItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These overloads set the model's identity from numbers, char sequences or both, and each
   * returns the builder.
   */
  AttachmentMiniaturePreviewItemBuilder id(long id);

  AttachmentMiniaturePreviewItemBuilder id(long id1, long id2);

  AttachmentMiniaturePreviewItemBuilder id(CharSequence key);

  AttachmentMiniaturePreviewItemBuilder id(CharSequence key, long id);

  AttachmentMiniaturePreviewItemBuilder id(CharSequence key, CharSequence... others);

  AttachmentMiniaturePreviewItemBuilder id(Number... ids);

  AttachmentMiniaturePreviewItemBuilder layout(@LayoutRes int layoutRes);
}
