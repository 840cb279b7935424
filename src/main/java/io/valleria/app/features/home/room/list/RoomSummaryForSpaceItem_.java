/*
 * Builds one room-summary row for an Epoxy list on top of RoomSummaryForSpaceItem, which holds the
 * actual properties. Each chained setter first calls onMutation and then stores the value in the
 * parent property; each no-argument accessor reads it back. Four optional lifecycle listeners are
 * kept here and called from the bind, unbind and visibility callbacks. equals and hashCode cover
 * all 24 row properties, but the click and lifecycle listeners count only by whether they are set.
 * Epoxy records the hash taken in addTo and checks it again before and after binding, so every
 * property must be set before the model is added to a controller.
 */
package io.valleria.app.features.home.room.list;

import android.view.View;
import android.view.ViewParent;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import app.text.FormattedEvent;

import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel;
import io.valleria.core.room.RoomListDisplayMode;

import kotlin.jvm.functions.Function1;

import app.matrix.MatrixItem;

import presence.UserPresence;

public class RoomSummaryForSpaceItem_ extends RoomSummaryForSpaceItem implements GeneratedModel<RoomSummaryForSpaceItem.Holder>, RoomSummaryForSpaceItemBuilder {
  /**
   * Holds the bound, unbound and visibility listeners. Each stays null until its chained method
   * sets it, reset clears all four, and equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<RoomSummaryForSpaceItem_, RoomSummaryForSpaceItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomSummaryForSpaceItem_, RoomSummaryForSpaceItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RoomSummaryForSpaceItem_, RoomSummaryForSpaceItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomSummaryForSpaceItem_, RoomSummaryForSpaceItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RoomSummaryForSpaceItem_() {
    super();
  }

  @Override
  public RoomSummaryForSpaceItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation runs before the value is stored. This lets the Epoxy base class reject a change
    // to a model already added to a controller while debug validation is on. Every chained setter
    // in this class follows the same order and returns this so calls can be chained.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    // Reads the parent property directly, with no validation. Every no-argument accessor here
    // works the same way.
    return super.getAvatarRenderer();
  }

  @Override
  public RoomSummaryForSpaceItem_ displayMode(RoomListDisplayMode displayMode) {
    onMutation();
    super.setDisplayMode(displayMode);
    return this;
  }

  public RoomListDisplayMode displayMode() {
    return super.getDisplayMode();
  }

  @Override
  public RoomSummaryForSpaceItem_ draftContent(String draftContent) {
    onMutation();
    super.setDraftContent(draftContent);
    return this;
  }

  public String draftContent() {
    return super.getDraftContent();
  }

  @Override
  public RoomSummaryForSpaceItem_ encryptionTrustLevel(RoomEncryptionTrustLevel encryptionTrustLevel) {
    onMutation();
    super.setEncryptionTrustLevel(encryptionTrustLevel);
    return this;
  }

  public RoomEncryptionTrustLevel encryptionTrustLevel() {
    return super.getEncryptionTrustLevel();
  }

  @Override
  public RoomSummaryForSpaceItem_ favourite(boolean favourite) {
    onMutation();
    super.setFavourite(favourite);
    return this;
  }

  public boolean favourite() {
    return super.getFavourite();
  }

  @Override
  public RoomSummaryForSpaceItem_ hasDraft(boolean hasDraft) {
    onMutation();
    super.setHasDraft(hasDraft);
    return this;
  }

  public boolean hasDraft() {
    return super.getHasDraft();
  }

  @Override
  public RoomSummaryForSpaceItem_ hasFailedSending(boolean hasFailedSending) {
    onMutation();
    super.setHasFailedSending(hasFailedSending);
    return this;
  }

  public boolean hasFailedSending() {
    return super.getHasFailedSending();
  }

  @Override
  public RoomSummaryForSpaceItem_ hasUnreadMessage(boolean hasUnreadMessage) {
    onMutation();
    super.setHasUnreadMessage(hasUnreadMessage);
    return this;
  }

  public boolean hasUnreadMessage() {
    return super.getHasUnreadMessage();
  }

  @Override
  public RoomSummaryForSpaceItem_ itemClickListener(Function1 itemClickListener) {
    onMutation();
    // The click callback is a raw Function1. equals and hashCode only note whether one is set, so
    // passing a fresh lambda on each list rebuild does not by itself mark the row as changed.
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1 itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public RoomSummaryForSpaceItem_ izMute(boolean izMute) {
    onMutation();
    super.setIzMute(izMute);
    return this;
  }

  public boolean izMute() {
    return super.getIzMute();
  }

  @Override
  public RoomSummaryForSpaceItem_ izPublic(boolean izPublic) {
    onMutation();
    super.setIzPublic(izPublic);
    return this;
  }

  public boolean izPublic() {
    return super.getIzPublic();
  }

  @Override
  public RoomSummaryForSpaceItem_ lastEventTime(String lastEventTime) {
    onMutation();
    super.setLastEventTime(lastEventTime);
    return this;
  }

  public String lastEventTime() {
    return super.getLastEventTime();
  }

  @Override
  public RoomSummaryForSpaceItem_ lastFormattedEvent(FormattedEvent lastFormattedEvent) {
    onMutation();
    super.setLastFormattedEvent(lastFormattedEvent);
    return this;
  }

  public FormattedEvent lastFormattedEvent() {
    return super.getLastFormattedEvent();
  }

  @Override
  public RoomSummaryForSpaceItem_ latestSendUser(MatrixItem latestSendUser) {
    onMutation();
    // latestSendUser and matrixItem share the MatrixItem type, but they are separate properties
    // and are compared separately in equals and hashCode.
    super.setLatestSendUser(latestSendUser);
    return this;
  }

  public MatrixItem latestSendUser() {
    return super.getLatestSendUser();
  }

  @Override
  public RoomSummaryForSpaceItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public RoomSummaryForSpaceItem_ onBind(
      OnModelBoundListener<RoomSummaryForSpaceItem_, RoomSummaryForSpaceItem.Holder> listener) {
    onMutation();
    // Only one bound listener is held: a later call replaces it and null removes it. Because
    // equals checks only null-ness, swapping one non-null listener for another leaves the model
    // equal to its previous version.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomSummaryForSpaceItem_ onUnbind(
      OnModelUnboundListener<RoomSummaryForSpaceItem_, RoomSummaryForSpaceItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomSummaryForSpaceItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomSummaryForSpaceItem_, RoomSummaryForSpaceItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  // The listener is kept and told of each visibility change.
  @Override
  public RoomSummaryForSpaceItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomSummaryForSpaceItem_, RoomSummaryForSpaceItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomSummaryForSpaceItem_ showHighlighted(boolean showHighlighted) {
    onMutation();
    super.setShowHighlighted(showHighlighted);
    return this;
  }

  public boolean showHighlighted() {
    return super.getShowHighlighted();
  }

  @Override
  public RoomSummaryForSpaceItem_ showPresence(boolean showPresence) {
    onMutation();
    super.setShowPresence(showPresence);
    return this;
  }

  public boolean showPresence() {
    return super.getShowPresence();
  }

  @Override
  public RoomSummaryForSpaceItem_ showSelected(boolean showSelected) {
    onMutation();
    super.setShowSelected(showSelected);
    return this;
  }

  public boolean showSelected() {
    return super.getShowSelected();
  }

  @Override
  public RoomSummaryForSpaceItem_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public RoomSummaryForSpaceItem_ typingMessage(String typingMessage) {
    onMutation();
    super.setTypingMessage(typingMessage);
    return this;
  }

  public String typingMessage() {
    return super.getTypingMessage();
  }

  @Override
  public RoomSummaryForSpaceItem_ unreadNotificationCount(int unreadNotificationCount) {
    onMutation();
    // The count is stored as given. hashCode adds it directly as an int, not as a 0 or 1 flag like
    // the booleans.
    super.setUnreadNotificationCount(unreadNotificationCount);
    return this;
  }

  public int unreadNotificationCount() {
    return super.getUnreadNotificationCount();
  }

  @Override
  public RoomSummaryForSpaceItem_ useSingleLineForLastEvent(boolean useSingleLineForLastEvent) {
    onMutation();
    super.setUseSingleLineForLastEvent(useSingleLineForLastEvent);
    return this;
  }

  public boolean useSingleLineForLastEvent() {
    return super.getUseSingleLineForLastEvent();
  }

  @Override
  public RoomSummaryForSpaceItem_ userPresence(UserPresence userPresence) {
    onMutation();
    super.setUserPresence(userPresence);
    return this;
  }

  public UserPresence userPresence() {
    return super.getUserPresence();
  }

  @Override
  public RoomSummaryForSpaceItem_ itemLongClickListener(
      OnModelLongClickListener<RoomSummaryForSpaceItem_, RoomSummaryForSpaceItem.Holder> itemLongClickListener) {
    onMutation();
    // A null Epoxy listener clears the view listener instead of being wrapped. A non-null one is
    // wrapped in WrappedEpoxyModelClickListener, a View.OnLongClickListener that hands this model
    // and its holder to the callback on a long press.
    if (itemLongClickListener == null) {
      super.setItemLongClickListener((View.OnLongClickListener) null);
    } else {
      super.setItemLongClickListener(new WrappedEpoxyModelClickListener(itemLongClickListener));
    }
    return this;
  }

  @Override
  public RoomSummaryForSpaceItem_ itemLongClickListener(View.OnLongClickListener itemLongClickListener) {
    onMutation();
    // A plain view long-click listener is stored unwrapped, and it replaces any wrapped one set
    // through the other overload.
    super.setItemLongClickListener(itemLongClickListener);
    return this;
  }

  public View.OnLongClickListener itemLongClickListener() {
    return super.getItemLongClickListener();
  }


  @Override
  public RoomSummaryForSpaceItem_ id(long id) {
    // The id and layout overloads only delegate to the base method and narrow the return type, so
    // chained calls stay on this class.
    super.id(id);
    return this;
  }

  @Override
  public RoomSummaryForSpaceItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomSummaryForSpaceItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomSummaryForSpaceItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomSummaryForSpaceItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RoomSummaryForSpaceItem_ id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public RoomSummaryForSpaceItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Runs the base add first, then addWithDebugValidation, which in Epoxy records this model's
    // hashCode at that moment. handlePreBind and handlePostBind compare against that recorded
    // value, so a later setter call that changes the hash is reported.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any object that is not this model type is unequal, including a plain
    // RoomSummaryForSpaceItem.
    if (!(o instanceof RoomSummaryForSpaceItem_)) return false;
    // The base model state, such as id and layout, must match before any property here is
    // compared.
    if (!super.equals(o)) return false;
    RoomSummaryForSpaceItem_ that = (RoomSummaryForSpaceItem_) o;
    // Listeners count as equal whenever both are set or both are null. Which callback is held
    // never affects the result.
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
    // Object properties use a null-safe comparison: two nulls match, a null against a value does
    // not, and otherwise the value's own equals decides.
    if (getTypingMessage() != null ? !getTypingMessage().equals(that.getTypingMessage()) : that.getTypingMessage() != null) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getDisplayMode() != null ? !getDisplayMode().equals(that.getDisplayMode()) : that.getDisplayMode() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getLastFormattedEvent() != null ? !getLastFormattedEvent().equals(that.getLastFormattedEvent()) : that.getLastFormattedEvent() != null) {
      return false;
    }
    if (getLastEventTime() != null ? !getLastEventTime().equals(that.getLastEventTime()) : that.getLastEventTime() != null) {
      return false;
    }
    if (getLatestSendUser() != null ? !getLatestSendUser().equals(that.getLatestSendUser()) : that.getLatestSendUser() != null) {
      return false;
    }
    if (getEncryptionTrustLevel() != null ? !getEncryptionTrustLevel().equals(that.getEncryptionTrustLevel()) : that.getEncryptionTrustLevel() != null) {
      return false;
    }
    if (getUserPresence() != null ? !getUserPresence().equals(that.getUserPresence()) : that.getUserPresence() != null) {
      return false;
    }
    // Booleans and the unread count are compared by value.
    if (getShowPresence() != that.getShowPresence()) {
      return false;
    }
    if (getIzPublic() != that.getIzPublic()) {
      return false;
    }
    if (getIzMute() != that.getIzMute()) {
      return false;
    }
    if (getUnreadNotificationCount() != that.getUnreadNotificationCount()) {
      return false;
    }
    if (getHasUnreadMessage() != that.getHasUnreadMessage()) {
      return false;
    }
    if (getHasDraft() != that.getHasDraft()) {
      return false;
    }
    if (getDraftContent() != null ? !getDraftContent().equals(that.getDraftContent()) : that.getDraftContent() != null) {
      return false;
    }
    if (getFavourite() != that.getFavourite()) {
      return false;
    }
    if (getShowHighlighted() != that.getShowHighlighted()) {
      return false;
    }
    if (getHasFailedSending() != that.getHasFailedSending()) {
      return false;
    }
    // Click listeners follow the same rule as the lifecycle listeners: only whether each is set
    // counts.
    if ((getItemLongClickListener() == null) != (that.getItemLongClickListener() == null)) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if (getShowSelected() != that.getShowSelected()) {
      return false;
    }
    if (getUseSingleLineForLastEvent() != that.getUseSingleLineForLastEvent()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash. Each step multiplies by 31 and adds the next property's share: 1
    // or 0 for flags and listener presence, or the value's hashCode or 0 for objects. int overflow
    // wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTypingMessage() != null ? getTypingMessage().hashCode() : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getDisplayMode() != null ? getDisplayMode().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getLastFormattedEvent() != null ? getLastFormattedEvent().hashCode() : 0);
    result = 31 * result + (getLastEventTime() != null ? getLastEventTime().hashCode() : 0);
    result = 31 * result + (getLatestSendUser() != null ? getLatestSendUser().hashCode() : 0);
    result = 31 * result + (getEncryptionTrustLevel() != null ? getEncryptionTrustLevel().hashCode() : 0);
    result = 31 * result + (getUserPresence() != null ? getUserPresence().hashCode() : 0);
    result = 31 * result + (getShowPresence() ? 1 : 0);
    result = 31 * result + (getIzPublic() ? 1 : 0);
    result = 31 * result + (getIzMute() ? 1 : 0);
    // Worked example: raising unreadNotificationCount from 0 to 3 adds 3 at this step, and the ten
    // later steps multiply it by 31 each. The final hash therefore moves by 3 × 31^10 wrapped to
    // int, an odd and so nonzero amount, so this change always shows in the hash.
    result = 31 * result + getUnreadNotificationCount();
    result = 31 * result + (getHasUnreadMessage() ? 1 : 0);
    result = 31 * result + (getHasDraft() ? 1 : 0);
    result = 31 * result + (getDraftContent() != null ? getDraftContent().hashCode() : 0);
    result = 31 * result + (getFavourite() ? 1 : 0);
    result = 31 * result + (getShowHighlighted() ? 1 : 0);
    result = 31 * result + (getHasFailedSending() ? 1 : 0);
    result = 31 * result + (getItemLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getShowSelected() ? 1 : 0);
    result = 31 * result + (getUseSingleLineForLastEvent() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the row properties by name and value and then appends the base model's own text. The
    // listener fields are not printed.
    return "RoomSummaryForSpaceItem_{" +
        "typingMessage=" + getTypingMessage() +
        ", avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", displayMode=" + getDisplayMode() +
        ", subtitle=" + getSubtitle() +
        ", lastFormattedEvent=" + getLastFormattedEvent() +
        ", lastEventTime=" + getLastEventTime() +
        ", latestSendUser=" + getLatestSendUser() +
        ", encryptionTrustLevel=" + getEncryptionTrustLevel() +
        ", userPresence=" + getUserPresence() +
        ", showPresence=" + getShowPresence() +
        ", izPublic=" + getIzPublic() +
        ", izMute=" + getIzMute() +
        ", unreadNotificationCount=" + getUnreadNotificationCount() +
        ", hasUnreadMessage=" + getHasUnreadMessage() +
        ", hasDraft=" + getHasDraft() +
        ", draftContent=" + getDraftContent() +
        ", favourite=" + getFavourite() +
        ", showHighlighted=" + getShowHighlighted() +
        ", hasFailedSending=" + getHasFailedSending() +
        ", itemLongClickListener=" + getItemLongClickListener() +
        ", showSelected=" + getShowSelected() +
        ", useSingleLineForLastEvent=" + getUseSingleLineForLastEvent() +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The bound listener runs before the check. A property change made inside the listener, or
    // during the bind just finished, is therefore reported with this message at this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    String message = "The model was changed during the bind call.";
    validateStateHasNotChangedSinceAdded(message, position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // Runs just before the view is bound. It reports any change made after addTo recorded the hash
    // and before binding started.
    String message = "The model was changed between being added to the controller and being bound.";
    validateStateHasNotChangedSinceAdded(message, position);
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs first and the listener afterwards, so the listener sees the holder only
    // once the base cleanup is done.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is called before the base handling here, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // Same listener-first order as the state callback, passing the visible fractions and pixel
    // sizes through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // Creates a fresh Holder for each new view. The parent argument is not used.
    return new Holder();
  }

  @Override
  public RoomSummaryForSpaceItem_ hide() {
    // show and hide delegate to the base visibility flag and return this type for chaining.
    super.hide();
    return this;
  }

  @Override
  public RoomSummaryForSpaceItem_ reset() {
    // Clears all four listeners first, then returns every property to null, false or zero, without
    // calling onMutation, before the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTypingMessage(null);
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setDisplayMode(null);
    super.setSubtitle(null);
    super.setLastFormattedEvent(null);
    super.setLastEventTime(null);
    super.setLatestSendUser(null);
    super.setEncryptionTrustLevel(null);
    super.setUserPresence(null);
    super.setShowPresence(false);
    super.setIzPublic(false);
    super.setIzMute(false);
    super.setUnreadNotificationCount(0);
    super.setHasUnreadMessage(false);
    super.setHasDraft(false);
    super.setDraftContent(null);
    super.setFavourite(false);
    super.setShowHighlighted(false);
    super.setHasFailedSending(false);
    // The cast selects the View.OnLongClickListener setter for a null long-click listener.
    super.setItemLongClickListener((View.OnLongClickListener) null);
    super.setItemClickListener(null);
    super.setShowSelected(false);
    super.setUseSingleLineForLastEvent(false);
    super.reset();
    return this;
  }

  @Override
  public RoomSummaryForSpaceItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomSummaryForSpaceItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomSummaryForSpaceItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Delegates the grid span callback to the base model and returns this type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
