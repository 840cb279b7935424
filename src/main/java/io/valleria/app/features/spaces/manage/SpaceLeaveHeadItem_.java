/*
 * Epoxy list model that carries a title and a description string on top of SpaceLeaveHeadItem. The
 * chained setters call onMutation before writing the base property, and addTo registers the model
 * with debug validation, so changes after adding or during binding are reported. The bound,
 * unbound, visibility-state and visibility listeners are each stored here and fired around the
 * matching base callbacks. equals and hashCode compare the strings by value and the listeners by
 * presence, which decides when the controller rebinds the row.
 */
package io.valleria.app.features.spaces.manage;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SpaceLeaveHeadItem_ extends SpaceLeaveHeadItem implements com.airbnb.epoxy.GeneratedModel<SpaceLeaveHeadItem.Holder>, SpaceLeaveHeadItemBuilder {

  /**
   * Callbacks set through the on* builder methods; each fires only when non-null.
   */
  private com.airbnb.epoxy.OnModelBoundListener<SpaceLeaveHeadItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<SpaceLeaveHeadItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<SpaceLeaveHeadItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<SpaceLeaveHeadItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // Adding comes first; addWithDebugValidation then lets Epoxy remember the state that the
    // validate calls check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener fires before validation, so an edit the listener makes during bind is still
    // detected.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder,
      final Holder object, final int position) {
    // Detects edits made after addTo but before the row is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SpaceLeaveHeadItem_ desc(String desc) {
    // onMutation comes before the write, so Epoxy can flag a change to a model already added to a
    // controller.
    onMutation();
    super.setDesc(desc);
    return this;
  }

  public String desc() {
    return super.getDesc();
  }

  @Override
  public SpaceLeaveHeadItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceLeaveHeadItem_ onBind(
      OnModelBoundListener<SpaceLeaveHeadItem_, SpaceLeaveHeadItem.Holder> listener) {
    onMutation();
    // Any non-null listener counts the same in equals, so replacing it with another does not
    // trigger a rebind.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceLeaveHeadItem_ onUnbind(
      OnModelUnboundListener<SpaceLeaveHeadItem_, SpaceLeaveHeadItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceLeaveHeadItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceLeaveHeadItem_, SpaceLeaveHeadItem.Holder> listener) {
    onMutation();
    // Fired from onVisibilityChanged ahead of the base handling.
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceLeaveHeadItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceLeaveHeadItem_, SpaceLeaveHeadItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceLeaveHeadItem_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceLeaveHeadItem_ title(String title) {
    onMutation();
    // A new title string changes equals and hashCode, so the row is rebound with the new text.
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public SpaceLeaveHeadItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceLeaveHeadItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceLeaveHeadItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceLeaveHeadItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceLeaveHeadItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SpaceLeaveHeadItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceLeaveHeadItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceLeaveHeadItem_ reset() {
    // Clears three listener fields and both strings before the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setDesc(null);
    super.reset();
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The base cleanup runs before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener hears the new state before the base model does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // Passes the visible percentages and pixel sizes on unchanged, with the model and holder,
    // before the base handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceLeaveHeadItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceLeaveHeadItem_ show(boolean shouldBind) {
    super.show(shouldBind);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpaceLeaveHeadItem_)) return false;
    // The base comparison runs first, so models with different ids never reach the field checks.
    if (!super.equals(o)) return false;
    SpaceLeaveHeadItem_ that = (SpaceLeaveHeadItem_) o;
    // Listeners match on presence alone, not identity.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Strings compare by content, so the same title text in a new String instance counts as
    // unchanged.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Multiply by 31 then add each share. Listeners add 1 or 0, and each string adds its hash or 0
    // for null. Setting only desc from null to s adds s.hashCode() at the last step, with no
    // further multiplication.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two strings are printed, followed by the base description.
    return "SpaceLeaveHeadItem_{" +
        "title=" + getTitle() +
        ", desc=" + getDesc() +
        "}" + super.toString();
  }
}
