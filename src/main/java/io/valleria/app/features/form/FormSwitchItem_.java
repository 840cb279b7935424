/*
 * Wraps FormSwitchItem as an Epoxy model that can be configured by chained calls, with getters,
 * optional lifecycle listeners and value-based equality. Each attribute setter calls onMutation
 * before writing to the base class, so Epoxy can notice changes made after addTo has handed the
 * model to a controller. handlePreBind and handlePostBind then check that the model's state still
 * matches what was recorded when it was added. That check is why equals and hashCode must cover
 * every field the row displays. The four listener fields are invoked from handlePostBind, unbind
 * and the two visibility callbacks, and reset clears them.
 */
package io.valleria.app.features.form;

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

/**
 * Holder is FormSwitchItem's nested holder type; every setter here returns FormSwitchItem_ rather
 * than the base type so calls can be chained.
 */
public class FormSwitchItem_ extends FormSwitchItem
    implements GeneratedModel<FormSwitchItem.Holder>, FormSwitchItemBuilder {
  /**
   * Runs after each bind in handlePostBind; equals and hashCode look only at whether it is set,
   * not at which instance it is.
   */
  private OnModelBoundListener<FormSwitchItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has finished its own unbind work.
   */
  private OnModelUnboundListener<FormSwitchItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Both visibility listeners are optional; when null, the matching callback only reaches the base
   * class.
   */
  private OnModelVisibilityChangedListener<FormSwitchItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FormSwitchItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * The parent is ignored and each call returns a new, empty Holder, which Epoxy fills from the
   * inflated view before binding.
   */
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * onMutation runs before the write, so a change to a model already added to a controller is
   * reported rather than silently applied.
   */
  public FormSwitchItem_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHelper, final Holder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show and layout delegate to the base model and return this only so they can be chained.
   */
  public FormSwitchItem_ hide() {
    super.hide();
    return this;
  }

  public FormSwitchItem_ listener(Function1 listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public FormSwitchItem_ onBind(
      OnModelBoundListener<FormSwitchItem_, Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public FormSwitchItem_ onUnbind(
      OnModelUnboundListener<FormSwitchItem_, Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public FormSwitchItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setListener(null);
    super.setEnabled(false);
    super.setSwitchChecked(false);
    super.setTitle(null);
    super.setSummary(null);
    super.setUseRoundShape(false);
    super.reset();
    return this;
  }

  public FormSwitchItem_ summary(String summary) {
    onMutation();
    super.setSummary(summary);
    return this;
  }

  public FormSwitchItem_ switchChecked(boolean switchChecked) {
    onMutation();
    super.setSwitchChecked(switchChecked);
    return this;
  }

  public FormSwitchItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public FormSwitchItem_ useRoundShape(boolean useRoundShape) {
    onMutation();
    super.setUseRoundShape(useRoundShape);
    return this;
  }

  @Override
  public FormSwitchItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public FormSwitchItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormSwitchItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Each getter shares its name with the matching setter and differs only by taking no argument.
   */
  public boolean enabled() {
    return super.getEnabled();
  }

  public Function1 listener() {
    return super.getListener();
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public FormSwitchItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public String summary() {
    return super.getSummary();
  }

  public boolean switchChecked() {
    return super.getSwitchChecked();
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public void unbind(final Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public boolean useRoundShape() {
    return super.getUseRoundShape();
  }

  @Override
  public FormSwitchItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormSwitchItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public FormSwitchItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormSwitchItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public FormSwitchItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormSwitchItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormSwitchItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormSwitchItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormSwitchItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FormSwitchItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController models) {
    super.addTo(models);
    addWithDebugValidation(models);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FormSwitchItem_)) return false;
    if (!super.equals(o)) return false;
    FormSwitchItem_ that = (FormSwitchItem_) o;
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
    if ((getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null)) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (getSwitchChecked() != that.getSwitchChecked()) {
      return false;
    }
    if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
      return false;
    }
    if ((getSummary() != null ? !getSummary().equals(that.getSummary()) : that.getSummary() != null)) {
      return false;
    }
    if (getUseRoundShape() != that.getUseRoundShape()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getListener() != null ? getListener().hashCode() : 0);
    _result = 31 * _result + (getEnabled() ? 1 : 0);
    _result = 31 * _result + (getSwitchChecked() ? 1 : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getSummary() != null ? getSummary().hashCode() : 0);
    _result = 31 * _result + (getUseRoundShape() ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "FormSwitchItem_{" +
        "enabled=" + getEnabled() +
        ", switchChecked=" + getSwitchChecked() +
        ", title=" + getTitle() +
        ", summary=" + getSummary() +
        ", useRoundShape=" + getUseRoundShape() +
        "}" + super.toString();
  }
}
