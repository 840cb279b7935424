package io.valleria.app.features.home.room.list.home.posts;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * Builder view of the posts header model. Every method returns the builder so calls can be
 * chained, and each listener argument may be null.
 */
public interface PostsHeaderItemBuilder {
  /**
   * Add a model lifecycle listener to receive a callback when this model is bound to a View.
   *
   * @param listener_ A nullable {@link OnModelBoundListener} instance
   */
  PostsHeaderItemBuilder onBind(
      OnModelBoundListener<PostsHeaderItem_, PostsHeaderItem.Holder> listener_);

  /**
   * Add a model visibility listener.
   *
   * @param listener_ A nullable {@link OnModelVisibilityChangedListener} instance
   */
  PostsHeaderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostsHeaderItem_, PostsHeaderItem.Holder> listener_);

  /**
   * Add a model lifecycle listener to receive a callback when this model's View is bound/visible to
   * the user, or is unbound/not visible.
   *
   * @param listener_ A nullable {@link OnModelVisibilityStateChangedListener} instance
   */
  PostsHeaderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostsHeaderItem_, PostsHeaderItem.Holder> listener_);

  /**
   * Set the custom span size that will be used for this view when it is bound.
   *
   * @param callback_ A nullable {@link EpoxyModel.SpanSizeOverrideCallback} instance
   */
  PostsHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback_);

  /**
   * Add a model lifecycle listener to receive a callback when this model is unbound from a View.
   *
   * @param listener_ A nullable {@link OnModelUnboundListener} instance
   */
  PostsHeaderItemBuilder onUnbind(
      OnModelUnboundListener<PostsHeaderItem_, PostsHeaderItem.Holder> listener_);

  /**
   * Click listener.
   *
   * @param onClickListener_ The click listener
   */
  PostsHeaderItemBuilder onClickListener(Function1 onClickListener_);

  /**
   * Set the layout resource for this model.
   *
   * @param layoutRes_ The layout to use for the model view
   */
  PostsHeaderItemBuilder layout(int layoutRes_);

  /**
   * Ways to give the model an id, from numbers or from text keys. Whichever form is used, the id
   * must be unique within the list and stay the same across rebuilds so the item is matched to its
   * earlier version.
   */
  PostsHeaderItemBuilder id(long id);

  PostsHeaderItemBuilder id(long id1, long id2);

  PostsHeaderItemBuilder id(CharSequence key);

  PostsHeaderItemBuilder id(CharSequence key, long id);

  PostsHeaderItemBuilder id(CharSequence key, CharSequence... otherKeys);

  PostsHeaderItemBuilder id(Number... _ids);
}
