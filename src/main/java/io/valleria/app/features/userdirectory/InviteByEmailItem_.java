/*
 * Wraps InviteByEmailItem as an Epoxy model with chainable setters for the found user, the click
 * listener and the selected flag, plus optional bound, unbound and visibility-state callbacks.
 * Each setter calls onMutation before writing, so Epoxy can reject changes made once the model is
 * in a controller. handlePreBind and handlePostBind check that state again around binding. equals
 * and hashCode drive Epoxy's diffing: listeners count only by whether they are set, while the
 * found user and the selected flag are compared by value. reset nulls the stored callbacks and
 * properties before delegating to the base reset.
 */
package io.valleria.app.features.userdirectory;

import android.view.ViewParent;

import androidx.annotation.CallSuper;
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

/**
 * Generated file. Do not modify!
 */
public class InviteByEmailItem_ extends InviteByEmailItem implements GeneratedModel<InviteByEmailItem.Holder>, InviteByEmailItemBuilder {
  /**
   * Optional callbacks start null, are set only through the matching builder methods, and are
   * skipped by the bind, unbind and visibility hooks while null.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  public InviteByEmailItem_() {
    super();
  }

  @Override
  @CallSuper
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, final InviteByEmailItem.Holder holder,
      final int position) {
    // Epoxy compares the model's current state with the state recorded when addTo ran, and throws
    // with this message if they differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @CallSuper
  public void handlePostBind(final InviteByEmailItem.Holder holder, int position) {
    // The bound listener runs after the base bind. The check that follows catches bind code or a
    // listener that changed the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InviteByEmailItem_ foundItem(SolsaFenUser foundItem) {
    // onMutation comes before the write, so a model that is already in a controller's list fails
    // here instead of silently going out of sync with the diff.
    onMutation();
    super.setFoundItem(foundItem);
    return this;
  }

  public SolsaFenUser foundItem() {
    return super.getFoundItem();
  }

  @Override
  public InviteByEmailItem_ clickListener(Function1 clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1 clickListener() {
    return super.getClickListener();
  }

  @Override
  public InviteByEmailItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @CallSuper
  @Override
  public void unbind(InviteByEmailItem.Holder holder) {
    // The base unbind runs first, so the unbound listener sees the holder after the superclass's
    // own unbind work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public InviteByEmailItem_ onBind(
      OnModelBoundListener onModelBoundListener) {
    onMutation();
    // Passing null removes the callback; equals and hashCode then treat the model as having no
    // bound listener.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public InviteByEmailItem_ onUnbind(
      OnModelUnboundListener onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public InviteByEmailItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @CallSuper
  @Override
  public void onVisibilityStateChanged(int visibilityState, InviteByEmailItem.Holder holder) {
    OnModelVisibilityStateChangedListener listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      // The user callback gets the model, the holder and the state in that order, and it fires
      // before the base class handles the same state change.
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public InviteByEmailItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, InviteByEmailItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public InviteByEmailItem_ reset() {
    // Callbacks are cleared along with the properties, so a reused instance keeps nothing from its
    // previous configuration; selected goes back to false.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setFoundItem(null);
    super.setClickListener(null);
    super.setSelected(false);
    super.reset();
    return this;
  }

  @Override
  public InviteByEmailItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created empty and does not use the parent; Epoxy binds its views afterwards.
    return new InviteByEmailItem.Holder();
  }

  @Override
  public InviteByEmailItem_ layout(@LayoutRes int layoutRes) {
    // This override and the others like it only narrow the return type, so a chain of builder
    // calls keeps the InviteByEmailItem_ type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InviteByEmailItem_ show() {
    super.show();
    return this;
  }

  @Override
  public InviteByEmailItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InviteByEmailItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InviteByEmailItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Instances of the plain base class never equal this model, even when their fields match.
    if (!(o instanceof InviteByEmailItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InviteByEmailItem_ that = (InviteByEmailItem_) o;
    // Listeners are compared by presence only, so two models with different non-null listeners are
    // equal, and replacing a lambda alone does not cause a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The found user is compared null-safely through its own equals.
    if (getFoundItem() != null ? !getFoundItem().equals(that.getFoundItem()) : that.getFoundItem() != null) {
      return false;
    }
    // Like the lifecycle callbacks, the click listener counts only as set or unset.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term is folded in with the usual multiplier of 31. Presence flags add 1 or 0 so the
    // hash agrees with equals; for example, with only the bound listener set, the three listener
    // steps add 1, 0 and 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (getFoundItem() != null ? getFoundItem().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the found user and selected appear in the text; the listeners are left out, and the
    // base description is appended after the closing brace.
    return "InviteByEmailItem_{"  + "foundItem=" + getFoundItem()
       + ", selected=" + getSelected()
      + "}" + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base addTo, Epoxy's debug validation is attached, which the later state checks
    // rely on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public InviteByEmailItem_ id(@Nullable CharSequence key) {
    // The id overloads forward to the base id logic unchanged and return this for chaining.
    super.id(key);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }
}
