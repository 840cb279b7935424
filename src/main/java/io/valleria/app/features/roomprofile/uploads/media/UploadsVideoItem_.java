/*
 * Wraps the UploadsVideoItem list model with chainable setters for its video data, image renderer
 * and click listener, plus optional bound, unbound and visibility listeners. Every property and
 * listener setter calls onMutation before writing, so changes to a model already added to a
 * controller can be flagged. addTo sets up the debug validation that handlePreBind and
 * handlePostBind later use to check that nothing changed across binding. The visibility callbacks
 * run the stored listener first and then the parent's handling, while unbind runs the parent
 * first. equals and hashCode compare the renderer and data by value, but compare listeners only by
 * whether they are set.
 */
package io.valleria.app.features.roomprofile.uploads.media;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.media.VideoContentRenderer;
import io.valleria.core.imagerender.ImageContentRenderer;

import kotlin.jvm.functions.Function1;

public class UploadsVideoItem_ extends UploadsVideoItem implements GeneratedModel<UploadsVideoItem.Holder>, UploadsVideoItemBuilder {
  /**
   * Called from handlePostBind with the adapter position once the holder is bound; null means no
   * callback.
   */
  private OnModelBoundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind after the parent has finished its own unbind.
   */
  private OnModelUnboundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  // Assigned by the onVisibilityChanged setter below.
  private OnModelVisibilityChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Receives the raw visibility state integer before the parent handles it.
   */
  private OnModelVisibilityStateChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; the debug validation step then lets the later
    // validateStateHasNotChangedSinceAdded calls detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public UploadsVideoItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new holder; the parent view is not used here.
    return new UploadsVideoItem.Holder();
  }

  public UploadsVideoItem_ data(VideoContentRenderer.Data data) {
    // onMutation runs before the write, so a model that is already added is flagged before its
    // state changes.
    onMutation();
    super.setData(data);
    return this;
  }

  public VideoContentRenderer.Data data() {
    return super.getData();
  }

  public UploadsVideoItem_ imageContentRenderer(ImageContentRenderer imageContentRenderer) {
    onMutation();
    super.setImageContentRenderer(imageContentRenderer);
    return this;
  }

  public ImageContentRenderer imageContentRenderer() {
    return super.getImageContentRenderer();
  }

  /**
   * The listener is a raw Function1; equals and hashCode only look at whether it is null.
   */
  public UploadsVideoItem_ listener(Function1 listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1 listener() {
    return super.getListener();
  }

  public void unbind(UploadsVideoItem.Holder holder) {
    super.unbind(holder);
    // The parent unbind has already run, so the listener sees the holder after the parent's
    // cleanup.
    OnModelUnboundListener<UploadsVideoItem_, UploadsVideoItem.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UploadsVideoItem.Holder holder) {
    // The user listener runs before the parent's own handling and gets this model and holder ahead
    // of the percentages and pixel sizes.
    OnModelVisibilityChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UploadsVideoItem.Holder holder) {
    OnModelVisibilityStateChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public UploadsVideoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    // Listener setters also call onMutation, because whether a listener is set is part of equals
    // and hashCode.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public UploadsVideoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public UploadsVideoItem_ onBind(
      OnModelBoundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public UploadsVideoItem_ onUnbind(
      OnModelUnboundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public UploadsVideoItem_ reset() {
    // Clears all four hook listeners and the three properties, then leaves the remaining state to
    // the parent reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setImageContentRenderer(null);
    super.setData(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UploadsVideoItem.Holder objectToBind,
      final int position) {
    // Catches changes made between addTo and binding; the position goes into the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
            + "controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UploadsVideoItem.Holder holder, final int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * This and the following id, show and hide overloads only forward to the parent and narrow the
   * return type, so chained calls keep this type.
   */
  @Override
  public UploadsVideoItem_ layout(
      @LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UploadsVideoItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UploadsVideoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UploadsVideoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UploadsVideoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UploadsVideoItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UploadsVideoItem_ that = (UploadsVideoItem_) o;
    // Listeners compare only by presence, so two models holding different non-null listeners still
    // count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Renderer and data use their own equals, and null equals only null.
    if (getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null) {
      return false;
    }
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // The click listener, like the hook listeners, counts only by whether it is set.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which matches the presence-only test in equals.
    // For example, if only the bound listener is set, this step gives 31 * parentHash + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Renderer and data contribute their own hash codes, or 0 when null, which keeps hashCode
    // consistent with equals.
    result = 31 * result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the output shows this model's two value fields and then the parent's
    // string.
    return "UploadsVideoItem_{" +
        "imageContentRenderer=" + getImageContentRenderer() +
        ", data=" + getData() +
        "}" + super.toString();
  }
}
