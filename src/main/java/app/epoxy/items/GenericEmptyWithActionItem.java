/*
 * Describes an empty-state row with a title, a description, an icon with optional tint and an
 * action stub, all held in the TitleDescriptionModel base. Setters from
 * GenericEmptyWithActionItemBuilder call onMutation, store the value in the base and return the
 * same instance for chaining. Public listener fields receive bind, unbind and visibility
 * callbacks, and the pre- and post-bind hooks check the model against the state recorded when
 * addTo put it in a controller. The action stub is read by equals, hashCode and toString but never
 * changes their results, so two items that differ only in their action are treated as the same
 * model.
 */
package app.epoxy.items;

import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class GenericEmptyWithActionItem extends TitleDescriptionModel implements GeneratedModel, GenericEmptyWithActionItemBuilder {

  /**
   * Called after each bind; only whether it is set counts in equals and hashCode.
   */
  public OnModelBoundListener<GenericEmptyWithActionItem, TitleDescriptionHolder> boundListener;
  public OnModelUnboundListener<GenericEmptyWithActionItem, TitleDescriptionHolder> unboundListener;
  /**
   * Told of visibility state changes before the base class handles them.
   */
  public OnModelVisibilityStateChangedListener<GenericEmptyWithActionItem, TitleDescriptionHolder> visibilityStateListener;

  @Override
  public void unbind(TitleDescriptionHolder holder) {
    // Delegates so the unbound listener fires on every unbind.
    unbindWithListener(holder);
  }

  public void unbindWithListener(TitleDescriptionHolder holder) {
    // The base unbind runs first, then the listener gets the already-unbound holder.
    super.unbind(holder);
    OnModelUnboundListener<GenericEmptyWithActionItem, TitleDescriptionHolder> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // When Epoxy validation is on, this records the state that the later pre- and post-bind checks
    // compare against.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final Object object, int position) {
    notifyPreBind(holder, (TitleDescriptionHolder) object, position);
  }

  @Override
  public void handlePostBind(final Object object, int position) {
    notifyPostBind((TitleDescriptionHolder) object, position);
  }

  @Override
  public TitleDescriptionHolder createNewHolder(ViewParent parent) {
    // Ignores the parent and returns a new, empty holder each time.
    return new TitleDescriptionHolder();
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem description(String description) {
    // Rejects the change if the model can no longer be mutated, as every property setter here
    // does.
    onMutation();
    super.setDescription(description);
    return this;
  }

  public void notifyPostBind(TitleDescriptionHolder holder, int position) {
    OnModelBoundListener<GenericEmptyWithActionItem, TitleDescriptionHolder> listener = boundListener;
    if (listener != null) {
      // The listener runs before validation, so a model changed by the listener fails the check.
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void notifyPreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, TitleDescriptionHolder holder, int position) {
    // Catches setter calls made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem hide() {
    super.hide();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem iconRes(int iconRes) {
    onMutation();
    // Stored as an int; reset writes 0 here, and equals compares it with !=.
    super.setIconRes(iconRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GenericEmptyWithActionItem)) return false;
    if (!super.equals(o)) return false;
    GenericEmptyWithActionItem that = (GenericEmptyWithActionItem) o;
    // Listeners count only by whether they are set, so different non-null listeners still compare
    // equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) return false;
    // The icon resource is a primitive int, unlike the nullable tint below.
    if (getIconRes() != that.getIconRes()) return false;
    // A null tint equals only another null tint.
    if (getIconTint() != null ? !getIconTint().equals(that.getIconTint()) : that.getIconTint() != null) return false;
    // the action stub is read but takes no part in the comparison
    getActionStub();
    that.getActionStub();
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Fields are folded in with factor 31 in the order equals checks them; for example, with base
    // hash 1 and all three listeners null, the result is 29791 before the title step.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    // 961 == 31 * 31
    result = 961 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    // iconRes is added as is, so an icon of 0 contributes nothing beyond the multiply.
    result = 31 * result + getIconRes();
    result = 31 * result + (getIconTint() != null ? getIconTint().hashCode() : 0);
    result = 31 * result;
    // the action stub is read but adds nothing to the hash
    getActionStub();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem id(long id) {
    super.id(id);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem id(Number... ids) {
    super.id(ids);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem iconTint(@Nullable @ColorInt Integer iconTint) {
    onMutation();
    // A null tint is stored as null; the value is a colour int, not a resource id.
    super.setIconTint(iconTint);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public String toString() {
    String title = getTitle();
    String description = getDescription();
    int iconRes = getIconRes();
    // String.valueOf turns a null tint into the text null.
    String iconTint = String.valueOf(getIconTint());
    getActionStub();
    return "GenericEmptyWithActionItem_{"
        + "title=" + title
        + ", description=" + description
        + ", iconRes=" + iconRes
        + ", iconTint=" + iconTint
        + ", buttonAction=" + null
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TitleDescriptionHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleDescriptionHolder object) {
    // Goes through notifyVisibilityStateChanged, which tells the listener first and the base class
    // second.
    notifyVisibilityStateChanged(visibilityState, object);
  }

  public void notifyVisibilityStateChanged(int visibilityState, TitleDescriptionHolder object) {
    OnModelVisibilityStateChangedListener<GenericEmptyWithActionItem, TitleDescriptionHolder> listener = visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    // Uses the super setters, so no onMutation check runs while clearing.
    super.setTitle(null);
    super.setDescription(null);
    // The icon resets to 0 because it is an int, while title, description, tint and stub reset to
    // null.
    super.setIconRes(0);
    super.setIconTint(null);
    super.setActionStub(null);
    // EpoxyModel state is reset last.
    super.reset();
    return this;
  }


  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem show() {
    super.show();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GenericEmptyWithActionItem title(@Nullable String title) {
    onMutation();
    // Null is accepted; equals then matches it only with another null title.
    super.setTitle(title);
    return this;
  }
}
