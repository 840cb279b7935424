/*
 * Epoxy list model that extends DiscoverSetupItem with chained setters for its image resource,
 * title, description, button text and click callback, plus optional bound, unbound and visibility
 * listeners. Each item setter and each listener setter calls onMutation before it writes. addTo
 * registers the model for debug validation, which handlePreBind and handlePostBind then check
 * against. equals and hashCode compare the image and text values by content, but the listeners and
 * the click callback only by whether they are set. Epoxy's diffing relies on that comparison, and
 * reset returns the item to defaults so it can be reused.
 */
package io.valleria.app.features.userdirectory;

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

public class DiscoverSetupItem_ extends DiscoverSetupItem implements GeneratedModel<DiscoverSetupItem.Holder>, DiscoverSetupItemBuilder {
  /**
   * Optional callback, where null means none. Only whether it is set, not which object it is,
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<DiscoverSetupItem_, DiscoverSetupItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind, after the parent's unbind has run.
   */
  private OnModelUnboundListener<DiscoverSetupItem_, DiscoverSetupItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  // Assigned by onVisibilityChanged(listener).
  private OnModelVisibilityChangedListener<DiscoverSetupItem_, DiscoverSetupItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Called from onVisibilityStateChanged before the parent's handling.
   */
  private OnModelVisibilityStateChangedListener<DiscoverSetupItem_, DiscoverSetupItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public DiscoverSetupItem_() {
    super();
  }

  @Override
  public void handlePostBind(final DiscoverSetupItem.Holder object, int position) {
    // The check below runs after this listener, so any change the listener makes to the model is
    // covered by the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final DiscoverSetupItem.Holder object,
      final int position) {
    // Runs before binding and compares against the state that addTo recorded, so a setter called
    // after adding but before binding is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent view is not used when the holder is created.
    return new DiscoverSetupItem.Holder();
  }

  @Override
  public DiscoverSetupItem_ id(long id) {
    // Each id overload delegates to the parent and returns this as DiscoverSetupItem_ so that
    // calls can chain.
    super.id(id);
    return this;
  }

  @Override
  public DiscoverSetupItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DiscoverSetupItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DiscoverSetupItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DiscoverSetupItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DiscoverSetupItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Order matters: the model is added first, and then its current state is recorded for the
    // later pre-bind and post-bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DiscoverSetupItem_ imageRes(int imageRes) {
    // onMutation comes before the write, so a change to a model already added can be flagged
    // before it lands.
    onMutation();
    super.setImageRes(imageRes);
    return this;
  }

  public int imageRes() {
    // Reading calls no onMutation because it leaves the state unchanged.
    return super.getImageRes();
  }

  @Override
  public DiscoverSetupItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public DiscoverSetupItem_ describe(String describe) {
    onMutation();
    super.setDescribe(describe);
    return this;
  }

  public String describe() {
    return super.getDescribe();
  }

  @Override
  public DiscoverSetupItem_ buttonText(String buttonText) {
    onMutation();
    super.setButtonText(buttonText);
    return this;
  }

  public String buttonText() {
    return super.getButtonText();
  }

  @Override
  public DiscoverSetupItem_ clickListener(Function1 clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1 clickListener() {
    return super.getClickListener();
  }

  @Override
  public DiscoverSetupItem_ onBind(
      OnModelBoundListener<DiscoverSetupItem_, DiscoverSetupItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // Listener setters also call onMutation, because whether a listener is present is part of
    // equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public DiscoverSetupItem_ onUnbind(
      OnModelUnboundListener<DiscoverSetupItem_, DiscoverSetupItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public DiscoverSetupItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DiscoverSetupItem_, DiscoverSetupItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public DiscoverSetupItem_ onVisibilityChanged(
      final OnModelVisibilityChangedListener<DiscoverSetupItem_, DiscoverSetupItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(DiscoverSetupItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public DiscoverSetupItem_ hide() {
    // These visibility, layout and span overrides only narrow the return type so calls can chain.
    super.hide();
    return this;
  }

  @Override
  public DiscoverSetupItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DiscoverSetupItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DiscoverSetupItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DiscoverSetupItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects a plain DiscoverSetupItem, so only this subclass can be equal.
    if (!(o instanceof DiscoverSetupItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DiscoverSetupItem_ that = (DiscoverSetupItem_) o;
    // Listeners are compared by presence only, so two models that each hold a different bound
    // listener still pass this check.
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
    // imageRes is an int compared by value. The strings below use null-safe equals, so two null
    // titles match.
    if (getImageRes() != that.getImageRes()) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDescribe() != null ? !getDescribe().equals(that.getDescribe()) : that.getDescribe() != null) {
      return false;
    }
    if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not to a running hash in base 31. With super.hashCode()
    // of 0 and only the bound listener set, the first four steps give 1, 31, 961 and 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getImageRes();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescribe() != null ? getDescribe().hashCode() : 0);
    result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out, and the parent's string is appended after the
    // closing brace.
    return "DiscoverSetupItem_{" +
        "imageRes=" + getImageRes() +
        ", title=" + getTitle() +
        ", describe=" + getDescribe() +
        ", buttonText=" + getButtonText() +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DiscoverSetupItem.Holder holder) {
    // The listener is notified before the parent handles the state change, which is the reverse of
    // the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DiscoverSetupItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public DiscoverSetupItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    // The parent setters are called directly instead of the chained ones, so no onMutation check
    // runs here. imageRes goes to 0 and the strings and callback go to null before the parent
    // resets its own state.
    super.setImageRes(0);
    super.setTitle(null);
    super.setDescribe(null);
    super.setButtonText(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }
}
