/*
 * Extends AttachmentMiniaturePreviewItem into an Epoxy model that holds an attachment, a checked
 * flag, a click listener and four optional lifecycle listeners, with every setter returning the
 * model for chaining. Setters call onMutation before writing, and the pre-bind and post-bind hooks
 * check that nothing changed since the model was added to a controller. Both clickListener
 * overloads end in the same stored View.OnClickListener. equals and hashCode cover the attachment,
 * the click listener, the checked flag, and whether each lifecycle listener is set.
 */
package io.valleria.app.features.attachments.preview;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import io.valleria.chat.api.session.content.ContentAttachmentData;

public class AttachmentMiniaturePreviewItem_ extends AttachmentMiniaturePreviewItem implements GeneratedModel<AttachmentMiniaturePreviewItem.Holder>, AttachmentMiniaturePreviewItemBuilder {
  /**
   * Optional callback run after binding. Only whether it is set enters equals and hashCode.
   */
  private OnModelBoundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run after the parent's unbind. reset clears it.
   */
  private OnModelUnboundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional callback for visibility state changes, called before the parent's handling.
   */
  private OnModelVisibilityStateChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Optional callback for visible size changes, called before the parent's handling.
   */
  private OnModelVisibilityChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model, then addWithDebugValidation marks the state that the later bind
    // checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public AttachmentMiniaturePreviewItem_ attachment(ContentAttachmentData attachment) {
    // onMutation comes first so that Epoxy can reject changes to a model that is already added to
    // a controller.
    onMutation();
    super.setAttachment(attachment);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ checked(boolean checked) {
    // The flag goes through the same onMutation guard as every other setter.
    onMutation();
    super.setChecked(checked);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ clickListener(View.OnClickListener clickListener) {
    // A plain listener is stored unwrapped, and it overwrites whatever either overload set before.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ clickListener(
      OnModelClickListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener instead of wrapping null. Any other listener is wrapped so that it
    // can be stored as a View.OnClickListener.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener(clickListener));
    }
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ onBind(
      OnModelBoundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ onUnbind(
      OnModelUnboundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull AttachmentMiniaturePreviewItem.Holder object) {
    // The listener sees the visible percentages and pixel sizes before the parent class does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull AttachmentMiniaturePreviewItem.Holder object) {
    // The listener is told of the new visibility state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AttachmentMiniaturePreviewItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new empty holder. The parent view is not used.
    return new AttachmentMiniaturePreviewItem.Holder();
  }

  @Override
  public AttachmentMiniaturePreviewItem_ reset() {
    // Listeners, attachment and click listener are set to null and checked is set to false before
    // super.reset, so a reused model starts from this empty state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAttachment(null);

    super.setClickListener(null);
    super.setChecked(false);

    super.reset();
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AttachmentMiniaturePreviewItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Read-only getters. They skip onMutation, so reading is allowed after the model has been added.
   */
  public ContentAttachmentData attachment() {
    return super.getAttachment();
  }

  public boolean checked() {
    return super.getChecked();
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, AttachmentMiniaturePreviewItem.Holder object,
      final int position) {
    // Before binding, this reports any change made since the model was added, using this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AttachmentMiniaturePreviewItem.Holder object, int position) {
    // The bound listener runs first, then the state is checked again, so a change made during bind
    // or by the listener is reported with the second message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AttachmentMiniaturePreviewItem.Holder object) {
    // The parent unbinds first, and the listener is told afterwards, which is the reverse of the
    // bind order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // instanceof rejects null and other model types, which keeps the cast below safe from failing.
    if (!(o instanceof AttachmentMiniaturePreviewItem_)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    AttachmentMiniaturePreviewItem_ that = (AttachmentMiniaturePreviewItem_) o;

    // Lifecycle listeners count by presence only. Two different non-null callbacks compare as
    // equal.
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

    if (getAttachment() != null ? !getAttachment().equals(that.getAttachment()) : that.getAttachment() != null) {
      return false;
    }
    // Unlike the lifecycle listeners, the click listener is compared with its own equals, so a
    // different listener object can make the model differ.
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    // The checked flag is compared last. Two models that match in everything else but this flag
    // are not equal.
    return getChecked() == that.getChecked();
  }

  @Override
  public int hashCode() {
    // Follows the same fields as equals. A set listener adds 1, a null reference adds 0, and
    // checked adds 1 when true. For example, with nothing set except checked = true, a parent hash
    // h becomes h·31⁷ + 1 in wrapping int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAttachment() != null ? getAttachment().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    result = 31 * result + (getChecked() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attachment, click listener and checked flag, followed by the parent's text. The
    // lifecycle listeners are left out.
    return "AttachmentMiniaturePreviewItem_{" +
        "attachment=" + getAttachment() +
        ", clickListener=" + getClickListener() +
        ", checked=" + getChecked() +
        "}" + super.toString();
  }
}
