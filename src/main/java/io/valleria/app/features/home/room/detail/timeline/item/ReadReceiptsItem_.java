/*
 * Adds chained setters, listener slots and Epoxy bookkeeping to the read-receipts timeline model.
 * Each setter calls onMutation and then writes through to the superclass property, so the data
 * lives in ReadReceiptsItem and this class keeps only the four listeners. A model is configured
 * and then passed to addTo, which records it for validation. It is then bound, and handlePreBind
 * and handlePostBind check that nothing changed since addTo. equals and hashCode decide when two
 * models count as the same content.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import io.valleria.app.features.home.AvatarRenderer;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class ReadReceiptsItem_ extends ReadReceiptsItem implements GeneratedModel<ReadReceiptsItem.Holder>, ReadReceiptsItemBuilder {
    /**
     * These listener slots live here rather than in the superclass. equals and hashCode look only
     * at whether each slot is null, never at which listener it holds.
     */
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * The parent view is not used, and each call returns a new Holder.
     */
    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public ReadReceiptsItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Runs before binding. Epoxy throws with this message if the model's state differs from its
     * state at addTo, which catches setters called after the model was added.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ReadReceiptsItem.Holder holder,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the check. A listener that changes the model while it is
     * being bound is therefore reported with the 'during the bind call' message.
     */
    public void handlePostBind(final Holder holder, int position) {
        OnModelBoundListener listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The superclass unbinds first, so the unbound listener is called after the base class has
     * finished with the holder.
     */
    @Override
    public void unbind(ReadReceiptsItem.Holder holder) {
        super.unbind(holder);
        OnModelUnboundListener listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * onMutation comes before the write. A model that was already added therefore fails before its
     * event id changes, not after.
     */
    @Override
    public ReadReceiptsItem_ eventId(String eventId) {
        onMutation();
        super.setEventId(eventId);
        return this;
    }

    /**
     * The argument-free overloads only read the superclass properties. They skip onMutation, so
     * they can be called at any time.
     */
    public String eventId() {
        return super.getEventId();
    }

    /**
     * Equality uses the list's own equals. Two models whose receipt lists hold equal elements in
     * the same order match even when the lists are different objects.
     */
    public ReadReceiptsItem_ readReceipts(List<ReadReceiptData> readReceipts) {
        onMutation();
        super.setReadReceipts(readReceipts);
        return this;
    }

    public List<ReadReceiptData> readReceipts() {
        return super.getReadReceipts();
    }

    public ReadReceiptsItem_ shouldHideReadReceipts(boolean shouldHideReadReceipts) {
        onMutation();
        super.setShouldHideReadReceipts(shouldHideReadReceipts);
        return this;
    }

    public boolean shouldHideReadReceipts() {
        return super.getShouldHideReadReceipts();
    }

    /**
     * Only whether a renderer is set affects equality. Replacing one renderer with another changes
     * neither equals nor hashCode.
     */
    public ReadReceiptsItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    /**
     * The raw Function1 is also compared only by null-ness. Swapping one non-null handler for
     * another leaves the model equal to its earlier state.
     */
    public ReadReceiptsItem_ clickListener(Function1 clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    public Function1 clickListener() {
        return super.getClickListener();
    }

    /**
     * Setting a listener counts as a mutation, because listener presence is part of equals.
     */
    public ReadReceiptsItem_ onBind(
            OnModelBoundListener onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    public ReadReceiptsItem_ onUnbind(
            OnModelUnboundListener onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    public ReadReceiptsItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    // The mutation is recorded before the listener is kept.
    @Override
    public ReadReceiptsItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * The registered listener runs before the superclass handler and receives this model as its
     * first argument.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ReadReceiptsItem.Holder holder) {
        OnModelVisibilityStateChangedListener listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The order is the same as above: the listener gets the four measurements first, then the
     * superclass gets them unchanged.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ReadReceiptsItem.Holder holder) {
        OnModelVisibilityChangedListener listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Clears all four listeners and every content property, and sets the hide flag back to false.
     * Only then does the superclass reset its own state, so the returned model can be configured
     * from scratch.
     */
    @Override
    public ReadReceiptsItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setEventId(null);
        super.setReadReceipts(null);
        super.setShouldHideReadReceipts(false);
        super.setAvatarRenderer(null);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public ReadReceiptsItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ReadReceiptsItem_ show() {
        super.show();
        return this;
    }

    @Override
    public ReadReceiptsItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ReadReceiptsItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ReadReceiptsItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ReadReceiptsItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ReadReceiptsItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ReadReceiptsItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ReadReceiptsItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    /**
     * super.addTo must run first so the model is attached to the controller before
     * addWithDebugValidation records it for the bind-time checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ReadReceiptsItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Models are equal when the superclass agrees and the same listeners are present. Event ids
     * and receipt lists must be equal, with two nulls counting as equal. The hide flags must
     * match, and renderer and click-listener presence must match. For example, two models with the
     * same event id, equal lists, hide false and two different renderer objects compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReadReceiptsItem_)) return false;
        if (!super.equals(o)) return false;

        ReadReceiptsItem_ that = (ReadReceiptsItem_) o;

        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) { return false; }
        if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) { return false; }
        if (getReadReceipts() != null ? !getReadReceipts().equals(that.getReadReceipts()) : that.getReadReceipts() != null) { return false; }
        if (getShouldHideReadReceipts() != that.getShouldHideReadReceipts()) { return false; }
        if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) { return false; }
        if ((getClickListener() == null) != (that.getClickListener() == null)) { return false; }
        return true;
    }

    /**
     * Mirrors equals using the factor 31. Each listener, renderer and click listener adds 1 if
     * present and 0 if absent. From a super hash h, a set bound listener gives 31h+1 and an absent
     * one gives 31h, and each later field multiplies by 31 again before adding its part.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
        result = 31 * result + (getReadReceipts() != null ? getReadReceipts().hashCode() : 0);
        result = 31 * result + (getShouldHideReadReceipts() ? 1 : 0);
        result = 31 * result + (getAvatarRenderer() != null ? 1 : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    /**
     * Prints the four content properties and then appends the superclass string. Listeners and the
     * click listener are not printed.
     */
    @Override
    public String toString() {
        return "ReadReceiptsItem_{" +
                "eventId=" + getEventId() +
                ", readReceipts=" + getReadReceipts() +
                ", shouldHideReadReceipts=" + getShouldHideReadReceipts() +
                ", avatarRenderer=" + getAvatarRenderer() +
                "}" + super.toString();
    }
}
