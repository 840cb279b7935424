/*
 * A list-row model for one reaction, adding change checks and listener hooks on top of
 * ReactionInfoSimpleItem. Each data setter calls onMutation before writing through the superclass
 * setter. The bind hooks check that the model's state has not changed since it was added to a
 * controller. Bound, unbound and visibility-state listeners are kept in fields and called around
 * binding. equals and hashCode compare the text fields by value but the click callback and
 * listeners only by presence, and this decides whether the list treats two models as the same.
 */
package io.valleria.app.features.home.room.detail.timeline.reactions;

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

import app.text.FormattedEvent;

import kotlin.jvm.functions.Function1;

public class ReactionInfoSimpleItem_ extends ReactionInfoSimpleItem implements GeneratedModel<ReactionInfoSimpleItem.Holder>, ReactionInfoSimpleItemBuilder {
  private OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass add, so the model is registered for the change checks in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final ReactionInfoSimpleItem.Holder dataBinding, final int position) {
    // Fails with this message if any setter ran after the model was added; position goes into the
    // error text.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReactionInfoSimpleItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that changes the model during
      // bind is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReactionInfoSimpleItem.Holder createNewHolder(ViewParent parent) {
    return new ReactionInfoSimpleItem.Holder();
  }

  @Override
  public ReactionInfoSimpleItem_ reactionKey(FormattedEvent reactionKey) {
    // The mutation check runs before the field changes, so a rejected change leaves the old value
    // in place.
    onMutation();
    super.setReactionKey(reactionKey);
    return this;
  }

  /**
   * The no-argument overload reads the value, while the one-argument overload writes it.
   */
  public FormattedEvent reactionKey() {
    return super.getReactionKey();
  }

  @Override
  public ReactionInfoSimpleItem_ authorDisplayName(String authorDisplayName) {
    onMutation();
    super.setAuthorDisplayName(authorDisplayName);
    return this;
  }

  public String authorDisplayName() {
    return super.getAuthorDisplayName();
  }

  @Override
  public ReactionInfoSimpleItem_ timeStamp(String timeStamp) {
    onMutation();
    super.setTimeStamp(timeStamp);
    return this;
  }

  public String timeStamp() {
    return super.getTimeStamp();
  }

  @Override
  public ReactionInfoSimpleItem_ userClicked(Function1 userClicked) {
    onMutation();
    super.setUserClicked(userClicked);
    return this;
  }

  public Function1 userClicked() {
    return super.getUserClicked();
  }

  @Override
  public ReactionInfoSimpleItem_ layout(@LayoutRes int layoutRes) {
    // Only narrows the return type so chained calls stay on this class.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ onBind(OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // A null listener clears the field; presence of the listener also changes equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ onUnbind(OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReactionInfoSimpleItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The stored listener is told first, then the superclass handles the same state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ReactionInfoSimpleItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReactionInfoSimpleItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void unbind(ReactionInfoSimpleItem.Holder object) {
    // The superclass unbinds first, then the listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReactionInfoSimpleItem_ id(long id) {
    // Each id overload delegates and returns this as the concrete type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(CharSequence charSequence, long otherId) {
    super.id(charSequence, otherId);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(CharSequence charSequence1, CharSequence... otherCharSequences) {
    super.id(charSequence1, otherCharSequences);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ reset() {
    // Listeners are cleared directly and data through the superclass setters, so reset does not
    // call onMutation; super.reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setReactionKey(null);
    super.setAuthorDisplayName(null);
    super.setTimeStamp(null);
    super.setUserClicked(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ReactionInfoSimpleItem_)) {
      return false;
    }
    // Superclass equality is checked before any field here, so a mismatch there ends the
    // comparison early.
    if (!super.equals(o)) {
      return false;
    }
    ReactionInfoSimpleItem_ that = (ReactionInfoSimpleItem_) o;
    // Listeners count only by presence: two models with different non-null bound listeners are
    // still equal, but one with a listener and one without differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getReactionKey() != null ? !getReactionKey().equals(that.getReactionKey()) : that.getReactionKey() != null) {
      return false;
    }
    if (getAuthorDisplayName() != null ? !getAuthorDisplayName().equals(that.getAuthorDisplayName()) : that.getAuthorDisplayName() != null) {
      return false;
    }
    if (getTimeStamp() != null ? !getTimeStamp().equals(that.getTimeStamp()) : that.getTimeStamp() != null) {
      return false;
    }
    // Same presence-only rule for the click callback: two different lambdas compare equal.
    if ((getUserClicked() == null) != (that.getUserClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals field by field, adding 1 or 0 for presence-only fields. Setting just the
    // bound listener on an otherwise equal model adds 1 at that step, which seven later
    // multiplications by 31 turn into a difference of 31^7, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // visibility-changed listeners are not stored, their slot always adds 0
    result = 31 * result;
    result = 31 * result + (getReactionKey() != null ? getReactionKey().hashCode() : 0);
    result = 31 * result + (getAuthorDisplayName() != null ? getAuthorDisplayName().hashCode() : 0);
    result = 31 * result + (getTimeStamp() != null ? getTimeStamp().hashCode() : 0);
    result = 31 * result + (getUserClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three text fields but no listeners or callback, and appends the superclass string.
    return "ReactionInfoSimpleItem_{" +
        "reactionKey=" + getReactionKey() +
        ", authorDisplayName=" + getAuthorDisplayName() +
        ", timeStamp=" + getTimeStamp() +
        "}" + super.toString();
  }
}
