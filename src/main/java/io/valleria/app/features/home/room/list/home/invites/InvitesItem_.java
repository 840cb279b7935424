/*
 * Epoxy list model for an invite row. It is a fluent builder over InvitesItem's properties plus
 * four optional lifecycle listeners, and each setter calls onMutation before writing so Epoxy can
 * flag changes made after the model was added to a controller. The controller calls addTo, then
 * handlePreBind, the inherited bind and handlePostBind, while unbind and the two visibility
 * callbacks forward to whichever listener is set. equals and hashCode compare data properties by
 * value but listeners and Function1 callbacks only by whether they are null, so swapping one
 * lambda for another does not count as a change when Epoxy diffs models.
 */
package io.valleria.app.features.home.room.list.home.invites;

import android.view.ViewParent;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

import app.matrix.MatrixItem;
import membership.ChangeMembershipState;

public class InvitesItem_ extends InvitesItem
    implements GeneratedModel<InvitesItem.Holder>, InvitesItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set, and reset clears all four.
   */
  private OnModelBoundListener<InvitesItem_, InvitesItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InvitesItem_, InvitesItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InvitesItem_, InvitesItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InvitesItem_, InvitesItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public InvitesItem_() {
    super();
  }

  @Override
  public InvitesItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used here; a new empty Holder is returned for Epoxy to bind to the
    // inflated view.
    return new InvitesItem.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, InvitesItem.Holder holder, int position) {
    // When debug validation is on, this throws with the given message if the hashCode differs from
    // the one recorded in addTo, so mutating a model after adding it to the controller surfaces at
    // bind time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(InvitesItem.Holder holder, int position) {
    // The bound listener runs after the inherited bind, and the second check then catches a bind
    // or listener that mutated the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InvitesItem_ onBind(
      OnModelBoundListener<InvitesItem_, InvitesItem.Holder> onModelBoundListener) {
    // onMutation runs before the write so Epoxy can reject a change to a model already added to a
    // controller instead of letting diffing silently go stale.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public InvitesItem_ onUnbind(
      OnModelUnboundListener<InvitesItem_, InvitesItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public InvitesItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvitesItem_, InvitesItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public InvitesItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvitesItem_, InvitesItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void unbind(InvitesItem.Holder holder) {
    // The superclass unbind runs before the unbound listener is told, and the listener is skipped
    // when none was set.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public InvitesItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public InvitesItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public InvitesItem_ eventTime(String eventTime) {
    onMutation();
    super.setEventTime(eventTime);
    return this;
  }

  public String eventTime() {
    return super.getEventTime();
  }

  @Override
  public InvitesItem_ inviteContent(String inviteContent) {
    onMutation();
    super.setInviteContent(inviteContent);
    return this;
  }

  public String inviteContent() {
    return super.getInviteContent();
  }

  @Override
  public InvitesItem_ listener(Function1 listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1 listener() {
    return super.getListener();
  }

  @Override
  public InvitesItem_ changeMembershipState(ChangeMembershipState changeMembershipState) {
    onMutation();
    super.setChangeMembershipState(changeMembershipState);
    return this;
  }

  public ChangeMembershipState changeMembershipState() {
    return super.getChangeMembershipState();
  }

  @Override
  public InvitesItem_ acceptListener(Function1 acceptListener) {
    onMutation();
    super.setAcceptListener(acceptListener);
    return this;
  }

  public Function1 acceptListener() {
    return super.getAcceptListener();
  }

  @Override
  public InvitesItem_ rejectListener(Function1 rejectListener) {
    onMutation();
    super.setRejectListener(rejectListener);
    return this;
  }

  public Function1 rejectListener() {
    return super.getRejectListener();
  }

  @Override
  public InvitesItem_ reset() {
    // Clears all four listeners and all eight properties before the superclass reset, so a reused
    // model starts from the same state as a freshly built one.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setEventTime(null);
    super.setInviteContent(null);
    super.setListener(null);
    super.setChangeMembershipState(null);
    super.setAcceptListener(null);
    super.setRejectListener(null);
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InvitesItem.Holder holder) {
    // The attached listener is told before the superclass handler, with the model and holder moved
    // in front of the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvitesItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public InvitesItem_ layout(int layoutRes) {
    // These overrides of the base fluent methods only call through and narrow the return type to
    // InvitesItem_, so a chain can keep calling the property setters above.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InvitesItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InvitesItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InvitesItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvitesItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvitesItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvitesItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InvitesItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InvitesItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InvitesItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InvitesItem_ show() {
    super.show();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // When debug validation is on, addWithDebugValidation records the current hashCode after the
    // model joins the controller; the pre- and post-bind checks compare against that value.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof rejects any other model class, then super.equals compares the inherited base
    // state before the fields of this model are checked.
    if (!(o instanceof InvitesItem_)) return false;
    if (!super.equals(o)) return false;
    InvitesItem_ that = (InvitesItem_) o;
    // Listeners are compared only by nullness: two models holding different non-null listeners are
    // equal, while one with a listener and one without are not.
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
    // Data properties use null-safe equals: both null counts as equal, exactly one null counts as
    // different.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getEventTime() != null ? !getEventTime().equals(that.getEventTime()) : that.getEventTime() != null) {
      return false;
    }
    if (getInviteContent() != null ? !getInviteContent().equals(that.getInviteContent()) : that.getInviteContent() != null) {
      return false;
    }
    // Function-typed properties get the same nullness-only comparison as the listeners above.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if (getChangeMembershipState() != null ? !getChangeMembershipState().equals(that.getChangeMembershipState()) : that.getChangeMembershipState() != null) {
      return false;
    }
    if ((getAcceptListener() == null) != (that.getAcceptListener() == null)) {
      return false;
    }
    if ((getRejectListener() == null) != (that.getRejectListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: each listener and Function1 property adds 1 or 0,
    // and each data property adds its own hash. Example: starting from r, a set bound listener and
    // no unbound listener give 31*(31*r+1)+0 = 961*r+31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getEventTime() != null ? getEventTime().hashCode() : 0);
    result = 31 * result + (getInviteContent() != null ? getInviteContent().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getChangeMembershipState() != null ? getChangeMembershipState().hashCode() : 0);
    result = 31 * result + (getAcceptListener() != null ? 1 : 0);
    result = 31 * result + (getRejectListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and Function1 properties are left out of the text, and the superclass text is
    // appended after the closing brace.
    return "InvitesItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", eventTime=" + getEventTime() +
        ", inviteContent=" + getInviteContent() +
        ", changeMembershipState=" + getChangeMembershipState() +
        "}" + super.toString();
  }
}
