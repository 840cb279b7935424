/*
 * Epoxy list model for a form header with a title, a subtitle and a list of child models, adding
 * chainable setters, lifecycle listeners and value-based equality on top of FormHeadTitleItem.
 * Each data setter calls onMutation before writing to the superclass, so Epoxy can report changes
 * made after the model was added to a controller. The bind, unbind and visibility callbacks run
 * any stored listener and then check, through validateStateHasNotChangedSinceAdded, that the model
 * was not changed. equals and hashCode compare the three data fields and only whether each
 * listener is set, and reset clears all of them.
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

import java.util.List;

public class FormHeadTitleItem_ extends FormHeadTitleItem
		implements GeneratedModel<FormHeadTitleItem.Holder>, FormHeadTitleItemBuilder {

  /**
   * Null means no listener is set; only whether it is null counts in equals and hashCode.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public FormHeadTitleItem_() {
  }

  @Override
  public FormHeadTitleItem.Holder createNewHolder(ViewParent parent) {
    return new FormHeadTitleItem.Holder();
  }

  @Override
  public FormHeadTitleItem_ headTitle(String headTitle) {
    // onMutation must run before the write, so a change to an already added model is caught before
    // it lands.
    onMutation();
    super.setHeadTitle(headTitle);
    return this;
  }

  @Override
  public FormHeadTitleItem_ headSubTitle(String headSubTitle) {
    onMutation();
    super.setHeadSubTitle(headSubTitle);
    return this;
  }

  @Override
  public FormHeadTitleItem_ childItems(List<? extends EpoxyModel<?>> childItems) {
    onMutation();
    super.setChildItems(childItems);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; addWithDebugValidation then records its state so later
    // bind checks can detect changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public FormHeadTitleItem_ id(CharSequence key) {

    // The id overloads only delegate to the superclass and return this, so chained calls keep the
    // concrete FormHeadTitleItem_ type.
    super.id(key);
    return this;
  }

  @Override
  public FormHeadTitleItem_ id(CharSequence key1, CharSequence... key2) {

    super.id(key1, key2);
    return this;
  }

  @Override
  public FormHeadTitleItem_ id(CharSequence key1, long key2) {

    super.id(key1, key2);
    return this;
  }

  @Override
  public FormHeadTitleItem_ id(Number... keys) {

    super.id(keys);
    return this;
  }

  @Override
  public FormHeadTitleItem_ id(long key1, long key2) {

    super.id(key1, key2);
    return this;
  }

  @Override
  public FormHeadTitleItem_ id(long id) {

    super.id(id);
    return this;
  }

  @Override
  public FormHeadTitleItem_ layout(int layoutRes) {

    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormHeadTitleItem_ onBind(
      OnModelBoundListener listener) {

    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormHeadTitleItem_ onUnbind(
      OnModelUnboundListener listener) {

    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormHeadTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener) {

    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormHeadTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener listener) {

    onMutation();
    return this;
  }

  @Override
  public FormHeadTitleItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {

    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public String headTitle() {
    return super.getHeadTitle();
  }

  public String headSubTitle() {
    return super.getHeadSubTitle();
  }

  public List<? extends EpoxyModel<?>> childItems() {
    return super.getChildItems();
  }

  @Override
  public void handlePostBind(final FormHeadTitleItem.Holder holder, int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is reported with this message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, FormHeadTitleItem.Holder holder,
      int position) {
    // The check runs before any binding, which catches changes made between addTo and the first
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
        + "controller and being bound.", position);
  }

  @Override
  public void unbind(FormHeadTitleItem.Holder holder) {
    // The superclass unbinds first, so the unbound listener sees the holder after it has been
    // released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FormHeadTitleItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FormHeadTitleItem.Holder holder) {
    // The listener is told first and the superclass afterwards, which is the reverse of the unbind
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public FormHeadTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormHeadTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormHeadTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only instances of FormHeadTitleItem_ can be equal, and the superclass comparison must also
    // pass.
    if (!(o instanceof FormHeadTitleItem_)) return false;
    if (!super.equals(o)) return false;
    FormHeadTitleItem_ that = (FormHeadTitleItem_) o;
    // Listeners are compared by whether they are set, not by identity, so swapping one non-null
    // listener for another keeps two models equal and does not by itself cause Epoxy's diff to
    // rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Each field is null-safe: two null titles count as equal, while a null and a non-null title
    // do not.
    if ((getHeadTitle() != null ? !getHeadTitle().equals(that.getHeadTitle()) : that.getHeadTitle() != null)) {
      return false;
    }
    if ((getHeadSubTitle() != null ? !getHeadSubTitle().equals(that.getHeadSubTitle()) : that.getHeadSubTitle() != null)) {
      return false;
    }
    if ((getChildItems() != null ? !getChildItems().equals(that.getChildItems()) : that.getChildItems() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds a term that mirrors equals; with only the bound listener
    // set, its term is 1 and the two other listener terms are 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // the visibility-changed listener is never stored, so it always adds 0
    result = 31 * result;
    result = 31 * result + (getHeadTitle() != null ? getHeadTitle().hashCode() : 0);
    result = 31 * result + (getHeadSubTitle() != null ? getHeadSubTitle().hashCode() : 0);
    result = 31 * result + (getChildItems() != null ? getChildItems().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The superclass's own string is appended after the closing brace, and listeners are left out.
    return "FormHeadTitleItem_{" +
        "headTitle=" + getHeadTitle() +
        ", headSubTitle=" + getHeadSubTitle() +
        ", childItems=" + getChildItems() +
        "}" + super.toString();
  }

  @Override
  public FormHeadTitleItem_ reset() {
    // Listeners and fields are cleared before super.reset, so the model returns to its empty
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setHeadTitle(null);
    super.setHeadSubTitle(null);
    super.setChildItems(null);
    super.reset();
    return this;
  }
}
