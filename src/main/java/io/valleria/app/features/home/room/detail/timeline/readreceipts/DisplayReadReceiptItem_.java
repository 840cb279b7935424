/*
 * Epoxy model for one read-receipt row that adds chainable setters, optional bind, unbind and
 * visibility listeners, and value equality on top of the fields held by DisplayReadReceiptItem. A
 * controller configures it through the setters and adds it with addTo. Epoxy then calls
 * createNewHolder, handlePreBind, the base bind, handlePostBind and later unbind. Each setter
 * calls onMutation before writing, so Epoxy's debug checks can reject edits made once the model is
 * added. equals and hashCode decide whether Epoxy treats a rebuilt row as changed and rebinds it.
 */
package io.valleria.app.features.home.room.detail.timeline.readreceipts;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public class DisplayReadReceiptItem_ extends DisplayReadReceiptItem implements GeneratedModel<DisplayReadReceiptItem.Holder>, DisplayReadReceiptItemBuilder {
  /**
   * Listener slots stay null until set, and reset clears all four. Three of them take part in
   * equality only as set or not set.
   */
  private OnModelBoundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it stands when added; validateStateHasNotChangedSinceAdded
    // compares against this record in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public DisplayReadReceiptItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public DisplayReadReceiptItem_ matrixItem(MatrixItem matrixItem) {
    // onMutation runs before the write, which gives Epoxy's checks a chance to refuse the change;
    // every setter below keeps the same order.
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  /**
   * Getters read straight through to the base class and skip onMutation because they change
   * nothing.
   */
  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  public DisplayReadReceiptItem_ timestamp(String timestamp) {
    onMutation();
    super.setTimestamp(timestamp);
    return this;
  }

  public String timestamp() {
    return super.getTimestamp();
  }

  public DisplayReadReceiptItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  public DisplayReadReceiptItem_ userClicked(Function1 userClicked) {
    onMutation();
    super.setUserClicked(userClicked);
    return this;
  }

  public Function1 userClicked() {
    return super.getUserClicked();
  }

  @Override
  public DisplayReadReceiptItem_ onBind(
      OnModelBoundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> onModelBoundListener) {
    // Registering a listener counts as a mutation too, because whether it is present is part of
    // equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ onUnbind(
      OnModelUnboundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> onModelVisibilityChangedListener) {
    // Unlike the other three listeners, this one is left out of equals and hashCode, so setting it
    // alone leaves the model equal to one without it.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  public void unbind(DisplayReadReceiptItem.Holder holder) {
    super.unbind(holder);
    // The listener runs after the base unbind, so it sees the holder once the base class has done
    // its own unbind work.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public DisplayReadReceiptItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0 for set or unset, so models rebuilt with fresh lambdas still hash
    // alike; the visibility-changed slot contributes a fixed 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getTimestamp() != null ? getTimestamp().hashCode() : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    // userClicked is likewise counted by presence: two rows for the same user and timestamp that
    // carry different click lambdas produce equal hashes.
    result = 31 * result + (getUserClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DisplayReadReceiptItem_)) return false;
    if (!super.equals(o)) return false;
    DisplayReadReceiptItem_ that = (DisplayReadReceiptItem_) o;
    // Mirrors hashCode: listeners match when both are null or both are set, while matrixItem,
    // timestamp and avatarRenderer are compared with equals.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getTimestamp() != null ? !getTimestamp().equals(that.getTimestamp()) : that.getTimestamp() != null) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    // Example: a model with some userClicked equals another with a different one, but not one
    // whose userClicked is null.
    if ((getUserClicked() == null) != (that.getUserClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Prints the three data fields ahead of the base description; listeners and userClicked are
    // left out.
    return "DisplayReadReceiptItem_{" +
        "matrixItem=" + getMatrixItem() +
        ", timestamp=" + getTimestamp() +
        ", avatarRenderer=" + getAvatarRenderer() +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eh,
      final DisplayReadReceiptItem.Holder holder, final int position) {
    // Fails through Epoxy's validation if the state recorded at addTo no longer matches just
    // before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DisplayReadReceiptItem.Holder holder, int position) {
    // The bound listener runs after the base bind; a second check then catches any change made by
    // the bind itself or by that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DisplayReadReceiptItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used. The holder starts empty, and Epoxy attaches it to its inflated
    // view afterwards.
    return new DisplayReadReceiptItem.Holder();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DisplayReadReceiptItem.Holder holder) {
    // The listener sees the new state before the base model's own handling runs;
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DisplayReadReceiptItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public DisplayReadReceiptItem_ reset() {
    // Clears the listeners and data back to null, so a reused instance carries no click handler or
    // previous user into its next use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clear mutable data to the default values
    super.setMatrixItem(null);
    super.setTimestamp(null);
    super.setAvatarRenderer(null);
    super.setUserClicked(null);
    // Base reset runs last so the underlying EpoxyModel restores its own defaults.
    super.reset();
    return this;
  }
}
