package io.valleria.app.features.home.room.list.home.posts;

import app.pill.EventHtmlRenderer;

import app.matrix.MatrixItem;

import io.valleria.app.features.home.AvatarRenderer;

import android.text.method.MovementMethod;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlCallback;
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlRetriever;
import io.valleria.chat.api.session.config.Embed;
import io.valleria.chat.api.session.config.ExternalView;
import io.valleria.chat.api.session.config.Image;
import io.valleria.core.imagerender.ImageContentRenderer;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface for Epoxy models with the below included attributes.
 */
public interface PostTextItemBuilder {
  /**
   * 用户信息
   */
  PostTextItemBuilder userItem(MatrixItem userItem);

  /**
   * 用户头像渲染器
   */
  PostTextItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * 相对当前时间的 str
   */
  PostTextItemBuilder timeStr(String timeStr);

  /**
   * 处理 html 文本的渲染器
   */
  PostTextItemBuilder markdownRender(EventHtmlRenderer markdownRender);

  /**
   * 文本
   */
  PostTextItemBuilder message(String message);

  /**
   * 点击监听器
   */
  PostTextItemBuilder itemClickListener(Function1 itemClickListener);

  /**
   * Images to show with the post text. Like every setter here, it returns the builder so calls can
   * be chained.
   */
  PostTextItemBuilder images(List<Image> images);

  /**
   * Video embed for the post.
   */
  PostTextItemBuilder video(Embed.Video video);

  /**
   * External view shown with the post.
   */
  PostTextItemBuilder external(ExternalView external);

  /**
   * Callback for the link preview; it works alongside the retriever set below.
   */
  PostTextItemBuilder previewUrlCallback(PreviewUrlCallback previewUrlCallback);

  /**
   * Retriever that supplies link preview data for URLs in the message.
   */
  PostTextItemBuilder previewUrlRetriever(PreviewUrlRetriever previewUrlRetriever);

  /**
   * Renderer used to draw the post's image content.
   */
  PostTextItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

  /**
   * Movement method applied to the message text view, which sets how links and selection in the
   * text respond to touch.
   */
  PostTextItemBuilder movementMethod(MovementMethod movementMethod);
  /**
   * bind to view
   */
  PostTextItemBuilder onBind(OnModelBoundListener<PostTextItem_, PostTextItem.Holder> listener);

  /**
   * unbind from view
   */
  PostTextItemBuilder onUnbind(OnModelUnboundListener<PostTextItem_, PostTextItem.Holder> listener);

  /**
   * Listener for changes of the view's visible size.
   */
  PostTextItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PostTextItem_, PostTextItem.Holder> listener);

  /**
   * Listener for changes of the view's visibility state.
   */
  PostTextItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostTextItem_, PostTextItem.Holder> listener);

  /**
   * Set the id of the model.
   */
  PostTextItemBuilder id(long id);

  /**
   * Set the id of the model from two ids.
   */
  PostTextItemBuilder id(long id1, long id2);

  /**
   * Set the id of the model from the given string.
   */
  PostTextItemBuilder id(CharSequence id);

  /**
   * Set the id of the model from the given string and id.
   */
  PostTextItemBuilder id(CharSequence key, long id);

  /**
   * Set the id of the model from the given strings.
   */
  PostTextItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set the id of the model from the given numbers.
   */
  PostTextItemBuilder id(Number... ids);

  /**
   * Layout resource id for a custom layout, or <code>0</code> for no custom layout.
   */
  PostTextItemBuilder layout(int layoutRes);

  /**
   * Overrides the span size with the given callback.
   */
  PostTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
