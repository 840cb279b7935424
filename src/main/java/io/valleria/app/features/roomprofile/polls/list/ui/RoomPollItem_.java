/*
 * Makes RoomPollItem usable as an Epoxy model. It adds chainable setters for the date, title,
 * winner options, vote status and click callback. It also holds four optional lifecycle listeners
 * and calls them around the base class's bind, unbind and visibility handling. Each value setter
 * calls onMutation() before writing, and bind-time checks make sure the model has not changed
 * since it was added to a controller. equals and hashCode cover the four displayed values, but for
 * the callback and listeners they check only whether each one is set.
 */
package io.valleria.app.features.roomprofile.polls.list.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.timeline.item.PollOptionViewState;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! @see RoomPollItem
 */
public class RoomPollItem_ extends RoomPollItem implements GeneratedModel<RoomPollItem.Holder>, RoomPollItemBuilder {
  /**
   * The parent is not used; a new empty Holder is returned each time Epoxy asks for one.
   */
  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Null means none, and reset() clears all four.
   */
  private OnModelBoundListener<RoomPollItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomPollItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RoomPollItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomPollItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The id overloads only delegate to the base model and return this, so chaining keeps the
   * RoomPollItem_ type.
   */
  @Override
  public RoomPollItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomPollItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomPollItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomPollItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomPollItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomPollItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Calls onMutation() before storing so Epoxy can notice a change to a model already added to a
   * controller. The same order holds for every value and listener setter below.
   */
  @Override
  public RoomPollItem_ formattedDate(String formattedDate) {
    onMutation();
    super.setFormattedDate(formattedDate);
    return this;
  }

  public String formattedDate() {
    return super.getFormattedDate();
  }

  @Override
  public RoomPollItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public RoomPollItem_ winnerOptions(List<PollOptionViewState.PollEnded> winnerOptions) {
    onMutation();
    super.setWinnerOptions(winnerOptions);
    return this;
  }

  public List<PollOptionViewState.PollEnded> winnerOptions() {
    return super.getWinnerOptions();
  }

  @Override
  public RoomPollItem_ totalVotesStatus(String totalVotesStatus) {
    onMutation();
    super.setTotalVotesStatus(totalVotesStatus);
    return this;
  }

  public String totalVotesStatus() {
    return super.getTotalVotesStatus();
  }

  /**
   * The callback is raw-typed, and equality below looks only at whether it is set.
   */
  @Override
  public RoomPollItem_ clickListener(Function1 clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1 clickListener() {
    return super.getClickListener();
  }

  /**
   * Stored here rather than in the base class; handlePostBind calls it after the model is bound.
   */
  @Override
  public RoomPollItem_ onBind(OnModelBoundListener<RoomPollItem_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomPollItem_ onUnbind(OnModelUnboundListener<RoomPollItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomPollItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomPollItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomPollItem_ onVisibilityChanged(OnModelVisibilityChangedListener<RoomPollItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * layout and spanSizeOverride pass straight to EpoxyModel and return this for chaining.
   */
  @Override
  public RoomPollItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomPollItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Nulls the four listeners and all five values, then lets EpoxyModel.reset() clear its own
   * state. After this the model equals any other reset RoomPollItem_ with the same base state.
   */
  @Override
  public RoomPollItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setFormattedDate(null);
    super.setTitle(null);
    super.setWinnerOptions(null);
    super.setTotalVotesStatus(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public RoomPollItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomPollItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomPollItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Runs the bound listener first and only then validates, so a listener that changes the model
   * during binding is reported with the "changed during the bind call" message.
   */
  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks before binding that no setter changed the model after it was added to a controller;
   * holderProvider is not used.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holderProvider, final Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The base unbind runs first, and the listener is notified afterwards.
   */
  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener hears of the new state before the base class handles it. Note that it receives
   * the state as its third argument, not its first.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Same pattern as above: the listener runs first, then the base implementation, and the holder
   * moves to second place in the listener call.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * After the base class adds the model, addWithDebugValidation lets Epoxy record the model's
   * state for the later checks in handlePreBind and handlePostBind.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Equality requires the same class, equal base state, and equal date, title, winner list and
   * vote status, each compared null-safely. The four listeners and the click callback count only
   * as set or unset. For example, two models with equal texts whose click callbacks are different
   * lambdas are equal, but one with a callback and one without are not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RoomPollItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoomPollItem_ that = (RoomPollItem_) o;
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
    if (super.getFormattedDate() != null ? !super.getFormattedDate().equals(that.getFormattedDate()) : that.getFormattedDate() != null) {
      return false;
    }
    if (super.getTitle() != null ? !super.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (super.getWinnerOptions() != null ? !super.getWinnerOptions().equals(that.getWinnerOptions()) : that.getWinnerOptions() != null) {
      return false;
    }
    if (super.getTotalVotesStatus() != null ? !super.getTotalVotesStatus().equals(that.getTotalVotesStatus()) : that.getTotalVotesStatus() != null) {
      return false;
    }
    // Because only presence is compared, a new callback instance alone never makes two models
    // differ.
    if ((super.getClickListener()== null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike. It starts from the base hash, folds in each
   * listener and the click callback as 1 or 0 and each value's own hash or 0, multiplying by 31 at
   * each step with int overflow wrapping. Example: a base hash h, only a click callback set and
   * all values null gives 31^9·h + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (super.getFormattedDate() != null ? super.getFormattedDate().hashCode() : 0);
    result = 31 * result + (super.getTitle() != null ? super.getTitle().hashCode() : 0);
    result = 31 * result + (super.getWinnerOptions() != null ? super.getWinnerOptions().hashCode() : 0);
    result = 31 * result + (super.getTotalVotesStatus() != null ? super.getTotalVotesStatus().hashCode() : 0);
    result = 31 * result + (super.getClickListener()!= null ? 1 : 0);
    return result;
  }

  /**
   * Lists the four displayed values and then the base string; the listeners and the click callback
   * are left out.
   */
  @Override
  public String toString() {
    return "RoomPollItem_{" +
        "formattedDate=" + getFormattedDate() +
        ", title=" + getTitle() +
        ", winnerOptions=" + getWinnerOptions() +
        ", totalVotesStatus=" + getTotalVotesStatus() +
        "}" + super.toString();
  }
}
