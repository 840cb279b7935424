/*
 * Declares the chained calls used to configure a file message model. Every method returns the
 * builder, so calls can be chained in any order before the model is added. The listener types are
 * tied to MessageFileItem_ and its holder.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import io.valleria.chat.api.session.room.model.message.Component;

import java.util.List;

/**
 * A caller can set ids, layout, file details and listeners through this type alone, without naming
 * the concrete model.
 */
public interface MessageFileItemBuilder {
  MessageFileItemBuilder id(long id);

  MessageFileItemBuilder id(Number... ids);

  /**
   * Two longs are combined into a single model id, which lets two separate keys identify one item.
   */
  MessageFileItemBuilder id(long firstId, long secondId);

  MessageFileItemBuilder id(CharSequence id);

  MessageFileItemBuilder id(CharSequence id1, CharSequence... idN);

  MessageFileItemBuilder id(CharSequence id1, long id2);

  MessageFileItemBuilder layout(@LayoutRes int layoutRes);

  MessageFileItemBuilder spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners receive the concrete MessageFileItem_ and its holder, not this builder type.
   */
  MessageFileItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageFileItem_, MessageFileItem.Holder> listener);

  MessageFileItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageFileItem_, MessageFileItem.Holder> listener);

  /**
   * These two flags, together with the download and upload binders below, describe where the file
   * currently is.
   */
  MessageFileItemBuilder izLocalFile(boolean izLocalFile);

  MessageFileItemBuilder izDownloaded(boolean izDownloaded);

  MessageFileItemBuilder contentDownloadStateTrackerBinder(
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder);

  MessageFileItemBuilder contentUploadStateTrackerBinder(
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

  /**
   * Takes a long, so sizes beyond the int range can be passed.
   */
  MessageFileItemBuilder fileSize(long fileSize);

  MessageFileItemBuilder iconRes(int iconRes);

  MessageFileItemBuilder filename(String filename);

  MessageFileItemBuilder mxcUrl(String mxcUrl);

  MessageFileItemBuilder highlighted(boolean highlighted);

  MessageFileItemBuilder leftGuideline(int leftGuideline);

  MessageFileItemBuilder inlineButtons(List<? extends List<Component>> inlineButtons);

  MessageFileItemBuilder attributes(AbsMessageItem.Attributes attributes);

  /**
   * Bind and unbind listeners take the same concrete model and holder types as the visibility
   * listeners.
   */
  MessageFileItemBuilder onBind(OnModelBoundListener<MessageFileItem_, MessageFileItem.Holder> listener);

  MessageFileItemBuilder onUnbind(OnModelUnboundListener<MessageFileItem_, MessageFileItem.Holder> listener);
}
