/*
 * Turns the posts header list item into a concrete Epoxy model. The model holds optional bind,
 * unbind and visibility callbacks plus a click callback, and every setter returns the model itself
 * so calls can be chained. Setters that store callbacks call onMutation first, so they are meant
 * to run before the model is added to a controller. addTo records the model's hash. handlePreBind
 * and handlePostBind then compare against that record around the bind, so a change made after
 * adding is reported. equals and hashCode only look at whether each callback is set, not at which
 * callback it is.
 */
package io.valleria.app.features.home.room.list.home.posts;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public class PostsHeaderItem_ extends PostsHeaderItem implements GeneratedModel<PostsHeaderItem.Holder>, PostsHeaderItemBuilder {
  /**
   * Optional callback that handlePostBind calls with the holder and the bound position.
   */
  private OnModelBoundListener<PostsHeaderItem_, PostsHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PostsHeaderItem_, PostsHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PostsHeaderItem_, PostsHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PostsHeaderItem_, PostsHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public PostsHeaderItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder is created empty and Epoxy fills its views when it binds.
    return new PostsHeaderItem.Holder();
  }

  @Override
  public void handlePostBind(final PostsHeaderItem.Holder object, int position) {
    // The listener runs before the check. A listener that changes hashed state on the model will
    // therefore trip the "changed during the bind call" report below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final PostsHeaderItem.Holder object,
      int position) {
    // Compares the current hash with the one recorded by addTo. A setter that changed hashed state
    // between adding and binding trips this check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PostsHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PostsHeaderItem_ onBind(
      OnModelBoundListener<PostsHeaderItem_, PostsHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel
      ) {
    // onMutation runs before the field write. If it rejects the change, the stored listener is
    // left as it was.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public PostsHeaderItem_ onClickListener(final Function1 listener) {
    onMutation();
    // The callback is stored by the parent class. Only whether it is null affects equals and
    // hashCode.
    super.setOnClickListener(listener);
    return this;
  }

  /**
   * Getter with the same name as the chained setter. After reset it returns null.
   */
  public Function1 onClickListener() {
    return super.getOnClickListener();
  }

  @Override
  public PostsHeaderItem_ onUnbind(
      OnModelUnboundListener<PostsHeaderItem_, PostsHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel
      ) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(PostsHeaderItem.Holder object) {
    // The parent unbinds first, so the listener sees a holder that has already been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, PostsHeaderItem.Holder object) {
    // The listener is notified before the parent's own handling, and both get the same percentages
    // and sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PostsHeaderItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PostsHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostsHeaderItem_, PostsHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel
      ) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public PostsHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostsHeaderItem_, PostsHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public PostsHeaderItem_ reset() {
    // Drops the bound, unbound and visibility-state listeners and the click callback, then lets
    // the parent reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setOnClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public PostsHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PostsHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostsHeaderItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PostsHeaderItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PostsHeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PostsHeaderItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostsHeaderItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PostsHeaderItem_ id(@Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public PostsHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostsHeaderItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller. addWithDebugValidation then records the hash
    // that the pre- and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PostsHeaderItem_)) return false;
    if (!super.equals(o)) return false;
    PostsHeaderItem_ that = (PostsHeaderItem_) o;
    // Only presence counts. Two models holding different lambdas compare equal, so handing a fresh
    // listener to a rebuilt model does not by itself make the diff treat it as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds one bit of presence. With parent hash h and only the click callback set,
    // the result is 31^5·h + 1. With none set, it is 31^5·h.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // This class has no printed fields of its own, so the parent's text follows the empty braces.
    return "PostsHeaderItem_{"
        + "}"
        + super.toString();
  }
}
