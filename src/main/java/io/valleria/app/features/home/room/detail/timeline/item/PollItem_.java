/*
 * Configures a poll message row in the timeline as an Epoxy model. Its chained setters write the
 * title, event id, vote status, option states, inline buttons, flags, layout values, callback and
 * message attributes into PollItem, and each setter calls onMutation first. Four optional
 * listeners are kept in fields and called around the base-class bind, unbind and visibility hooks.
 * equals and hashCode combine every value with whether each listener is present, and that combined
 * state is what the pre-bind and post-bind checks compare against the state recorded in addTo.
 * reset sets every field and listener back to null, false or 0.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import app.text.FormattedEvent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.timeline.TimelineEventController;
import io.valleria.chat.api.session.room.model.message.Component;

import java.util.List;

/**
 * Epoxy-generated model for {@link PollItem}.
 */
public class PollItem_ extends PollItem implements GeneratedModel<PollItem.Holder>, PollItemBuilder {
  /**
   * These listener fields stay null until their builder methods set them. Dispatch skips a null
   * listener, and equals and hashCode only look at whether each one is present.
   */
  private OnModelBoundListener<PollItem_, PollItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PollItem_, PollItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PollItem_, PollItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PollItem_, PollItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public PollItem_() {
    super();
  }

  @Override
  public PollItem_ pollTitle(FormattedEvent pollTitle) {
    // onMutation comes before the write so that Epoxy can reject a change to a model that is
    // already held by a controller. Every builder setter in this class uses the same pattern.
    onMutation();
    super.setPollTitle(pollTitle);
    return this;
  }

  public FormattedEvent pollTitle() {
    // Returns the value stored in PollItem, which is null until it is set and again after reset.
    return super.getPollTitle();
  }

  @Override
  public PollItem_ callback(TimelineEventController.Callback callback) {
    onMutation();
    // The callback takes part in equals and hashCode through its own equals method, unlike the
    // listeners, which are compared only by presence. Passing a callback that does not compare
    // equal to the previous one makes the model look changed.
    super.setCallback(callback);
    return this;
  }

  public TimelineEventController.Callback callback() {
    return super.getCallback();
  }

  @Override
  public PollItem_ eventId(String eventId) {
    onMutation();
    super.setEventId(eventId);
    return this;
  }

  public String eventId() {
    return super.getEventId();
  }

  @Override
  public PollItem_ canVote(boolean canVote) {
    onMutation();
    // canVote, edited, ended, hasContent and highlighted are plain flags. reset sets each of them
    // back to false.
    super.setCanVote(canVote);
    return this;
  }

  public boolean canVote() {
    return super.getCanVote();
  }

  @Override
  public PollItem_ votesStatus(String votesStatus) {
    onMutation();
    super.setVotesStatus(votesStatus);
    return this;
  }

  public String votesStatus() {
    return super.getVotesStatus();
  }

  @Override
  public PollItem_ edited(boolean edited) {
    onMutation();
    super.setEdited(edited);
    return this;
  }

  public boolean edited() {
    return super.getEdited();
  }

  @Override
  public PollItem_ optionViewStates(List<? extends PollOptionViewState> optionViewStates) {
    onMutation();
    // The list is stored as given and later compared with List.equals. Two lists with equal
    // elements in the same order make equal models, even if they are different list objects.
    super.setOptionViewStates(optionViewStates);
    return this;
  }

  public List<? extends PollOptionViewState> optionViewStates() {
    return super.getOptionViewStates();
  }

  @Override
  public PollItem_ ended(boolean ended) {
    onMutation();
    super.setEnded(ended);
    return this;
  }

  public boolean ended() {
    return super.getEnded();
  }

  @Override
  public PollItem_ hasContent(boolean hasContent) {
    onMutation();
    super.setHasContent(hasContent);
    return this;
  }

  public boolean hasContent() {
    return super.getHasContent();
  }

  @Override
  public PollItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public PollItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public PollItem_ inlineButtons(List<? extends List<Component>> inlineButtons) {
    onMutation();
    // This is a nested list of components. Both the outer and inner lists are compared by element
    // order through List.equals.
    super.setInlineButtons(inlineButtons);
    return this;
  }

  public List<? extends List<Component>> inlineButtons() {
    return super.getInlineButtons();
  }

  @Override
  public PollItem_ attributes(AbsMessageItem.Attributes attributes) {
    onMutation();
    // This is the AbsMessageItem variant of attributes. It is compared last in equals and hashed
    // last in hashCode.
    super.setAttributes(attributes);
    return this;
  }

  public AbsMessageItem.Attributes attributes() {
    return super.getAttributes();
  }

  @Override
  public PollItem_ onBind(OnModelBoundListener<PollItem_, PollItem.Holder> listener) {
    onMutation();
    // Storing a listener is treated as a mutation because equals and hashCode depend on whether it
    // is set.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollItem_ onUnbind(OnModelUnboundListener<PollItem_, PollItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PollItem_, PollItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PollItem_, PollItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PollItem.Holder object) {
    // The base class finishes its unbind work before the unbound listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PollItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the new visibility state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PollItem_ id(long id) {
    // These overloads delegate to EpoxyModel and return PollItem_ so that a chain such as
    // id(eventId).canVote(true) keeps the poll builder type.
    super.id(id);
    return this;
  }

  @Override
  public PollItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PollItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PollItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PollItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PollItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PollItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PollItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PollItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PollItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PollItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeLookup) {
    super.spanSizeOverride(spanSizeLookup);
    return this;
  }

  @Override
  public PollItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder and ignores the parent view. The views are attached when the base
    // class binds the holder.
    return new PollItem.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, final PollItem.Holder holder,
      final int position) {
    // Throws if any value, or the presence of any listener, changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PollItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check. Any value it changes makes the check fail with
      // the "during the bind call" message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(ModelCollector modelCollector) {
    super.addTo(modelCollector);
    // Adds the model through the base class and then records the state that both validate calls
    // compare against later.
    this.addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PollItem_)) return false;
    if (!super.equals(o)) return false;
    PollItem_ that = (PollItem_) o;
    // Only the presence of each of the four listeners is compared, so replacing one non-null
    // lambda with another leaves the models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Each object value is compared in a null-safe way: two nulls match, and null against non-null
    // does not.
    if (pollTitle() != null ? !pollTitle().equals(that.pollTitle()) : that.pollTitle() != null) return false;
    if (callback() != null ? !callback().equals(that.callback()) : that.callback() != null) return false;
    if (eventId() != null ? !eventId().equals(that.eventId()) : that.eventId() != null) return false;
    if (canVote() != that.canVote()) return false;
    if (votesStatus() != null ? !votesStatus().equals(that.votesStatus()) : that.votesStatus() != null) return false;
    if (edited() != that.edited()) return false;
    if (optionViewStates() != null ? !optionViewStates().equals(that.optionViewStates()) : that.optionViewStates() != null) return false;
    if (ended() != that.ended()) return false;
    if (hasContent() != that.hasContent()) return false;
    if (highlighted() != that.highlighted()) return false;
    if (leftGuideline() != that.leftGuideline()) return false;
    if (inlineButtons() != null ? !inlineButtons().equals(that.inlineButtons()) : that.inlineButtons() != null) return false;
    if (attributes() != null ? !attributes().equals(that.attributes()) : that.attributes() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when unset. With only the unbound listener set, the
    // first two steps give (31*h + 0)*31 + 1 for a base hash h.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pollTitle() != null ? pollTitle().hashCode() : 0);
    result = 31 * result + (callback() != null ? callback().hashCode() : 0);
    result = 31 * result + (eventId() != null ? eventId().hashCode() : 0);
    result = 31 * result + (canVote() ? 1 : 0);
    result = 31 * result + (votesStatus() != null ? votesStatus().hashCode() : 0);
    result = 31 * result + (edited() ? 1 : 0);
    result = 31 * result + (optionViewStates() != null ? optionViewStates().hashCode() : 0);
    result = 31 * result + (ended() ? 1 : 0);
    result = 31 * result + (hasContent() ? 1 : 0);
    result = 31 * result + (highlighted() ? 1 : 0);
    // leftGuideline is folded in as a raw int, so 24 adds 24 in this step. Integer overflow only
    // wraps, which is acceptable for a hash.
    result = 31 * result + leftGuideline();
    result = 31 * result + (inlineButtons() != null ? inlineButtons().hashCode() : 0);
    result = 31 * result + (attributes() != null ? attributes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the values in the same order as equals, then appends the base class description.
    return "PollItem_{"
        + "pollTitle=" + pollTitle()
        + ", callback=" + callback()
        + ", eventId=" + eventId()
        + ", canVote=" + canVote()
        + ", votesStatus=" + votesStatus()
        + ", edited=" + edited()
        + ", optionViewStates=" + optionViewStates()
        + ", ended=" + ended()
        + ", hasContent=" + hasContent()
        + ", highlighted=" + highlighted()
        + ", leftGuideline=" + leftGuideline()
        + ", inlineButtons=" + inlineButtons()
        + ", attributes=" + attributes()
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PollItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the height and width percentages and pixel sizes on to the listener, then to the
      // base class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PollItem_ reset() {
    // Unlike the setters, reset does not call onMutation. It clears all four listeners and the
    // thirteen values, then calls super.reset() last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPollTitle(null);
    super.setCallback(null);
    super.setEventId(null);
    super.setCanVote(false);
    super.setVotesStatus(null);
    super.setEdited(false);
    super.setOptionViewStates(null);
    super.setEnded(false);
    super.setHasContent(false);
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.setInlineButtons(null);
    super.setAttributes(null);
    super.reset();
    return this;
  }
}
