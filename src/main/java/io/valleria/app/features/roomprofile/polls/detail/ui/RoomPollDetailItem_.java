/*
 * Extends the RoomPollDetailItem poll view model with chainable setters and getters for its eight
 * display fields and four optional lifecycle listeners. It also supplies the equality, hashing and
 * text forms that an Epoxy controller uses to compare models. Each chainable field setter calls
 * onMutation before writing through the parent's setter, then returns this so a chain keeps the
 * RoomPollDetailItem_ type. Around binding, handlePreBind and handlePostBind check that the model
 * has not changed since it was added to a controller, and the stored listeners are called
 * alongside the parent's bind, unbind and visibility callbacks. reset sets every field and
 * listener back to null or false so the instance can be filled again.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui;

import android.view.ViewParent;

import androidx.annotation.Nullable;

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

public class RoomPollDetailItem_ extends RoomPollDetailItem implements GeneratedModel<RoomPollDetailItem.Holder>, RoomPollDetailItemBuilder {
    /**
     * Each listener starts null, and a null listener is skipped wherever it would be called.
     * equals and hashCode look only at whether a listener is set, never at which instance it is.
     */
    private OnModelBoundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(RoomPollDetailItem.Holder object, int index) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    /**
     * This check runs before binding, so a change made between addTo and bind is reported with its
     * own message. The holder and view holder are not used here.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final RoomPollDetailItem.Holder holder,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RoomPollDetailItem_ onVisibilityChanged(
        OnModelVisibilityChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelVisibilityChangedListener) {
        // The listener is stored here and notified from onVisibilityChanged.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * The stored listener is called first and the parent's handler second. Both receive the same
     * percentages and pixel sizes.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, RoomPollDetailItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Stores the listener that onVisibilityStateChanged below calls. As in every listener setter
     * here, onMutation runs first.
     */
    @Override
    public RoomPollDetailItem_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RoomPollDetailItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * This runs in the reverse order of binding. The parent unbinds first and the unbound listener
     * runs afterwards, so the listener sees the holder after the parent's own unbind work.
     */
    @Override
    public void unbind(RoomPollDetailItem.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Each of the eight field setters follows this pattern: onMutation, then the parent's setter,
     * then return this. Every field written this way takes part in equals and hashCode, so a new
     * value makes the model compare as different.
     */
    @Override
    public RoomPollDetailItem_ formattedDate(String formattedDate) {
        onMutation();
        super.setFormattedDate(formattedDate);
        return this;
    }

    /**
     * The no-argument overloads only read back through the parent's getters and do not call
     * onMutation.
     */
    public String formattedDate() {
        return super.getFormattedDate();
    }

    @Override
    public RoomPollDetailItem_ question(String question) {
        onMutation();
        super.setQuestion(question);
        return this;
    }

    public String question() {
        return super.getQuestion();
    }

    /**
     * equals compares the callback with its own equals, so two models match only when their
     * callbacks are equal by that method.
     */
    @Override
    public RoomPollDetailItem_ callback(RoomPollDetailController.Callback callback) {
        onMutation();
        super.setCallback(callback);
        return this;
    }

    public RoomPollDetailController.Callback callback() {
        return super.getCallback();
    }

    @Override
    public RoomPollDetailItem_ eventId(String eventId) {
        onMutation();
        super.setEventId(eventId);
        return this;
    }

    public String eventId() {
        return super.getEventId();
    }

    @Override
    public RoomPollDetailItem_ canVote(boolean canVote) {
        onMutation();
        super.setCanVote(canVote);
        return this;
    }

    public boolean canVote() {
        return super.getCanVote();
    }

    @Override
    public RoomPollDetailItem_ votesStatus(String votesStatus) {
        onMutation();
        super.setVotesStatus(votesStatus);
        return this;
    }

    public String votesStatus() {
        return super.getVotesStatus();
    }

    /**
     * The list is handed to the parent as given. equals compares it with List.equals, element by
     * element in order, and null is allowed, as reset shows.
     */
    @Override
    public RoomPollDetailItem_ optionViewStates(List<? extends PollOptionViewState> optionViewStates) {
        onMutation();
        super.setOptionViewStates(optionViewStates);
        return this;
    }

    public List<? extends PollOptionViewState> optionViewStates() {
        return super.getOptionViewStates();
    }

    @Override
    public RoomPollDetailItem_ ended(boolean ended) {
        onMutation();
        super.setEnded(ended);
        return this;
    }

    public boolean ended() {
        return super.getEnded();
    }

    /**
     * layout, show, hide, spanSizeOverride and the id overloads below only forward to the parent
     * and return this. This narrows the return type so a chain can go on with this class's
     * setters. Unlike the field setters, they do not call onMutation here.
     */
    @Override
    public RoomPollDetailItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * This listener is called from handlePostBind, after the holder is bound.
     */
    @Override
    public RoomPollDetailItem_ onBind(
        OnModelBoundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * This listener is called from unbind, after the parent's unbind.
     */
    @Override
    public RoomPollDetailItem_ onUnbind(
        OnModelUnboundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public RoomPollDetailItem_ show() {
        super.show();
        return this;
    }

    @Override
    public RoomPollDetailItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RoomPollDetailItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RoomPollDetailItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public RoomPollDetailItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RoomPollDetailItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RoomPollDetailItem_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public RoomPollDetailItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RoomPollDetailItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public RoomPollDetailItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Returns a new, empty Holder on each call and does not use the parent view.
     */
    @Override
    public RoomPollDetailItem.Holder createNewHolder(ViewParent parent) {
        return new RoomPollDetailItem.Holder();
    }

    /**
     * Once the parent has added the model, addWithDebugValidation lets Epoxy note its state so the
     * pre-bind and post-bind checks can detect later changes.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Listeners and fields are cleared through direct field writes and the parent's setters, then
     * the parent resets its own state. Afterwards this model equals any other reset model whose
     * parent state matches.
     */
    @Override
    public RoomPollDetailItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setFormattedDate(null);
        super.setQuestion(null);
        super.setCallback(null);
        super.setEventId(null);
        super.setCanVote(false);
        super.setVotesStatus(null);
        super.setOptionViewStates(null);
        super.setEnded(false);
        super.reset();
        return this;
    }

    /**
     * Two models are equal only if both are RoomPollDetailItem_, the parent's equals agrees, each
     * listener is set in both or in neither, and all eight fields match. Strings, the callback and
     * the list use equals, with null matching null; the booleans use ==.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RoomPollDetailItem_)) return false;
        if (!super.equals(o)) return false;
        RoomPollDetailItem_ that = (RoomPollDetailItem_) o;
        // Only presence is compared, so two different bound listeners count as equal here.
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
        if (getFormattedDate() != null ? !getFormattedDate().equals(that.getFormattedDate()) : that.getFormattedDate() != null) {
            return false;
        }
        if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) {
            return false;
        }
        if (getCallback() != null ? !getCallback().equals(that.getCallback()) : that.getCallback() != null) {
            return false;
        }
        if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
            return false;
        }
        if (getCanVote() != that.getCanVote()) {
            return false;
        }
        if (getVotesStatus() != null ? !getVotesStatus().equals(that.getVotesStatus()) : that.getVotesStatus() != null) {
            return false;
        }
        if (getOptionViewStates() != null ? !getOptionViewStates().equals(that.getOptionViewStates()) : that.getOptionViewStates() != null) {
            return false;
        }
        return getEnded() == that.getEnded();
    }

    /**
     * Starts from the parent's hash and folds in twelve terms with the multiply-by-31 step, in the
     * same order as equals. A set listener adds 1, an object adds its hashCode or 0, and a boolean
     * adds 1 or 0. For example, if every listener and object field is null, ended is false and
     * canVote is true, the result is 31^12 times the parent hash plus 31^3 = 29791. That is
     * because canVote's 1 is added ninth and then multiplied by 31 three more times; int
     * arithmetic wraps on overflow.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (getFormattedDate() != null ? getFormattedDate().hashCode() : 0);
        _result = 31 * _result + (getQuestion() != null ? getQuestion().hashCode() : 0);
        _result = 31 * _result + (getCallback() != null ? getCallback().hashCode() : 0);
        _result = 31 * _result + (getEventId() != null ? getEventId().hashCode() : 0);
        _result = 31 * _result + (getCanVote() ? 1 : 0);
        _result = 31 * _result + (getVotesStatus() != null ? getVotesStatus().hashCode() : 0);
        _result = 31 * _result + (getOptionViewStates() != null ? getOptionViewStates().hashCode() : 0);
        _result = 31 * _result + (getEnded() ? 1 : 0);
        return _result;
    }

    /**
     * Lists the eight fields but not the listeners, then appends the parent's text after the
     * closing brace.
     */
    @Override
    public String toString() {
        return "RoomPollDetailItem_{" +
                "formattedDate=" + getFormattedDate() +
                ", question=" + getQuestion() +
                ", callback=" + getCallback() +
                ", eventId=" + getEventId() +
                ", canVote=" + getCanVote() +
                ", votesStatus=" + getVotesStatus() +
                ", optionViewStates=" + getOptionViewStates() +
                ", ended=" + getEnded() +
                "}" + super.toString();
    }
}
