/*
 * Epoxy list model for one room summary row. Each property setter calls onMutation, stores its
 * value in a RoomSummaryItem property and returns this, and matching no-argument getters read the
 * values back. Bound, unbound and visibility-state listeners live in private fields and fire from
 * handlePostBind, unbind and onVisibilityStateChanged. equals and hashCode cover every property
 * set through this class, with listeners compared only by whether they are set, so Epoxy's diff
 * can tell whether a row with the same id must be rebound. Configure the model before addTo,
 * because addTo records its state and handlePreBind and handlePostBind report any later change.
 */
package io.valleria.app.features.home.room.list;

import io.valleria.app.features.home.AvatarRenderer;
import app.text.FormattedEvent;
import app.matrix.MatrixItem;
import presence.UserPresence;

import android.view.View;
import android.view.ViewParent;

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

import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel;
import io.valleria.core.room.RoomListDisplayMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RoomSummaryItem_ extends RoomSummaryItem
        implements GeneratedModel<RoomSummaryItem.Holder>,
        RoomSummaryItemBuilder {
    /**
     * Optional callbacks set through onBind, onUnbind and onVisibilityStateChanged. Each stays
     * null until set, and reset() nulls it again; equals and hashCode look only at whether each
     * one is null, not at which listener it holds.
     */
    private OnModelBoundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Runs after the base bind. It fires the bound listener if one is set, then checks that the
     * model's state still matches what was recorded at addTo. Because the check comes after the
     * listener, a listener that changes this model is reported with the message below.
     */
    @Override
    public void handlePostBind(final RoomSummaryItem.Holder holder, final int position) {
        OnModelBoundListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener;
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            listener = this.onModelBoundListener_epoxyGeneratedModel;
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs the same check before binding, which catches a setter called after addTo but before the
     * RecyclerView binds the row.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final RoomSummaryItem.Holder v, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Passes straight to the superclass; no listener is called from here.
     */
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final RoomSummaryItem.Holder view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * The listener runs before the superclass handler and receives the arguments in the order
     * (model, view, state), not (state, view).
     */
    public void onVisibilityStateChanged(final int visibilityState, final RoomSummaryItem.Holder view) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * The superclass unbinds the holder first, and only then is the unbound listener, if any, told
     * about it.
     */
    @Override
    public void unbind(final RoomSummaryItem.Holder holder) {
        super.unbind(holder);
        OnModelUnboundListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener;
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            listener = this.onModelUnboundListener_epoxyGeneratedModel;
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Each property setter below calls onMutation before storing the value, so the Epoxy base
     * class can see a change made after the model was added. Each returns this so calls chain, for
     * example item.matrixItem(m).hasDraft(true).unreadNotificationCount(3).
     */
    @Override
    public RoomSummaryItem_ avatarRenderer(final AvatarRenderer avatarRenderer) {
        this.onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    @Override
    public RoomSummaryItem_ displayMode(final RoomListDisplayMode displayMode) {
        this.onMutation();
        super.setDisplayMode(displayMode);
        return this;
    }

    @Override
    public RoomSummaryItem_ encryptionTrustLevel(final RoomEncryptionTrustLevel encryptionTrustLevel) {
        this.onMutation();
        super.setEncryptionTrustLevel(encryptionTrustLevel);
        return this;
    }

    @Override
    public RoomSummaryItem_ hasDraft(final boolean hasDraft) {
        this.onMutation();
        super.setHasDraft(hasDraft);
        return this;
    }

    @Override
    public RoomSummaryItem_ hasFailedSending(final boolean hasFailedSending) {
        this.onMutation();
        super.setHasFailedSending(hasFailedSending);
        return this;
    }

    @Override
    public RoomSummaryItem_ hasUnreadMessage(final boolean hasUnreadMessage) {
        this.onMutation();
        super.setHasUnreadMessage(hasUnreadMessage);
        return this;
    }

    /**
     * hide, show, layout, spanSizeOverride and the id overloads call no onMutation here. They
     * delegate to EpoxyModel and only narrow the return type, so chaining keeps RoomSummaryItem_.
     */
    @Override
    public RoomSummaryItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RoomSummaryItem_ itemClickListener(final Function1<? super View, Unit> itemClickListener) {
        this.onMutation();
        super.setItemClickListener(itemClickListener);
        return this;
    }

    @Override
    public RoomSummaryItem_ izAi(final boolean izAi) {
        this.onMutation();
        super.setIzAi(izAi);
        return this;
    }

    @Override
    public RoomSummaryItem_ izPublic(final boolean izPublic) {
        this.onMutation();
        super.setIzPublic(izPublic);
        return this;
    }

    @Override
    public RoomSummaryItem_ lastEventTime(final String lastEventTime) {
        this.onMutation();
        super.setLastEventTime(lastEventTime);
        return this;
    }

    @Override
    public RoomSummaryItem_ lastFormattedEvent(final FormattedEvent lastFormattedEvent) {
        this.onMutation();
        super.setLastFormattedEvent(lastFormattedEvent);
        return this;
    }

    @Override
    public RoomSummaryItem_ matrixItem(final MatrixItem matrixItem) {
        this.onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    /**
     * Setting or replacing a listener is a mutation too. Passing null removes it, which changes
     * equals and hashCode because listeners compare by presence.
     */
    @Override
    public RoomSummaryItem_ onBind(final OnModelBoundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onBind) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onBind;
        return this;
    }

    @Override
    public RoomSummaryItem_ onUnbind(final OnModelUnboundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onUnbind) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onUnbind;
        return this;
    }

    @Override
    public RoomSummaryItem_ onVisibilityChanged(final OnModelVisibilityChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onVisibilityChanged) {
        this.onMutation();
        return this;
    }

    /**
     * Same pattern as onBind: the listener is stored for onVisibilityStateChanged(int, Holder) to
     * call.
     */
    @Override
    public RoomSummaryItem_ onVisibilityStateChanged(final OnModelVisibilityStateChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onVisibilityStateChanged) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
        return this;
    }

    /**
     * Returns the model to its defaults. Listeners and object properties become null, flags become
     * false and the unread count becomes 0, and only then does EpoxyModel.reset() clear the base
     * state.
     */
    @Override
    public RoomSummaryItem_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.setTypingMessage(null);
        super.setAvatarRenderer(null);
        super.setMatrixItem(null);
        super.setDisplayMode(null);
        super.setSubtitle(null);
        super.setLastFormattedEvent(null);
        super.setLastEventTime(null);
        super.setEncryptionTrustLevel(null);
        super.setUserPresence(null);
        super.setShowPresence(false);
        super.setIzPublic(false);
        super.setIzAi(false);
        super.setUnreadNotificationCount(0);
        super.setHasUnreadMessage(false);
        super.setHasDraft(false);
        super.setShowHighlighted(false);
        super.setHasFailedSending(false);
        super.setItemLongClickListener(null);
        super.setItemClickListener(null);
        super.setShowSelected(false);
        super.setShowAddedState(false);
        super.setShowSelectedImage(false);
        super.setUseSingleLineForLastEvent(false);
        super.reset();
        return this;
    }

    @Override
    public RoomSummaryItem_ showAddedState(final boolean showAddedState) {
        this.onMutation();
        super.setShowAddedState(showAddedState);
        return this;
    }

    @Override
    public RoomSummaryItem_ showHighlighted(final boolean showHighlighted) {
        this.onMutation();
        super.setShowHighlighted(showHighlighted);
        return this;
    }

    @Override
    public RoomSummaryItem_ showPresence(final boolean showPresence) {
        this.onMutation();
        super.setShowPresence(showPresence);
        return this;
    }

    @Override
    public RoomSummaryItem_ showSelected(final boolean showSelected) {
        this.onMutation();
        super.setShowSelected(showSelected);
        return this;
    }

    @Override
    public RoomSummaryItem_ showSelectedImage(final boolean showSelectedImage) {
        this.onMutation();
        super.setShowSelectedImage(showSelectedImage);
        return this;
    }

    @Override
    public RoomSummaryItem_ subtitle(final String subtitle) {
        this.onMutation();
        super.setSubtitle(subtitle);
        return this;
    }

    @Override
    public RoomSummaryItem_ typingMessage(final String typingMessage) {
        this.onMutation();
        super.setTypingMessage(typingMessage);
        return this;
    }

    /**
     * Stored as given, with no range check; reset puts it back to 0.
     */
    @Override
    public RoomSummaryItem_ unreadNotificationCount(int unreadNotificationCount) {
        this.onMutation();
        super.setUnreadNotificationCount(unreadNotificationCount);
        return this;
    }

    @Override
    public RoomSummaryItem_ useSingleLineForLastEvent(final boolean useSingleLineForLastEvent) {
        this.onMutation();
        super.setUseSingleLineForLastEvent(useSingleLineForLastEvent);
        return this;
    }

    @Override
    public RoomSummaryItem_ userPresence(final UserPresence userPresence) {
        this.onMutation();
        super.setUserPresence(userPresence);
        return this;
    }

    /**
     * Null clears the property. Otherwise the model-aware listener is wrapped in
     * WrappedEpoxyModelClickListener so it fits the same View.OnLongClickListener property that
     * the overload below sets directly, and a later call to either overload replaces it.
     */
    @Override
    public RoomSummaryItem_ itemLongClickListener(OnModelLongClickListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener) {
        this.onMutation();
        if (listener == null) {
            super.setItemLongClickListener((View.OnLongClickListener)null);
        }
        else {
            super.setItemLongClickListener((View.OnLongClickListener)new WrappedEpoxyModelClickListener(listener));
        }
        return this;
    }

    @Override
    public RoomSummaryItem_ itemLongClickListener(final View.OnLongClickListener itemLongClickListener) {
        this.onMutation();
        super.setItemLongClickListener(itemLongClickListener);
        return this;
    }

    @Override
    public RoomSummaryItem_ layout(final int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RoomSummaryItem_ show() {
        super.show();
        return this;
    }

    @Override
    public RoomSummaryItem_ show(final boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RoomSummaryItem_ spanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * These overloads pass through to EpoxyModel, which turns the given numbers or keys into one
     * long id. That id is how Epoxy matches this row across rebuilds, so equal inputs must give
     * the same row.
     */
    @Override
    public RoomSummaryItem_ id(final long id) {
        super.id(id);
        return this;
    }

    @Override
    public RoomSummaryItem_ id(final Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RoomSummaryItem_ id(final long id1, final long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RoomSummaryItem_ id(final CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RoomSummaryItem_ id(final CharSequence key, final CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RoomSummaryItem_ id(final CharSequence key, final long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Getters named like the builder setters read the superclass properties directly and perform
     * no mutation check.
     */
    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    public RoomListDisplayMode displayMode() {
        return super.getDisplayMode();
    }

    public RoomEncryptionTrustLevel encryptionTrustLevel() {
        return super.getEncryptionTrustLevel();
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

    public Function1<? super View, Unit> itemClickListener() {
        return super.getItemClickListener();
    }

    public boolean izAi() {
        return super.getIzAi();
    }

    public boolean izPublic() {
        return super.getIzPublic();
    }

    public String lastEventTime() {
        return super.getLastEventTime();
    }

    public FormattedEvent lastFormattedEvent() {
        return super.getLastFormattedEvent();
    }

    public MatrixItem matrixItem() {
        return super.getMatrixItem();
    }

    public boolean showAddedState() {
        return super.getShowAddedState();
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

    public boolean showSelectedImage() {
        return super.getShowSelectedImage();
    }

    public String subtitle() {
        return super.getSubtitle();
    }

    public String typingMessage() {
        return super.getTypingMessage();
    }

    public View.OnLongClickListener itemLongClickListener() {
        return super.getItemLongClickListener();
    }

    public int unreadNotificationCount() {
        return super.getUnreadNotificationCount();
    }

    public boolean useSingleLineForLastEvent() {
        return super.getUseSingleLineForLastEvent();
    }

    public UserPresence userPresence() {
        return super.getUserPresence();
    }

    /**
     * Each new view gets a fresh, empty Holder, which the superclass fills in when it binds.
     */
    @Override
    public RoomSummaryItem.Holder createNewHolder(final ViewParent parent) {
        return new RoomSummaryItem.Holder();
    }

    /**
     * Epoxy uses this to decide whether a model with a matching id needs rebinding. Object
     * properties compare with a null-safe equals, and booleans and the unread count compare by
     * value.
     */
    @Override
    public boolean equals(final Object o) {
        // Same instance
        if (o == this) {
            return true;
        }

        // Return false if not the same model type
        if (!(o instanceof RoomSummaryItem_)) {
            return false;
        }

        // Return false if base model values are not equal
        if (!super.equals(o)) {
            return false;
        }

        // Listeners are compared by presence only
        RoomSummaryItem_ epoxyModel = (RoomSummaryItem_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (epoxyModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (epoxyModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (epoxyModel.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }

        // Return false if other epoxyModel variables are not equal
        if (getTypingMessage() != null ? !getTypingMessage().equals(epoxyModel.getTypingMessage()) : epoxyModel.getTypingMessage() != null) {
            return false;
        }
        // Each object field uses the same null-safe test. Both null counts as equal, null against
        // non-null returns false, and otherwise this value's equals decides.
        if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(epoxyModel.getAvatarRenderer()) : epoxyModel.getAvatarRenderer() != null) {
            return false;
        }
        if (getMatrixItem() != null ? !getMatrixItem().equals(epoxyModel.getMatrixItem()) : epoxyModel.getMatrixItem() != null) {
            return false;
        }
        if (getDisplayMode() != null ? !getDisplayMode().equals(epoxyModel.getDisplayMode()) : epoxyModel.getDisplayMode() != null) {
            return false;
        }
        if (getSubtitle() != null ? !getSubtitle().equals(epoxyModel.getSubtitle()) : epoxyModel.getSubtitle() != null) {
            return false;
        }
        if (getLastFormattedEvent() != null ? !getLastFormattedEvent().equals(epoxyModel.getLastFormattedEvent()) : epoxyModel.getLastFormattedEvent() != null) {
            return false;
        }
        if (getLastEventTime() != null ? !getLastEventTime().equals(epoxyModel.getLastEventTime()) : epoxyModel.getLastEventTime() != null) {
            return false;
        }
        if (getEncryptionTrustLevel() != null ? !getEncryptionTrustLevel().equals(epoxyModel.getEncryptionTrustLevel()) : epoxyModel.getEncryptionTrustLevel() != null) {
            return false;
        }
        if (getUserPresence() != null ? !getUserPresence().equals(epoxyModel.getUserPresence()) : epoxyModel.getUserPresence() != null) {
            return false;
        }
        if (getShowPresence() != epoxyModel.getShowPresence()) {
            return false;
        }
        if (getIzPublic() != epoxyModel.getIzPublic()) {
            return false;
        }
        if (getIzAi() != epoxyModel.getIzAi()) {
            return false;
        }
        if (getUnreadNotificationCount() != epoxyModel.getUnreadNotificationCount()) {
            return false;
        }
        if (getHasUnreadMessage() != epoxyModel.getHasUnreadMessage()) {
            return false;
        }
        if (getHasDraft() != epoxyModel.getHasDraft()) {
            return false;
        }
        if (getShowHighlighted() != epoxyModel.getShowHighlighted()) {
            return false;
        }
        if (getHasFailedSending() != epoxyModel.getHasFailedSending()) {
            return false;
        }
        // The long-click and click listeners also compare only null against non-null. Two rows
        // holding different lambdas still compare equal, so a new lambda on its own does not
        // trigger a rebind.
        if ((getItemLongClickListener() == null) != (epoxyModel.getItemLongClickListener() == null)) {
            return false;
        }
        if ((getItemClickListener() == null) != (epoxyModel.getItemClickListener() == null)) {
            return false;
        }
        if (getShowSelected() != epoxyModel.getShowSelected()) {
            return false;
        }
        if (getShowAddedState() != epoxyModel.getShowAddedState()) {
            return false;
        }
        if (getShowSelectedImage() != epoxyModel.getShowSelectedImage()) {
            return false;
        }
        return getUseSingleLineForLastEvent() == epoxyModel.getUseSingleLineForLastEvent();
    }

    /**
     * super.addTo adds the model, and addWithDebugValidation then records its state for the checks
     * in handlePreBind and handlePostBind.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Must stay in step with equals, covering the same fields in the same order. Each field is
     * folded in as result = 31 * result + part, where null is 0, a boolean or listener presence is
     * 1 or 0 and the count is added as is. Example: from a base of 7 with only the bound listener
     * set, 31*7+1 = 218, then 218*31+0 = 6758 for the unbound slot. Int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // constant slot, always contributes zero
        result = 31 * result + (0);
        result = 31 * result + (getTypingMessage() != null ? getTypingMessage().hashCode() : 0);
        result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
        result = 31 * result + (getDisplayMode() != null ? getDisplayMode().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getLastFormattedEvent() != null ? getLastFormattedEvent().hashCode() : 0);
        result = 31 * result + (getLastEventTime() != null ? getLastEventTime().hashCode() : 0);
        result = 31 * result + (getEncryptionTrustLevel() != null ? getEncryptionTrustLevel().hashCode() : 0);
        result = 31 * result + (getUserPresence() != null ? getUserPresence().hashCode() : 0);
        result = 31 * result + (getShowPresence() ? 1 : 0);
        result = 31 * result + (getIzPublic() ? 1 : 0);
        result = 31 * result + (getIzAi() ? 1 : 0);
        // The raw count goes in, so a row with 3 unread and one with 4 differ in this step by
        // exactly 1 before the later multiplications.
        result = 31 * result + getUnreadNotificationCount();
        result = 31 * result + (getHasUnreadMessage() ? 1 : 0);
        result = 31 * result + (getHasDraft() ? 1 : 0);
        result = 31 * result + (getShowHighlighted() ? 1 : 0);
        result = 31 * result + (getHasFailedSending() ? 1 : 0);
        result = 31 * result + (getItemLongClickListener() != null ? 1 : 0);
        result = 31 * result + (getItemClickListener() != null ? 1 : 0);
        result = 31 * result + (getShowSelected() ? 1 : 0);
        result = 31 * result + (getShowAddedState() ? 1 : 0);
        result = 31 * result + (getShowSelectedImage() ? 1 : 0);
        result = 31 * result + (getUseSingleLineForLastEvent() ? 1 : 0);
        return result;
    }

    /**
     * Prints the row's property values in the same order as equals, followed by the base model's
     * own string.
     */
    @Override
    public String toString() {
        return "RoomSummaryItem_{"
                +
                "typingMessage=" + getTypingMessage() +
                ", avatarRenderer=" + getAvatarRenderer() +
                ", matrixItem=" + getMatrixItem() +
                ", displayMode=" + getDisplayMode() +
                ", subtitle=" + getSubtitle() +
                ", lastFormattedEvent=" + getLastFormattedEvent() +
                ", lastEventTime=" + getLastEventTime() +
                ", encryptionTrustLevel=" + getEncryptionTrustLevel() +
                ", userPresence=" + getUserPresence() +
                ", showPresence=" + getShowPresence() +
                ", izPublic=" + getIzPublic() +
                ", izAi=" + getIzAi() +
                ", unreadNotificationCount=" + getUnreadNotificationCount() +
                ", hasUnreadMessage=" + getHasUnreadMessage() +
                ", hasDraft=" + getHasDraft() +
                ", showHighlighted=" + getShowHighlighted() +
                ", hasFailedSending=" + getHasFailedSending() +
                ", itemLongClickListener=" + getItemLongClickListener() +
                ", showSelected=" + getShowSelected() +
                ", showAddedState=" + getShowAddedState() +
                ", showSelectedImage=" + getShowSelectedImage() +
                ", useSingleLineForLastEvent=" + getUseSingleLineForLastEvent() +
                "}"
                + super.toString();
    }
}
