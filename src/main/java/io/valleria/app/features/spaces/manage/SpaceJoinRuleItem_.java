/*
 * Epoxy list model for a join-rule row. It carries an avatar renderer, a matrix item, a selected
 * flag and a click callback, all stored in SpaceJoinRuleItem. Each chained setter calls onMutation
 * before writing the base property, and addTo registers the model with debug validation, so edits
 * made after adding or during binding get reported. Epoxy calls handlePreBind before the base bind
 * and handlePostBind after it, and both recheck the state. equals and hashCode drive the
 * controller's diffing: they compare data fields by value and listeners only by whether they are
 * set.
 */
package io.valleria.app.features.spaces.manage;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.AvatarRenderer;
import matrix.MatrixItem;

import kotlin.jvm.functions.Function1;

public class SpaceJoinRuleItem_ extends SpaceJoinRuleItem implements com.airbnb.epoxy.GeneratedModel<SpaceJoinRuleItem.Holder>, SpaceJoinRuleItemBuilder {

  /**
   * Optional bound callback, set by onBind and fired in handlePostBind only when non-null.
   */
  private com.airbnb.epoxy.OnModelBoundListener<SpaceJoinRuleItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Set by onUnbind and fired after the base unbind.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<SpaceJoinRuleItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Set by onVisibilityStateChanged and fired before the base visibility-state handling.
   */
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<SpaceJoinRuleItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<SpaceJoinRuleItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // The base addTo hands the model to the controller. addWithDebugValidation then has Epoxy
    // remember the model's state, so the later validateStateHasNotChangedSinceAdded calls can spot
    // mutations.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent is not consulted; Epoxy attaches the Holder's views after it is created.
    return new Holder();
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener runs before the check, so a listener that edits the model during bind is caught
    // by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder,
      final Holder object, final int position) {
    // Catches edits made between adding the model and binding it, for example a setter called
    // after addTo on a kept reference.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SpaceJoinRuleItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation lets Epoxy flag the change if the model was already added to a controller,
    // because an added model must stay as it was until the next build.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public SpaceJoinRuleItem_ hide() {
    // Overridden only to narrow the return type, so chained calls keep SpaceJoinRuleItem_.
    super.hide();
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ itemClickListener(Function1 itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1 itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public SpaceJoinRuleItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public SpaceJoinRuleItem_ onBind(
      OnModelBoundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener) {
    onMutation();
    // Swapping one non-null listener for another leaves equals and hashCode unchanged, because
    // both look only at whether a listener is present.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ onUnbind(
      OnModelUnboundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener) {
    onMutation();
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ selected(boolean selected) {
    onMutation();
    // Flipping this value changes equals and hashCode, so the controller treats the row as changed
    // and rebinds it.
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public SpaceJoinRuleItem_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The id overloads forward to EpoxyModel, which turns numbers or strings into the long id used
   * for diffing.
   */
  @Override
  public SpaceJoinRuleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ reset() {
    // Clears the bound, unbound and visibility-state listeners and returns the data fields to null
    // and false before the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setSelected(false);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs first, so the unbound listener sees the holder after the model's own
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceJoinRuleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceJoinRuleItem_ show(boolean shouldBind) {
    super.show(shouldBind);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity, type and base equality are checked before any field of this class.
    if (this == o) return true;
    if (!(o instanceof SpaceJoinRuleItem_)) return false;
    if (!super.equals(o)) return false;
    SpaceJoinRuleItem_ that = (SpaceJoinRuleItem_) o;
    // Listeners are compared by presence only: two models that each hold a different lambda still
    // match, so a new lambda alone does not cause a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two nulls match, and null against a value does not.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // The click callback also counts only by presence; null against non-null is a difference.
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one field's share. Listeners add 1 when set and 0 when
    // not. Selected adds 1 for true, so flipping only selected from false to true raises the
    // result by 31, since one more step follows.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields are printed; the listeners and the click callback are left out before
    // the base text is appended.
    return "SpaceJoinRuleItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", selected=" + getSelected() +
        "}" + super.toString();
  }
}
