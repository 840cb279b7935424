/*
 * Epoxy model that extends PolicyItem. Each builder setter calls onMutation, writes a PolicyItem
 * property and returns this for chaining. Listener fields held here are invoked from the bind,
 * unbind and visibility hooks, and equals/hashCode let Epoxy tell rows apart when diffing.
 * handlePreBind, handlePostBind and addTo compare the model with the state recorded when it was
 * added to a controller.
 */
package io.valleria.app.features.login.terms;

import android.view.ViewParent;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PolicyItem_ extends PolicyItem
    implements GeneratedModel<PolicyItem.Holder>,
    PolicyItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityChanged and
   * onVisibilityStateChanged. Each stays null until set and is cleared by reset.
   */
  private OnModelBoundListener<PolicyItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PolicyItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PolicyItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PolicyItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // Returns a fresh Holder each time; the parent view is not consulted.
    return new Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder holder,
      int position) {
    // Runs before binding, so a model edited after it was added to a controller is caught here,
    // with the adapter position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the view is bound. The check that follows then catches a
      // listener that changes the model during binding.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PolicyItem_ onBind(OnModelBoundListener<PolicyItem_, Holder> listener
      ) {
    // onMutation comes before the write, so Epoxy's validation can reject a change to a model
    // already in use before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PolicyItem_ onUnbind(OnModelUnboundListener<PolicyItem_, Holder> listener
      ) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PolicyItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PolicyItem_, Holder> listener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PolicyItem_ onVisibilityChanged(OnModelVisibilityChangedListener<PolicyItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PolicyItem_ checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  /**
   * Getters read straight from PolicyItem and skip onMutation, so reading is allowed at any time.
   */
  public boolean checked() {
    return super.getChecked();
  }

  @Override
  public PolicyItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public PolicyItem_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public PolicyItem_ horizontalPadding(Integer horizontalPadding) {
    onMutation();
    // null is accepted here and is also the value reset restores.
    super.setHorizontalPadding(horizontalPadding);
    return this;
  }

  public Integer horizontalPadding() {
    return super.getHorizontalPadding();
  }

  @Override
  public PolicyItem_ checkChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener) {
    onMutation();
    super.setCheckChangeListener(checkChangeListener);
    return this;
  }

  public CompoundButton.OnCheckedChangeListener checkChangeListener() {
    return super.getCheckChangeListener();
  }

  @Override
  public PolicyItem_ checkChangeListener(OnModelCheckedChangeListener checkChangeListener) {
    onMutation();
    // A null Epoxy listener clears the property. A non-null one is wrapped, so PolicyItem only
    // ever holds a CompoundButton.OnCheckedChangeListener, and the later of the two overloads
    // wins.
    if (checkChangeListener == null) {
      super.setCheckChangeListener((CompoundButton.OnCheckedChangeListener) null);
    } else {
      super.setCheckChangeListener(new WrappedEpoxyModelCheckedChangeListener(checkChangeListener));
    }
    return this;
  }

  @Override
  public PolicyItem_ clickListener(Function1<Object, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1<Object, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public PolicyItem_ reset() {
    // Restores every property to false or null and then resets the base model, without calling
    // onMutation itself, so a reused model starts from defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChecked(false);
    super.setTitle(null);
    super.setSubtitle(null);
    super.setHorizontalPadding(null);
    super.setCheckChangeListener((CompoundButton.OnCheckedChangeListener) null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    // The unbind listener runs after PolicyItem's own unbind logic has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // The user listener runs before PolicyItem's own handling, which is the reverse of the order
    // in unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public PolicyItem_ id(long id) {
    // The id, layout, span and visibility overrides only narrow the return type to PolicyItem_ for
    // chaining. Unlike the property setters, they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public PolicyItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PolicyItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PolicyItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * @param key The first key of the model's ID.
   * @param keyOther remaining keys that will be appended to the first
   */
  @Override
  public PolicyItem_ id(CharSequence key, CharSequence... keyOther) {
    super.id(key, keyOther);
    return this;
  }

  @Override
  public PolicyItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PolicyItem_ layout(int defaultLayout) {
    super.layout(defaultLayout);
    return this;
  }

  @Override
  public PolicyItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PolicyItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PolicyItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PolicyItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After adding the model, records its state for debug validation, so the bind-time checks can
    // detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any object that is not a PolicyItem_ is unequal. super.equals then compares the base model
    // state, such as the id.
    if (!(o instanceof PolicyItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PolicyItem_ that = (PolicyItem_) o;
    // Listeners count only by whether they are set, so two models holding different non-null
    // listeners still compare equal, and replacing a lambda alone does not make a row differ.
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
    if (getChecked() != that.getChecked()) {
      return false;
    }
    // Title, subtitle and padding use null-safe value equality, so two null titles are equal.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getHorizontalPadding() != null ? !getHorizontalPadding().equals(that.getHorizontalPadding()) : that.getHorizontalPadding() != null) {
      return false;
    }
    if ((getCheckChangeListener() == null) != (that.getCheckChangeListener() == null)) {
      return false;
    }
    return (getClickListener() == null) == (that.getClickListener() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals step by step: each listener adds 1 if set and 0 if not. For example, with
    // base hash h and only onBind set, the result after this line is 31*h+1, and each later step
    // multiplies by 31 again.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A checked row adds 1 and an unchecked row adds 0, keeping the hash consistent with equals on
    // checked.
    result = 31 * result + (getChecked() ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getHorizontalPadding() != null ? getHorizontalPadding().hashCode() : 0);
    // Like the model listeners, callbacks contribute only their presence, matching equals.
    result = 31 * result + (getCheckChangeListener() != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listener and the four model listeners are left out. The base model's string is
    // appended after the closing brace.
    return "PolicyItem_{" +
        "checked=" + getChecked() +
        ", title=" + getTitle() +
        ", subtitle=" + getSubtitle() +
        ", horizontalPadding=" + getHorizontalPadding() +
        ", checkChangeListener=" + getCheckChangeListener() +
        "}" + super.toString();
  }
}
