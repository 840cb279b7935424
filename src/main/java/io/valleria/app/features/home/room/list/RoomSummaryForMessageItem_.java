/*
 * Holds the display state of one room row for an Epoxy list and exposes it through chained
 * setters, plain getters and value-style equals, hashCode and toString. Each property setter calls
 * onMutation, stores the value through the parent class's setter, and returns this so a row can be
 * built in one chain. Four model-level listeners (bound, unbound, visibility, visibility-state)
 * live only in this class and are called around the parent's bind, unbind and visibility
 * callbacks. Equality and hashing cover every property that reset clears, but they compare
 * listeners and click callbacks only by whether each is set. The state recorded when the model is
 * added is checked again before and after binding.
 */
package io.valleria.app.features.home.room.list;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import io.valleria.app.features.matrixto.SpaceCardRenderer;
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel;
import io.valleria.core.room.RoomListDisplayMode;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.text.FormattedEvent;
import io.valleria.app.features.home.AvatarRenderer;
import app.matrix.MatrixItem;
import app.matrix.MatrixItem.MatrixItemMember;
import presence.UserPresence;

public class RoomSummaryForMessageItem_ extends RoomSummaryForMessageItem implements GeneratedModel<RoomSummaryForMessageItem.Holder>, RoomSummaryForMessageItemBuilder {
  /**
   * Called from handlePostBind once the holder is bound; null means no callback. Only its presence
   * counts in equals and hashCode, so swapping one non-null listener for another does not change
   * either.
   */
  private OnModelBoundListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind only after the parent's unbind has run; null means nothing is called.
   */
  private OnModelUnboundListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged(listener) and called from onVisibilityChanged(float, float,
   * int, int, Holder) with the model, holder and all four measurements.
   */
  private OnModelVisibilityChangedListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged(listener) and called with the raw int state before the
   * parent sees it.
   */
  private OnModelVisibilityStateChangedListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ avatarRenderer(@Nullable AvatarRenderer avatarRenderer) {
    // onMutation runs before the value is stored so Epoxy's mutation check sees every property
    // change; each property setter below follows the same order.
    onMutation();
    super.setAvatarRenderer( avatarRenderer);
    return this;
  }

  @Override
  public @NonNull Holder createNewHolder(@NonNull final ViewParent parent_) {
    // The parent view is ignored and each call returns a new Holder, so no holder is shared
    // between rows.
    return new Holder();
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ displayMode(@NonNull RoomListDisplayMode displayMode) {
    onMutation();
    // The setter takes a non-null mode, but reset stores null, so displayMode() can return null on
    // a reset model until this is called again.
    super.setDisplayMode( displayMode);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ draftContent(@Nullable String draftContent) {
    onMutation();
    // Independent of hasDraft: equals and hashCode compare the two separately, so a draft text
    // with hasDraft false is a distinct state.
    super.setDraftContent( draftContent);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ encryptionTrustLevel(@Nullable RoomEncryptionTrustLevel encryptionTrustLevel) {
    onMutation();
    super.setEncryptionTrustLevel( encryptionTrustLevel);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ favourite(boolean favourite) {
    onMutation();
    super.setFavourite( favourite);
    return this;
  }

  public void handlePostBind(Holder holder_, int position) {
    // The field is copied into a local before the null check, so the listener that passed the
    // check is the one that gets called.
    OnModelBoundListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> listener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    if (listener_epoxyGeneratedModel != null)  {
      // The listener runs before the validation below, so a listener that changes the model during
      // bind is reported rather than going unnoticed.
      listener_epoxyGeneratedModel.onModelBound(this, holder_, position);
    }
    // Compares the current state with what was recorded when the model was added. Because hashCode
    // includes listener presence, even attaching a listener from inside the bound callback counts
    // as a change here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(EpoxyViewHolder viewHolder_,
      Holder holder_, int position) {
    // Runs before binding with its own message, so a change made between addTo and bind is told
    // apart from one made during bind. Neither holder argument is used.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ hasDraft(boolean hasDraft) {
    onMutation();
    super.setHasDraft( hasDraft);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ hasFailedSending(boolean hasFailedSending) {
    onMutation();
    super.setHasFailedSending( hasFailedSending);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ hasUnreadMessage(boolean hasUnreadMessage) {
    onMutation();
    super.setHasUnreadMessage( hasUnreadMessage);
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ hide() {
    // Only narrows the return type to this class so a chain can go on to the row's own setters; no
    // onMutation call is made here.
    super.hide();
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ itemClickListener(@Nullable Function1 itemClickListener) {
    onMutation();
    // equals and hashCode check only whether this is set, so passing a fresh lambda on every
    // rebuild leaves an otherwise unchanged row equal to its last copy.
    super.setItemClickListener( itemClickListener);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ izAi(boolean izAi) {
    onMutation();
    super.setIzAi( izAi);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ izMute(boolean izMute) {
    onMutation();
    super.setIzMute( izMute);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ izPublic(boolean izPublic) {
    onMutation();
    super.setIzPublic( izPublic);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ lastEventTime(@Nullable String lastEventTime) {
    onMutation();
    super.setLastEventTime( lastEventTime);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ lastFormattedEvent(@Nullable FormattedEvent lastFormattedEvent) {
    onMutation();
    super.setLastFormattedEvent( lastFormattedEvent);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ matrixItem(@Nullable MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem( matrixItem);
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ onBind(
      OnModelBoundListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> onModelBoundListener) {
    onMutation();
    // Goes through onMutation like a property because a listener's presence is part of hashCode;
    // setting one after the model is added would change that hash.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ onUnbind(
      OnModelUnboundListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> onModelUnboundListener) {
    onMutation();
    // Same rule as onBind: only null versus non-null affects equals and hashCode.
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ peopleYouKnow(@Nullable List<MatrixItemMember> peopleYouKnow) {
    onMutation();
    // Compared with List.equals in equals, so two rows match only when the same members appear in
    // the same order.
    super.setPeopleYouKnow( peopleYouKnow);
    return this;
  }

  /**
   * Puts every property back to its type default (null, false, 0) and drops the bound, unbound,
   * visibility-state and visibility-changed listeners, so a reused model starts out matching a new one. Any property
   * added to the class needs a line here as well as in equals, hashCode and toString.
   */
  @Override
  public RoomSummaryForMessageItem_ reset() {
    // The four model listeners are cleared first, then each property through the parent's setter,
    // and super.reset last so base-model state is cleared after this class's own.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTypingMessage( null);
    super.setAvatarRenderer( null);
    super.setMatrixItem( null);
    super.setPeopleYouKnow( null);
    super.setSpaceCardRenderer( null);
    // After this, displayMode() returns null even though the builder setter requires a non-null
    // mode.
    super.setDisplayMode( null);
    super.setSubtitle( null);
    super.setFavourite( false);
    super.setLastFormattedEvent( null);
    super.setLastEventTime( null);
    super.setEncryptionTrustLevel( null);
    super.setUserPresence( null);
    super.setShowPresence( false);
    super.setIzPublic( false);
    // Zero, like a new int field, so a reset row and a new row hash the same at this step.
    super.setUnreadNotificationCount( 0);
    super.setHasUnreadMessage( false);
    super.setHasDraft( false);
    super.setDraftContent( null);
    super.setIzMute( false);
    super.setShowHighlighted( false);
    super.setHasFailedSending( false);
    super.setItemLongClickListener( null);
    super.setItemClickListener( null);
    super.setShowSelected( false);
    super.setUseSingleLineForLastEvent( false);
    super.setIzAi( false);
    // Base-model state is cleared only after every property above.
    super.reset();
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ showHighlighted(boolean showHighlighted) {
    onMutation();
    super.setShowHighlighted( showHighlighted);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ showPresence(boolean showPresence) {
    onMutation();
    super.setShowPresence( showPresence);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ showSelected(boolean showSelected) {
    onMutation();
    super.setShowSelected( showSelected);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ spaceCardRenderer(@Nullable SpaceCardRenderer spaceCardRenderer) {
    onMutation();
    super.setSpaceCardRenderer( spaceCardRenderer);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ subtitle(@Nullable String subtitle) {
    onMutation();
    super.setSubtitle( subtitle);
    return this;
  }

  @NonNull
  @Override
  public RoomSummaryForMessageItem_ typingMessage(@Nullable String typingMessage) {
    onMutation();
    super.setTypingMessage( typingMessage);
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ unreadNotificationCount(int unreadNotificationCount) {
    onMutation();
    // No range check: any int, negative included, is stored and then added unchanged into
    // hashCode.
    super.setUnreadNotificationCount( unreadNotificationCount);
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ useSingleLineForLastEvent(boolean useSingleLineForLastEvent) {
    onMutation();
    super.setUseSingleLineForLastEvent( useSingleLineForLastEvent);
    return this;
  }

  @Nullable
  @Override
  public RoomSummaryForMessageItem_ userPresence(@Nullable UserPresence userPresence) {
    onMutation();
    super.setUserPresence( userPresence);
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ itemLongClickListener(
      OnModelLongClickListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> clickListener) {
    onMutation();
    // Null is passed straight through, so no wrapper exists and equals sees the callback as unset.
    // A non-null callback is wrapped in WrappedEpoxyModelClickListener, which adapts a model-aware
    // long-click callback to the View.OnLongClickListener the parent stores.
    if (clickListener == null) {
      super.setItemLongClickListener(null);
    } else {
      super.setItemLongClickListener(new WrappedEpoxyModelClickListener(clickListener));
    }
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ layout(@LayoutRes int layoutRes) {
    // Only forwards to the base model and narrows the return type; the layout is not one of the
    // properties compared in this class's equals.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Nullable
  public AvatarRenderer avatarRenderer() {
    // Getters read through the parent's getters with no onMutation call, so they may be used at
    // any time, including after the model is added.
    return super.getAvatarRenderer();
  }

  @Nullable
  public RoomListDisplayMode displayMode() {
    // Can be null on a reset model despite the non-null builder setter.
    return super.getDisplayMode();
  }

  @Nullable
  public String draftContent() {
    return super.getDraftContent();
  }

  @Nullable
  public RoomEncryptionTrustLevel encryptionTrustLevel() {
    return super.getEncryptionTrustLevel();
  }

  public boolean favourite() {
    return super.getFavourite();
  }

  public boolean hasDraft() {
    return super.getHasDraft();
  }

  public boolean hasFailedSending() {
    return super.getHasFailedSending();
  }

  public boolean hasUnreadMessage() {
    return super.getHasUnreadMessage();
  }

  @Nullable
  public Function1 itemClickListener() {
    // Returns the raw Function1 as stored; the type of its argument is not fixed by this
    // signature.
    return super.getItemClickListener();
  }

  public boolean izAi() {
    return super.getIzAi();
  }

  public boolean izMute() {
    return super.getIzMute();
  }

  public boolean izPublic() {
    return super.getIzPublic();
  }

  @Nullable
  public String lastEventTime() {
    return super.getLastEventTime();
  }

  @Nullable
  public FormattedEvent lastFormattedEvent() {
    return super.getLastFormattedEvent();
  }

  @Nullable
  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // Read once into a local, as in handlePostBind, so the listener that passed the check is the
    // one called.
    OnModelVisibilityChangedListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> listener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener_epoxyGeneratedModel != null)  {
      listener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener hears about the change before the base class handles it.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    OnModelVisibilityStateChangedListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> listener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener_epoxyGeneratedModel != null)  {
      // Same order as the measured callback: the listener is told before the parent handles the
      // new state.
      listener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Nullable
  public List<MatrixItemMember> peopleYouKnow() {
    return super.getPeopleYouKnow();
  }

  @Override
  public RoomSummaryForMessageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public boolean showHighlighted() {
    return super.getShowHighlighted();
  }

  public boolean showPresence() {
    return super.getShowPresence();
  }

  public boolean showSelected() {
    return super.getShowSelected();
  }

  @Nullable
  public SpaceCardRenderer spaceCardRenderer() {
    return super.getSpaceCardRenderer();
  }

  @Nullable
  public String subtitle() {
    return super.getSubtitle();
  }

  @Nullable
  public String typingMessage() {
    return super.getTypingMessage();
  }

  @Override
  public void unbind(Holder holder) {
    // Reverse of the bind order: the parent unbinds first and the listener is told afterwards, so
    // it receives a holder the parent has already released.
    super.unbind(holder);
    OnModelUnboundListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> listener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    if (listener_epoxyGeneratedModel != null)  {
      listener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public int unreadNotificationCount() {
    return super.getUnreadNotificationCount();
  }

  public boolean useSingleLineForLastEvent() {
    return super.getUseSingleLineForLastEvent();
  }

  @Nullable
  public UserPresence userPresence() {
    return super.getUserPresence();
  }

  @Override
  public RoomSummaryForMessageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> onVisibilityChangedListener_) {
    onMutation();
    // Presence of this listener is part of equals and hashCode, hence the onMutation call.
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener_;
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ itemLongClickListener(View.OnLongClickListener itemLongClickListener) {
    onMutation();
    // Stores the View listener as given, with no wrapper. Both itemLongClickListener overloads
    // write the same parent field, so whichever is called last wins.
    super.setItemLongClickListener( itemLongClickListener);
    return this;
  }

  public View.OnLongClickListener itemLongClickListener() {
    // Returns whatever the last itemLongClickListener overload stored, which is the wrapper when
    // the model-aware overload was used.
    return super.getItemLongClickListener();
  }

  @Override
  public RoomSummaryForMessageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomSummaryForMessageItem_, RoomSummaryForMessageItem.Holder> onVisibilityStateChangedListener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener_;
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ id(long id) {
    // The id overloads forward to EpoxyModel and only narrow the return type for chaining; none of
    // them calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ id(@Nullable CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RoomSummaryForMessageItem_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public void addTo(@NonNull EpoxyController controller_) {
    // The model is added through the parent first; addWithDebugValidation then records its state
    // so handlePreBind and handlePostBind can detect later changes.
    super.addTo(controller_);
    addWithDebugValidation(controller_);
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut; a model always equals itself without reading any property.
    if (o == this) {
      return true;
    }
    // instanceof rather than a class comparison, so an instance of a subclass of this class can
    // compare equal.
    if (!(o instanceof RoomSummaryForMessageItem_)) {
      return false;
    }
    // Base-model state is compared before any property of this class.
    if (!super.equals(o)) {
      return false;
    }
    RoomSummaryForMessageItem_ that = (RoomSummaryForMessageItem_) o;
    // Only presence is compared for the four model listeners: two rows each with a different
    // non-null bound listener pass this check.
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
    // Null-safe pattern used for every object property: both null counts as equal, null on one
    // side only is unequal, otherwise the value's own equals decides.
    if (getTypingMessage() != null ? !getTypingMessage().equals(that.getTypingMessage()) : that.getTypingMessage() != null) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getPeopleYouKnow() != null ? !getPeopleYouKnow().equals(that.getPeopleYouKnow()) : that.getPeopleYouKnow() != null) {
      return false;
    }
    if (getSpaceCardRenderer() != null ? !getSpaceCardRenderer().equals(that.getSpaceCardRenderer()) : that.getSpaceCardRenderer() != null) {
      return false;
    }
    if (getDisplayMode() != null ? !getDisplayMode().equals(that.getDisplayMode()) : that.getDisplayMode() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getFavourite() != that.getFavourite()) {
      return false;
    }
    if (getLastFormattedEvent() != null ? !getLastFormattedEvent().equals(that.getLastFormattedEvent()) : that.getLastFormattedEvent() != null) {
      return false;
    }
    if (getLastEventTime() != null ? !getLastEventTime().equals(that.getLastEventTime()) : that.getLastEventTime() != null) {
      return false;
    }
    if (getEncryptionTrustLevel() != null ? !getEncryptionTrustLevel().equals(that.getEncryptionTrustLevel()) : that.getEncryptionTrustLevel() != null) {
      return false;
    }
    if (getUserPresence() != null ? !getUserPresence().equals(that.getUserPresence()) : that.getUserPresence() != null) {
      return false;
    }
    if (getShowPresence() != that.getShowPresence()) {
      return false;
    }
    if (getIzPublic() != that.getIzPublic()) {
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
    if (getIzMute() != that.getIzMute()) {
      return false;
    }
    if (getShowHighlighted() != that.getShowHighlighted()) {
      return false;
    }
    if (getHasFailedSending() != that.getHasFailedSending()) {
      return false;
    }
    // Long-click and click callbacks, like the model listeners, count only as set or unset, so
    // their identity never makes two rows unequal.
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
    if (getIzAi() != that.getIzAi()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step does result = 31 * result + term, in the same order as equals. With a base hash of
    // 0 and only the bound listener set, result is 1 after the first step, 31 after the second,
    // 961 after the third and 29791 after the fourth. Int overflow wraps, which still yields a
    // usable hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Object properties add their own hashCode, or 0 when null, so a null value and a value whose
    // hash is 0 add the same term.
    result = 31 * result + (getTypingMessage() != null ? getTypingMessage().hashCode() : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getPeopleYouKnow() != null ? getPeopleYouKnow().hashCode() : 0);
    result = 31 * result + (getSpaceCardRenderer() != null ? getSpaceCardRenderer().hashCode() : 0);
    result = 31 * result + (getDisplayMode() != null ? getDisplayMode().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getFavourite() ? 1 : 0);
    result = 31 * result + (getLastFormattedEvent() != null ? getLastFormattedEvent().hashCode() : 0);
    result = 31 * result + (getLastEventTime() != null ? getLastEventTime().hashCode() : 0);
    result = 31 * result + (getEncryptionTrustLevel() != null ? getEncryptionTrustLevel().hashCode() : 0);
    result = 31 * result + (getUserPresence() != null ? getUserPresence().hashCode() : 0);
    result = 31 * result + (getShowPresence() ? 1 : 0);
    result = 31 * result + (getIzPublic() ? 1 : 0);
    // The count is added directly: rows differing only in count, say 3 and 4, differ by exactly
    // one at this step before the later multiplications spread it.
    result = 31 * result + getUnreadNotificationCount();
    result = 31 * result + (getHasUnreadMessage() ? 1 : 0);
    result = 31 * result + (getHasDraft() ? 1 : 0);
    result = 31 * result + (getDraftContent() != null ? getDraftContent().hashCode() : 0);
    result = 31 * result + (getIzMute() ? 1 : 0);
    result = 31 * result + (getShowHighlighted() ? 1 : 0);
    result = 31 * result + (getHasFailedSending() ? 1 : 0);
    // Presence-only terms, matching the null checks in equals so equal models always get equal
    // hashes.
    result = 31 * result + (getItemLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getShowSelected() ? 1 : 0);
    result = 31 * result + (getUseSingleLineForLastEvent() ? 1 : 0);
    result = 31 * result + (getIzAi() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four model listeners are not printed, and the base model's own text is appended after
    // the closing brace.
    return "RoomSummaryForMessageItem_{" +
        "typingMessage=" + getTypingMessage() +
        ", avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", peopleYouKnow=" + getPeopleYouKnow() +
        ", spaceCardRenderer=" + getSpaceCardRenderer() +
        ", displayMode=" + getDisplayMode() +
        ", subtitle=" + getSubtitle() +
        ", favourite=" + getFavourite() +
        ", lastFormattedEvent=" + getLastFormattedEvent() +
        ", lastEventTime=" + getLastEventTime() +
        ", encryptionTrustLevel=" + getEncryptionTrustLevel() +
        ", userPresence=" + getUserPresence() +
        ", showPresence=" + getShowPresence() +
        ", izPublic=" + getIzPublic() +
        ", unreadNotificationCount=" + getUnreadNotificationCount() +
        ", hasUnreadMessage=" + getHasUnreadMessage() +
        ", hasDraft=" + getHasDraft() +
        ", draftContent=" + getDraftContent() +
        ", izMute=" + getIzMute() +
        ", showHighlighted=" + getShowHighlighted() +
        ", hasFailedSending=" + getHasFailedSending() +
        ", itemLongClickListener=" + getItemLongClickListener() +
        ", showSelected=" + getShowSelected() +
        ", useSingleLineForLastEvent=" + getUseSingleLineForLastEvent() +
        ", izAi=" + getIzAi() +
        "}" + super.toString();
  }
}
