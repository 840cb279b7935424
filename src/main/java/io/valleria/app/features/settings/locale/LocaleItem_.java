/*
 * Epoxy model for one locale row, built over LocaleItem. Its fluent setters for title, subtitle,
 * click listener and callbacks call onMutation before changing state, so Epoxy's validation can
 * catch edits made after the model was added. Bind, unbind and visibility-state callbacks are
 * stored here and fired around the base class's own handling. handlePreBind and handlePostBind
 * check that the model did not change since being added or during binding. equals and hashCode
 * compare title and subtitle by value but listeners only by whether they are set, and that is what
 * Epoxy's diffing uses to decide on a rebind.
 */
package io.valleria.app.features.settings.locale;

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
 * Generated file. Do not modify! */
public class LocaleItem_ extends LocaleItem implements GeneratedModel<LocaleItem.Holder>, LocaleItemBuilder {
  /**
   * Null until onBind is given a listener; reset sets it back to null.
   */
  private OnModelBoundListener<LocaleItem_, LocaleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LocaleItem_, LocaleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * No method in this class assigns it, so it stays null and adds a constant term to hashCode.
   */
  private OnModelVisibilityChangedListener<LocaleItem_, LocaleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LocaleItem_, LocaleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final LocaleItem.Holder object, final int position) {
    // Runs before binding and fails if the model's state no longer matches what was recorded when
    // it was added at this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LocaleItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bind listener runs after the base bind, and the check that follows catches a listener
      // or bind that mutated the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LocaleItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The stored listener is told first, then LocaleItem's own handling runs.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo runs first, then the model goes to the controller through Epoxy's validating
    // add path.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(LocaleItem.Holder holder) {
    super.unbind(holder);
    // The listener fires only after LocaleItem has finished its own unbind.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Set a listener that will be called when this model is bound to a view.<br>
   * <br>
   * Note that this replaces any previous <b>bind</b> listeners you have set.
   */
  public LocaleItem_ onBind(
      OnModelBoundListener<LocaleItem_, LocaleItem.Holder> onModelBoundListener) {
    // Listener setters go through onMutation too, because equals and hashCode count whether each
    // listener is set, so changing one alters the model's state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /** Set a listener that will be called when this model is unbound from a view.<br>
   * <br>
   * Note that this replaces any previous <b>unbind</b> listeners you have set.
   */

  public LocaleItem_ onUnbind(
      OnModelUnboundListener<LocaleItem_, LocaleItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Set a listener that will be called when this model becomes fully visible or invisible.<br>
   * <br>
   * Note that this replaces any previous <b>visibilityState</b> listeners you have set.
   */

  public LocaleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocaleItem_, LocaleItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public LocaleItem.Holder createNewHolder(ViewParent parent) {
    return new LocaleItem.Holder();
  }

  /**
   * The listener is not stored.
   */
  public LocaleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocaleItem_, LocaleItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
        return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LocaleItem.Holder holder) {
    // Only delegates; no listener stored here is fired for this event.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * @see LocaleItem#setClickListener(Function1)
   */
  public LocaleItem_ clickListener(Function1 clickListener) {
    onMutation();
    // The listener is kept in LocaleItem. Since this model compares it only by presence, replacing
    // one non-null listener with another does not count as a change in equals.
    super.setClickListener(clickListener);
    return this;
  }

  public Function1 clickListener() {
    return super.getClickListener();
  }

  public LocaleItem_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  public LocaleItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  /**
   * The id overloads only forward to the base and return this typed as LocaleItem_, so chained
   * builder calls keep the subclass type.
   */
  public LocaleItem_ id(long id) {
    super.id(id);
    return this;
  }

  public LocaleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public LocaleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public LocaleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public LocaleItem_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  public LocaleItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LocaleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocaleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LocaleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LocaleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LocaleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocaleItem_ reset() {
    // Clears the three listeners this class sets and LocaleItem's title, subtitle and click
    // listener, then lets the base reset the rest.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubtitle(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocaleItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocaleItem_ that = (LocaleItem_) o;
    // Listeners compare by presence only. Two models with different non-null bind listeners are
    // still equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: equal when both are null, or when both are non-null and String.equals
    // holds.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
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
    // Each listener adds 1 when set and 0 when not. With base hash h and only a bind listener set,
    // this step gives 31*h + 1, and the two following steps multiply that by 31 and add 0 each
    // time.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    // Like equals, only presence counts, so swapping click listeners leaves the hash unchanged.
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base toString is appended after the closing brace.
    return "LocaleItem_{" +
        "title=" + getTitle() +
        ", subtitle=" + getSubtitle() +
        "}" + super.toString();
  }
}
