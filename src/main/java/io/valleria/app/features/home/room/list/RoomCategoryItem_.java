/*
 * Epoxy model for a room-category row. On top of RoomCategoryItem it adds a chainable builder API,
 * optional bind, unbind and visibility listeners, and value-based equals and hashCode. Each
 * property setter calls onMutation() before writing to the parent class, so Epoxy can spot a model
 * that changed after it was added to a controller. handlePreBind and handlePostBind repeat that
 * check around binding. Epoxy diffs rebuilt lists with equals and hashCode, so a row is rebound
 * only when its title, counts or flags change, or when a listener appears or disappears. reset()
 * puts every field back to its default so the model can be reused.
 */
package io.valleria.app.features.home.room.list;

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

public class RoomCategoryItem_ extends RoomCategoryItem implements GeneratedModel<RoomCategoryItem.Holder>, RoomCategoryItemBuilder {
  /**
   * Each listener field starts null and fires only when set. equals and hashCode look only at
   * whether the bound, unbound and visibility-state listeners are set, never at which function
   * they hold.
   */
  private OnModelBoundListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the parent adds the model, this call lets the controller record the model's current
    // state when it validates, giving later mutation checks a baseline.
    addWithDebugValidation(controller);
  }

  /**
   * Runs after the holder is bound. The optional bound listener fires first, and the state check
   * that follows catches a listener or bind code that changed the model, which would leave the
   * view out of step with the diff.
   */
  public void handlePostBind(RoomCategoryItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(EpoxyViewHolder viewHolder,
      RoomCategoryItem.Holder holder, int position) {
    // Before binding, confirms that nothing changed the model since it was added. A change here
    // means the diff ran on stale values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RoomCategoryItem.Holder createNewHolder(ViewParent parent) {
    return new RoomCategoryItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RoomCategoryItem_)) {
      return false;
    }
    // super.equals first compares the base Epoxy model fields, such as the id, before any row
    // fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    RoomCategoryItem_ that = (RoomCategoryItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel ==null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel ==null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel ==null)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getItemCount() != that.getItemCount()) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    if (getUnreadNotificationCount() != that.getUnreadNotificationCount()) {
      return false;
    }
    if (getShowHighlighted() != that.getShowHighlighted()) {
      return false;
    }
    // Listeners count only by presence. Two rows titled "Rooms" with itemCount 3 and different
    // non-null listener functions are equal, so swapping the lambda alone does not rebind the row.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. For example, with result 7 and a
    // bound listener set, this step gives 31*7+1=218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // 961 is 31*31, so this step multiplies the running hash by 31 twice before adding the title
    // hash. A null title adds 0.
    result = 961 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getItemCount();
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + getUnreadNotificationCount();
    result = 31 * result + (getShowHighlighted() ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the row fields and then appends the base model's own text.
    return "RoomCategoryItem_{" +
        "title=" + getTitle() +
        ", itemCount=" + getItemCount() +
        ", expanded=" + getExpanded() +
        ", unreadNotificationCount=" + getUnreadNotificationCount() +
        ", showHighlighted=" + getShowHighlighted() +
        "}" + super.toString();
  }

  public void unbind(RoomCategoryItem.Holder holder) {
    // The parent's unbind runs before the optional unbound listener, so the listener sees the
    // holder after the parent's work is done.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, RoomCategoryItem.Holder holder) {
    // Here the listener runs before the parent handler, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public RoomCategoryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> onVisibilityChanged) {
    // Marks a mutation before storing the listener, so setting a listener on a model already added
    // is caught like any other property change.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  public void onVisibilityStateChanged(int visibilityState, RoomCategoryItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public RoomCategoryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * The id, layout, span and show/hide overrides only delegate to Epoxy and narrow the return type
   * to RoomCategoryItem_, which keeps chained calls on this class.
   */
  @Override
  public RoomCategoryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomCategoryItem_ id(Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public RoomCategoryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomCategoryItem_ id(CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public RoomCategoryItem_ id(CharSequence s, CharSequence... others) {
    super.id(s, others);
    return this;
  }

  @Override
  public RoomCategoryItem_ id(CharSequence s, long id2) {
    super.id(s, id2);
    return this;
  }

  @Override
  public RoomCategoryItem_ onBind(OnModelBoundListener<RoomCategoryItem_, RoomCategoryItem.Holder> onBind) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public RoomCategoryItem_ onUnbind(OnModelUnboundListener<RoomCategoryItem_, RoomCategoryItem.Holder> onUnbind) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public RoomCategoryItem_ title(String title) {
    // onMutation() comes before every property write, so Epoxy can report a change made after the
    // model was added to a controller instead of binding it silently.
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * Getters like this one read straight from the parent's property and never call onMutation().
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public RoomCategoryItem_ itemCount(int itemCount) {
    onMutation();
    super.setItemCount(itemCount);
    return this;
  }

  public int itemCount() {
    return super.getItemCount();
  }

  @Override
  public RoomCategoryItem_ expanded(boolean expanded) {
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return super.getExpanded();
  }

  @Override
  public RoomCategoryItem_ unreadNotificationCount(int unreadNotificationCount) {
    onMutation();
    super.setUnreadNotificationCount(unreadNotificationCount);
    return this;
  }

  public int unreadNotificationCount() {
    return super.getUnreadNotificationCount();
  }

  @Override
  public RoomCategoryItem_ showHighlighted(boolean showHighlighted) {
    onMutation();
    super.setShowHighlighted(showHighlighted);
    return this;
  }

  public boolean showHighlighted() {
    return super.getShowHighlighted();
  }

  @Override
  public RoomCategoryItem_ listener(Function1 listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1 listener() {
    return super.getListener();
  }

  @Override
  public RoomCategoryItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomCategoryItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RoomCategoryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomCategoryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomCategoryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomCategoryItem_ reset() {
    // Clears all four listeners and sets each row property back to its default: null title, zero
    // counts, false flags and a null listener. The base reset runs last, leaving the model as if
    // newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setItemCount(0);
    super.setExpanded(false);
    super.setUnreadNotificationCount(0);
    super.setShowHighlighted(false);
    super.setListener(null);
    super.reset();
    return this;
  }
}
