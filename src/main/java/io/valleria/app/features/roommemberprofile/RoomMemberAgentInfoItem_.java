/*
 * Epoxy list model for a room member's agent info row. On top of RoomMemberAgentInfoItem it stores
 * a space name, an about text and a click handler for the space, and exposes them through chained
 * setters that return the same instance. A controller configures the model and calls addTo. Epoxy
 * then creates a Holder and runs handlePreBind, the base bind and handlePostBind, and later calls
 * unbind. Each setter calls onMutation first so that a change made after the model was added can
 * be caught, and the bind-time checks compare the current state with what was recorded at addTo.
 * equals and hashCode decide whether a row counts as changed when Epoxy diffs models.
 */
package io.valleria.app.features.roommemberprofile;

import android.view.View;
import android.view.ViewParent;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RoomMemberAgentInfoItem_ extends RoomMemberAgentInfoItem implements GeneratedModel<RoomMemberAgentInfoItem.Holder>, RoomMemberAgentInfoItemBuilder {
  /**
   * Stays set until replaced or cleared by reset; handlePostBind calls it with the adapter
   * position after the holder is bound.
   */
  private OnModelBoundListener<RoomMemberAgentInfoItem_, RoomMemberAgentInfoItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomMemberAgentInfoItem_, RoomMemberAgentInfoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomMemberAgentInfoItem_, RoomMemberAgentInfoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityStateChanged before the superclass receives the same state.
   */
  private OnModelVisibilityStateChangedListener<RoomMemberAgentInfoItem_, RoomMemberAgentInfoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public RoomMemberAgentInfoItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new Holder; the parent argument is not used.
    return new RoomMemberAgentInfoItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final RoomMemberAgentInfoItem.Holder holder, final int position) {
    // Runs before binding: if any field changed after addTo recorded the model's state, the check
    // fails with this message, which catches edits made after the controller built its list.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, RoomMemberAgentInfoItem.Holder object) {
    // Only forwards to the superclass; no listener is consulted on this path.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth,visibleTop,visibleBottom, object);
  }

  @Override
  public void handlePostBind(final RoomMemberAgentInfoItem.Holder holder, final int position) {
    // The listener sees the holder after the base bind has filled it; the second check then
    // catches a listener or bind code that mutated the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomMemberAgentInfoItem.Holder object) {

    // The listener runs before the superclass handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  public RoomMemberAgentInfoItem_ onBind(
      OnModelBoundListener<RoomMemberAgentInfoItem_, RoomMemberAgentInfoItem.Holder> onModelBoundListener) {
    // onMutation comes before the assignment, so a model already added to a controller is flagged
    // before the listener is swapped.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.<br>
   * <br>
   * You may clear some data when view is unbound.
   */
  public RoomMemberAgentInfoItem_ onUnbind(
      OnModelUnboundListener<RoomMemberAgentInfoItem_, RoomMemberAgentInfoItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * The given listener is not kept; this only marks the model as changed.
   */
  public RoomMemberAgentInfoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomMemberAgentInfoItem_, RoomMemberAgentInfoItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  /**
   * Register a listener that will be called when this model visibility state changes.<br>
   * Be wary of allocations in this callback. Avoid them if possible.<br>
   */
  public RoomMemberAgentInfoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomMemberAgentInfoItem_, RoomMemberAgentInfoItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public RoomMemberAgentInfoItem_ spaceName(String spaceName) {
    // Same three steps as every setter here: flag the mutation, store the value through the
    // superclass setter, then return this so calls can chain.
    onMutation();
    super.setSpaceName(spaceName);
    return this;
  }

  @Override
  public RoomMemberAgentInfoItem_ about(String about) {
    onMutation();
    super.setAbout(about);
    return this;
  }

  @Override
  public RoomMemberAgentInfoItem_ spaceClickListener(Function1<? super View, Unit> spaceClickListener) {
    onMutation();
    super.setSpaceClickListener(spaceClickListener);
    return this;
  }

  @Override
  public RoomMemberAgentInfoItem_ id(long id) {
    // Each id overload passes straight to EpoxyModel and returns this, typed as
    // RoomMemberAgentInfoItem_, so builder calls keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public RoomMemberAgentInfoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomMemberAgentInfoItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RoomMemberAgentInfoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomMemberAgentInfoItem_ id(@Nullable CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomMemberAgentInfoItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoomMemberAgentInfoItem_ layout(@LayoutRes int layoutRes) {
    // layout, show, hide and spanSizeOverride follow the same pass-through pattern as the id
    // overloads.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomMemberAgentInfoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomMemberAgentInfoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomMemberAgentInfoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomMemberAgentInfoItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public String spaceName() {
    // The getters read through the superclass; the builder methods with the same names but one
    // argument are the setters.
    return super.getSpaceName();
  }

  public String about() {
    return super.getAbout();
  }

  public Function1<? super View, Unit> spaceClickListener() {
    return super.getSpaceClickListener();
  }

  @Override
  public void unbind(RoomMemberAgentInfoItem.Holder holder) {
    // The base unbind runs first, then the listener, so the listener sees the holder only after
    // the base unbind has run.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model in the controller; addWithDebugValidation then lets the
    // controller record this model's state so handlePreBind and handlePostBind have something to
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RoomMemberAgentInfoItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoomMemberAgentInfoItem_ that = (RoomMemberAgentInfoItem_) o;
    // Listeners compare only on whether they are set: two models holding different non-null
    // listeners are equal, so swapping one listener for another does not by itself make Epoxy
    // rebind the row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe string comparison: both null counts as equal, while one null and one set counts as
    // different.
    if (getSpaceName() != null ? !getSpaceName().equals(that.getSpaceName()) : that.getSpaceName() != null) {
      return false;
    }
    if (getAbout() != null ? !getAbout().equals(that.getAbout()) : that.getAbout() != null) {
      return false;
    }
    // The click handler follows the same presence-only rule as the model listeners.
    if ((getSpaceClickListener() == null) != (that.getSpaceClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each part in with the usual factor 31; listeners add 1 when set and 0 when not, which
    // matches the presence-only comparison in equals so equal models hash equally.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSpaceName() != null ? getSpaceName().hashCode() : 0);
    result = 31 * result + (getAbout() != null ? getAbout().hashCode() : 0);
    result = 31 * result + (getSpaceClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the two text fields; the listeners are left out, and the superclass string is
    // appended after the closing brace.
    return "RoomMemberAgentInfoItem_{" +
        "spaceName=" + getSpaceName() +
        ", about=" + getAbout() +
        "}" + super.toString();
  }

  @Override
  public RoomMemberAgentInfoItem_ reset() {
    // Clears every listener and field this class sets before super.reset, so a reused model starts
    // out like a new one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setSpaceName(null);
    super.setAbout(null);
    super.setSpaceClickListener(null);
    super.reset();
    return this;
  }
}
