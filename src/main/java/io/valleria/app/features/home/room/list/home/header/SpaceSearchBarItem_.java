/*
 * Wraps the SpaceSearchBarItem model in a chainable builder with optional lifecycle listeners, and
 * adds accessors for its two click callbacks, which are held in the base class. Each listener or
 * callback setter calls onMutation before it stores its value and returns this, and the bind hooks
 * check that the model has not changed since it was added to a controller. The bound listener runs
 * after the base bind, the unbound listener after the base unbind, and visibility listeners before
 * the base handling. Equality and hashing consider listeners and callbacks only by whether they
 * are set, never by identity.
 */
package io.valleria.app.features.home.room.list.home.header;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public class SpaceSearchBarItem_ extends SpaceSearchBarItem implements GeneratedModel<SpaceSearchBarItem.Holder>, SpaceSearchBarItemBuilder {
  /**
   * Each listener field stays null until its builder method sets it; the callbacks receive this
   * model and its holder along with the event details.
   */
  private OnModelBoundListener<SpaceSearchBarItem_, SpaceSearchBarItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceSearchBarItem_, SpaceSearchBarItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceSearchBarItem_, SpaceSearchBarItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceSearchBarItem_, SpaceSearchBarItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public SpaceSearchBarItem_() {
    super();
  }

  @Override
  public SpaceSearchBarItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used, and every call returns a new Holder.
    return new SpaceSearchBarItem.Holder();
  }

  @Override
  public void handlePostBind(final SpaceSearchBarItem.Holder object, int position) {
    // This runs after the holder has been bound, and the check that follows it catches any change
    // that the listener or the bind made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceSearchBarItem.Holder object,
      final int position) {
    // Before binding, this checks that nothing changed the model between addTo and this bind, and
    // it passes the adapter position along.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(SpaceSearchBarItem.Holder object) {
    // The base unbind runs first, so the listener is called only after the base class has finished
    // its own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceSearchBarItem_ onBind(
      OnModelBoundListener<SpaceSearchBarItem_, SpaceSearchBarItem.Holder> listener) {
    // onMutation comes before the assignment, so a change to a model that is already added to a
    // controller is flagged before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceSearchBarItem_ onUnbind(
      OnModelUnboundListener<SpaceSearchBarItem_, SpaceSearchBarItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceSearchBarItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceSearchBarItem_, SpaceSearchBarItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceSearchBarItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceSearchBarItem_, SpaceSearchBarItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final SpaceSearchBarItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the visible percentages and pixel sizes before the base class handles
      // the same event.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final SpaceSearchBarItem.Holder object) {
    // The listener is called first, and the base handling follows.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceSearchBarItem_ reset() {
    // Clears the bound, unbound and visibility-state listeners and both click callbacks before the
    // base reset. The callbacks are cleared through the base setters directly, so reset does not
    // go through onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setSearchClick(null);
    super.setAddRoomClick(null);
    super.reset();
    return this;
  }

  @Override
  public SpaceSearchBarItem_ hide() {
    // These overrides only narrow the return type to SpaceSearchBarItem_, so that a chain keeps
    // access to the click setters after a call to a base method.
    super.hide();
    return this;
  }

  @Override
  public SpaceSearchBarItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceSearchBarItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceSearchBarItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceSearchBarItem_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public Function1 searchClick() {
    // This reads the value straight from the base getter, so it is null if the callback was never
    // set or was cleared by reset.
    return super.getSearchClick();
  }

  @Override
  public SpaceSearchBarItem_ searchClick(Function1 searchClick) {
    // This goes through onMutation like the listener setters, then stores the value through the
    // base setter, so the value itself is kept only in the base class.
    onMutation();
    super.setSearchClick(searchClick);
    return this;
  }

  public Function1 addRoomClick() {
    // Like searchClick(), this returns the base class's current value, which may be null.
    return super.getAddRoomClick();
  }

  @Override
  public SpaceSearchBarItem_ addRoomClick(Function1 addRoomClick) {
    // Same order as searchClick: the mutation check runs first, then the value is stored in the
    // base class.
    onMutation();
    super.setAddRoomClick(addRoomClick);
    return this;
  }

  @Override
  public SpaceSearchBarItem_ id(long id) {
    // Each id overload passes its key to the base class and returns this; Epoxy uses the resulting
    // id to match this model across builds.
    super.id(id);
    return this;
  }

  @Override
  public SpaceSearchBarItem_ id(@org.jetbrains.annotations.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceSearchBarItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceSearchBarItem_ id(@org.jetbrains.annotations.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceSearchBarItem_ id(@org.jetbrains.annotations.Nullable CharSequence key1,
      @org.jetbrains.annotations.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceSearchBarItem_ id(@org.jetbrains.annotations.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model to the controller, and addWithDebugValidation then records its
    // state so that the later bind checks can detect any change.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpaceSearchBarItem_)) return false;
    if (!super.equals(o)) return false;
    SpaceSearchBarItem_ that = (SpaceSearchBarItem_) o;
    // Listeners are compared only by whether they are set, so models built with different lambdas
    // for the same role still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The click callbacks are compared the same way, set against unset, so a new lambda on each
    // build keeps otherwise equal models equal.
    if ((getSearchClick() == null) != (that.getSearchClick() == null)) {
      return false;
    }
    return (getAddRoomClick() == null) == (that.getAddRoomClick() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This folds six set-or-unset flags into the base hash with multiplier 31. For example, if
    // super.hashCode() were 0 and only searchClick were set, the steps would give 0, 0, 0, 0, 1
    // and then 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSearchClick() != null ? 1 : 0);
    result = 31 * result + (getAddRoomClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The output is the class tag with empty braces, followed directly by the base class's string.
    return "SpaceSearchBarItem_{" +
        "}" + super.toString();
  }
}
