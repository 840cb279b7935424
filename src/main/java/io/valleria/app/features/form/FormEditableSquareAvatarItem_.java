/*
 * Epoxy list model for an editable square avatar, layered on FormEditableSquareAvatarItem. It adds
 * chainable setters for the renderer, MatrixItem, enabled flag, image Uri and two Kotlin
 * callbacks, plus optional bind, unbind and visibility-state listeners. Each data or listener
 * setter first calls onMutation and then writes through the superclass setter. addTo registers the
 * model with debug validation, and handlePreBind and handlePostBind later recheck that its state
 * still matches what was recorded, using the hashCode defined here. Epoxy's diffing relies on
 * equals and hashCode, so the fields they include decide when a row counts as changed and is
 * rebound.
 */
package io.valleria.app.features.form;

import android.net.Uri;
import android.view.ViewParent;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public class FormEditableSquareAvatarItem_ extends FormEditableSquareAvatarItem
    implements GeneratedModel<FormEditableSquareAvatarItem.Holder>, FormEditableSquareAvatarItemBuilder {
  /**
   * Optional lifecycle listeners, each null until set through its builder method and set back to
   * null by reset.
   */
  private OnModelBoundListener<FormEditableSquareAvatarItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FormEditableSquareAvatarItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FormEditableSquareAvatarItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FormEditableSquareAvatarItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // The field is read once into a local. The listener is told before the base model handles the
    // change, and receives this model, the holder and the state code.
    OnModelVisibilityStateChangedListener<FormEditableSquareAvatarItem_, Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder); 
  }

  @Override
  public int hashCode() {
    // Listeners and callbacks count only as present (1) or absent (0), so putting a new lambda in
    // place of an old one leaves the hash unchanged. Data fields use their own hashCode, with 0
    // for null.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    // Worked example: two models that match in every field except enabled differ by 1 after this
    // step. The three later steps each multiply by 31, so the final hashes differ by 31*31*31 =
    // 29791, with int arithmetic wrapping on overflow.
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getDeleteListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // The checks run from cheapest to most specific: same reference, then type, then the base
    // model's own fields, and only then this model's fields.
    if (o == this) {
      return true;
    }
    if (!(o instanceof FormEditableSquareAvatarItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FormEditableSquareAvatarItem_ that = (FormEditableSquareAvatarItem_) o;
    // Listener fields are compared only by whether they are null, matching hashCode. Two models
    // that hold different listener objects are therefore still equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getAvatarRenderer() == null ? that.getAvatarRenderer() != null : !getAvatarRenderer().equals(that.getAvatarRenderer())) {
      return false;
    }
    if (getMatrixItem() == null ? that.getMatrixItem() != null : !getMatrixItem().equals(that.getMatrixItem())) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (getImageUri() == null ? that.getImageUri() != null : !getImageUri().equals(that.getImageUri())) {
      return false;
    }
    // Callbacks are also compared by presence only, so a fresh click or delete lambda created on
    // every rebuild does not make the model unequal to the previous one.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getDeleteListener() == null) != (that.getDeleteListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Only the data fields are printed; listeners and callbacks are left out. The base model's
    // string is appended after the closing brace.
    return "FormEditableSquareAvatarItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", enabled=" + getEnabled() +
        ", imageUri=" + getImageUri() +
        "}" + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo adds the model to the controller. addWithDebugValidation then records its
    // current state, which the later validate calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // Runs after the view has been bound and passes along the adapter position. The validation
    // that follows fails if anything during bind, including this listener, changed the model's
    // state.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // Every call returns a new, empty Holder; the parent view is not used.
    return new Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final Holder object, int position) {
    // Catches changes made after addTo but before binding, while the recorded state should still
    // match.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FormEditableSquareAvatarItem_ onBind(
      OnModelBoundListener<FormEditableSquareAvatarItem_, Holder> listener) {
    // Each listener and data setter follows this pattern: call onMutation first so the base model
    // can flag a change made after the model was added, then store the value and return this for
    // chaining.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ onUnbind(
      OnModelUnboundListener<FormEditableSquareAvatarItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditableSquareAvatarItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * spanSizeOverride, the id overloads, layout and show/hide forward to the base model unchanged
   * and return this, so they can be chained with the setters above.
   */
  @Override
  public FormEditableSquareAvatarItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ reset() {
    // Puts every field back to its default: listeners and object fields become null and enabled
    // becomes false. The base model then resets its own state, such as the id and layout.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setEnabled(false);
    super.setImageUri(null);
    super.setClickListener(null);
    super.setDeleteListener(null);
    super.reset();
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs first and the unbind listener is told afterwards, receiving both this
    // model and the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FormEditableSquareAvatarItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FormEditableSquareAvatarItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * These getters read the base fields without calling onMutation, so reading never counts as a
   * change.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public FormEditableSquareAvatarItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public FormEditableSquareAvatarItem_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public boolean enabled() {
    return super.getEnabled();
  }

  @Override
  public FormEditableSquareAvatarItem_ imageUri(Uri imageUri) {
    onMutation();
    super.setImageUri(imageUri);
    return this;
  }

  public Uri imageUri() {
    return super.getImageUri();
  }

  /**
   * Function1 is Kotlin's one-argument function type. It is used raw here, so this signature does
   * not fix the argument or return type.
   */
  @Override
  public FormEditableSquareAvatarItem_ clickListener(Function1 clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1 clickListener() {
    return super.getClickListener();
  }

  @Override
  public FormEditableSquareAvatarItem_ deleteListener(Function1 deleteListener) {
    onMutation();
    super.setDeleteListener(deleteListener);
    return this;
  }

  public Function1 deleteListener() {
    return super.getDeleteListener();
  }

  @Override
  public FormEditableSquareAvatarItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditableSquareAvatarItem_, Holder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewVisibleHeight, int totalViewVisibleWidth, Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, object);
  }
}
