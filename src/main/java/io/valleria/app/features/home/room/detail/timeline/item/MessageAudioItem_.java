/*
 * Wraps the MessageAudioItem model for Epoxy, adding chainable property setters, four optional
 * listener slots, and the equality Epoxy relies on. Each property setter calls onMutation, stores
 * the value through the base setter, and returns this, so a controller can chain calls before
 * addTo. Epoxy then calls handlePreBind, the base bind, and handlePostBind. Both hooks check that
 * the state has not changed since the model was added. equals and hashCode cover every property
 * but treat callbacks only as set or unset, so recreating a lambda alone does not make an
 * otherwise identical row look changed.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import io.valleria.chat.api.session.room.model.message.Component;
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class MessageAudioItem_ extends MessageAudioItem implements GeneratedModel<MessageAudioItem.Holder>, MessageAudioItemBuilder {
  /**
   * Optional listener slots, null until set through onBind, onUnbind, onVisibilityChanged or
   * onVisibilityStateChanged. They live here rather than in the base class, and reset clears all
   * four.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    // The base addTo runs before addWithDebugValidation, so the model is already in the controller
    // when the debug registration happens.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public MessageAudioItem_ attributes(AbsMessageItem.Attributes attributes) {
    // Every property setter follows this order: onMutation before the base setter stores the
    // value. Epoxy can then flag a change made after the model was added. Returning this keeps the
    // chain typed as MessageAudioItem_.
    onMutation();
    super.setAttributes(attributes);
    return this;
  }

  @Override
  public MessageAudioItem_ audioMessagePlaybackTracker(VoiceBroadcastPlaybackTracker voiceBroadcastPlaybackTracker) {
    onMutation();
    super.setAudioMessagePlaybackTracker(voiceBroadcastPlaybackTracker);
    return this;
  }

  @Override
  public MessageAudioItem_ contentDownloadStateTrackerBinder(
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder) {
    onMutation();
    super.setContentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder);
    return this;
  }

  @Override
  public MessageAudioItem_ contentUploadStateTrackerBinder(
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder) {
    onMutation();
    super.setContentUploadStateTrackerBinder(contentUploadStateTrackerBinder);
    return this;
  }

  @Override
  public MessageAudioItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored, and each call returns a new, empty Holder.
    return new MessageAudioItem.Holder();
  }

  @Override
  public MessageAudioItem_ duration(int duration) {
    onMutation();
    super.setDuration(duration);
    return this;
  }

  @Override
  public MessageAudioItem_ fileSize(long fileSize) {
    onMutation();
    super.setFileSize(fileSize);
    return this;
  }

  @Override
  public MessageAudioItem_ filename(String filename) {
    onMutation();
    super.setFilename(filename);
    return this;
  }

  @Override
  public void handlePostBind(final MessageAudioItem.Holder holder, int position) {
    // The bound listener fires before the validation below, so a listener that mutates the model
    // during bind is reported with the "changed during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, MessageAudioItem.Holder holder,
      int position) {
    // Only validation happens before bind. Both holder arguments are unused here, and the message
    // marks a change made in the window between add and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MessageAudioItem_ hide() {
    // hide, show, layout, spanSizeOverride and the id overloads delegate straight to the base
    // class without calling onMutation here; they only narrow the return type for chaining.
    super.hide();
    return this;
  }

  @Override
  public MessageAudioItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  @Override
  public MessageAudioItem_ inlineButtons(List<? extends List<Component>> inlineButtons) {
    onMutation();
    super.setInlineButtons(inlineButtons);
    return this;
  }

  @Override
  public MessageAudioItem_ izLocalFile(boolean izLocalFile) {
    onMutation();
    super.setIzLocalFile(izLocalFile);
    return this;
  }

  @Override
  public MessageAudioItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  @Override
  public MessageAudioItem_ mxcUrl(String mxcUrl) {
    onMutation();
    super.setMxcUrl(mxcUrl);
    return this;
  }

  @Override
  public MessageAudioItem_ onBind(
      OnModelBoundListener onModelBoundListener) {
    onMutation();
    // The listener is kept in this class's own field, not passed to the base. equals and hashCode
    // look only at whether it is set.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MessageAudioItem_ onSeek(Function1 onSeek) {
    onMutation();
    super.setOnSeek(onSeek);
    return this;
  }

  @Override
  public MessageAudioItem_ onUnbind(
      OnModelUnboundListener onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MessageAudioItem_ playbackControlButtonClickListener(
      Function1 playbackControlButtonClickListener) {
    onMutation();
    super.setPlaybackControlButtonClickListener(playbackControlButtonClickListener);
    return this;
  }

  /**
   * This returns every property to its default: null references, 0 numbers and false flags. The
   * bound, unbound, visibility-state and visibility-changed listeners are dropped before the base
   * reset runs.
   */
  @Override
  public MessageAudioItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setFilename(null);
    super.setMxcUrl(null);
    super.setDuration(0);
    super.setFileSize(0L);
    super.setIzLocalFile(false);
    super.setOnSeek(null);
    super.setContentUploadStateTrackerBinder(null);
    super.setContentDownloadStateTrackerBinder(null);
    super.setPlaybackControlButtonClickListener(null);
    super.setAudioMessagePlaybackTracker(null);
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.setInlineButtons(null);
    super.setAttributes(null);
    super.reset();
    return this;
  }

  @Override
  public MessageAudioItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageAudioItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageAudioItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Argument-less accessors read the same base properties the chainable setters write, using the
   * plain property name.
   */
  public AbsMessageItem.Attributes attributes() {
    return super.getAttributes();
  }

  public VoiceBroadcastPlaybackTracker audioMessagePlaybackTracker() {
    return super.getAudioMessagePlaybackTracker();
  }

  public ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder() {
    return super.getContentDownloadStateTrackerBinder();
  }

  public ContentUploadStateTrackerBinder contentUploadStateTrackerBinder() {
    return super.getContentUploadStateTrackerBinder();
  }

  public int duration() {
    return super.getDuration();
  }

  public long fileSize() {
    return super.getFileSize();
  }

  public String filename() {
    return super.getFilename();
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  public List<? extends List<Component>> inlineButtons() {
    return super.getInlineButtons();
  }

  public boolean izLocalFile() {
    return super.getIzLocalFile();
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  public String mxcUrl() {
    return super.getMxcUrl();
  }

  public Function1 onSeek() {
    return super.getOnSeek();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MessageAudioItem.Holder holder) {
    // The external listener sees the visibility change before the base class handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public Function1 playbackControlButtonClickListener() {
    return super.getPlaybackControlButtonClickListener();
  }

  @Override
  public MessageAudioItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageAudioItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageAudioItem.Holder holder) {
    // As with the percentage callback, the registered listener runs first and the base handler
    // second.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(MessageAudioItem.Holder holder) {
    // Unlike the visibility hooks, the base unbind runs first and the listener is told afterwards,
    // with the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MessageAudioItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageAudioItem_ id(long id) {
    // Each id overload passes its keys to the base id method unchanged and returns this as
    // MessageAudioItem_.
    super.id(id);
    return this;
  }

  @Override
  public MessageAudioItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageAudioItem_ id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public MessageAudioItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MessageAudioItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageAudioItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MessageAudioItem_)) {
      return false;
    }
    // super.equals runs before any field here is checked, so base-class state must already match.
    if (!super.equals(o)) {
      return false;
    }
    MessageAudioItem_ that = (MessageAudioItem_) o;
    // The four listeners are compared only by presence. Two models with different non-null bound
    // listeners still count as equal.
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
    if (getFilename() != null ? !getFilename().equals(that.getFilename()) : that.getFilename() != null) {
      return false;
    }
    if (getMxcUrl() != null ? !getMxcUrl().equals(that.getMxcUrl()) : that.getMxcUrl() != null) {
      return false;
    }
    if (getDuration() != that.getDuration()) {
      return false;
    }
    if (getFileSize() != that.getFileSize()) {
      return false;
    }
    if (getIzLocalFile() != that.getIzLocalFile()) {
      return false;
    }
    // onSeek and playbackControlButtonClickListener are also compared by presence only, while the
    // binders, tracker, inline buttons and attributes use their own equals.
    if ((getOnSeek() == null) != (that.getOnSeek() == null)) {
      return false;
    }
    if (getContentUploadStateTrackerBinder() != null ? !getContentUploadStateTrackerBinder().equals(that.getContentUploadStateTrackerBinder()) : that.getContentUploadStateTrackerBinder() != null) {
      return false;
    }
    if (getContentDownloadStateTrackerBinder() != null ? !getContentDownloadStateTrackerBinder().equals(that.getContentDownloadStateTrackerBinder()) : that.getContentDownloadStateTrackerBinder() != null) {
      return false;
    }
    if ((getPlaybackControlButtonClickListener() == null) != (that.getPlaybackControlButtonClickListener() == null)) {
      return false;
    }
    if (getAudioMessagePlaybackTracker() != null ? !getAudioMessagePlaybackTracker().equals(that.getAudioMessagePlaybackTracker()) : that.getAudioMessagePlaybackTracker() != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    if (getInlineButtons() != null ? !getInlineButtons().equals(that.getInlineButtons()) : that.getInlineButtons() != null) {
      return false;
    }
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's hash, mirroring equals. Callbacks add 1
    // if set and 0 if null, so models that equals treats as equal also hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFilename() != null ? getFilename().hashCode() : 0);
    result = 31 * result + (getMxcUrl() != null ? getMxcUrl().hashCode() : 0);
    result = 31 * result + getDuration();
    // The long is folded into an int by XOR-ing its high and low halves. A fileSize of 5,000,000
    // fits in 32 bits, so its hash is 5,000,000. A fileSize of 4,294,967,297 (high half 1, low
    // half 1) gives 1 XOR 1 = 0 in the low half, which the int cast keeps.
    result = 31 * result + (int) (getFileSize() ^ (getFileSize() >>> 32));
    result = 31 * result + (getIzLocalFile() ? 1 : 0);
    result = 31 * result + (getOnSeek() != null ? 1 : 0);
    result = 31 * result + (getContentUploadStateTrackerBinder() != null ? getContentUploadStateTrackerBinder().hashCode() : 0);
    result = 31 * result + (getContentDownloadStateTrackerBinder() != null ? getContentDownloadStateTrackerBinder().hashCode() : 0);
    result = 31 * result + (getPlaybackControlButtonClickListener() != null ? 1 : 0);
    result = 31 * result + (getAudioMessagePlaybackTracker() != null ? getAudioMessagePlaybackTracker().hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (getInlineButtons() != null ? getInlineButtons().hashCode() : 0);
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four listeners, onSeek and playbackControlButtonClickListener are left out. The base
    // class's toString is appended after the closing brace.
    return "MessageAudioItem_{"
        + "filename=" + getFilename()
        + ", mxcUrl=" + getMxcUrl()
        + ", duration=" + getDuration()
        + ", fileSize=" + getFileSize()
        + ", izLocalFile=" + getIzLocalFile()
        + ", contentUploadStateTrackerBinder=" + getContentUploadStateTrackerBinder()
        + ", contentDownloadStateTrackerBinder=" + getContentDownloadStateTrackerBinder()
        + ", audioMessagePlaybackTracker=" + getAudioMessagePlaybackTracker()
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + ", inlineButtons=" + getInlineButtons()
        + ", attributes=" + getAttributes()
        + "}"
        + super.toString();
  }
}
