/*
 * Declares the chainable configuration calls for a voice message timeline row; MessageVoiceItem_
 * below implements it and narrows each return type to itself. A caller sets an id and layout, then
 * the audio source, its length, the waveform and the row's upload, download and playback helpers,
 * then attaches optional lifecycle listeners. Every call returns the builder, so one expression
 * can configure the whole row before it is added to a controller.
 */
package io.valleria.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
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

public interface MessageVoiceItemBuilder {
/**
 * The id overloads fold a long, a pair of longs, a key, a key plus long, several keys or several
 * numbers into the row's stable id. Epoxy matches rows across rebuilds by that id.
 */
public MessageVoiceItemBuilder id(long id);
public MessageVoiceItemBuilder id(long id, long id1);
public MessageVoiceItemBuilder id(CharSequence key);
public MessageVoiceItemBuilder id(CharSequence key, long id);
public MessageVoiceItemBuilder id(CharSequence key, CharSequence... otherKey);
public MessageVoiceItemBuilder id(Number... key);
public MessageVoiceItemBuilder layout(int layoutRes);
public MessageVoiceItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
public MessageVoiceItemBuilder mxcUrl(String mxcUrl);
public MessageVoiceItemBuilder duration(int duration);
public MessageVoiceItemBuilder waveform(List<Integer> waveform);
public MessageVoiceItemBuilder izLocalFile(boolean izLocalFile);
public MessageVoiceItemBuilder contentUploadStateTrackerBinder(
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);
public MessageVoiceItemBuilder contentDownloadStateTrackerBinder(
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder);
/**
 * The raw Function1 carries no parameter types. In the implementing model, equality and hashing
 * look only at whether this listener is set, never at which function it is.
 */
public MessageVoiceItemBuilder playbackControlButtonClickListener(
      Function1 playbackControlButtonClickListener);
/**
 * As with the click listener, only the presence of this listener affects the model's equality.
 */
public MessageVoiceItemBuilder waveformTouchListener(
      MessageVoiceItem.WaveformTouchListener waveformTouchListener);
public MessageVoiceItemBuilder audioMessagePlaybackTracker(
      VoiceBroadcastPlaybackTracker audioMessagePlaybackTracker);
public MessageVoiceItemBuilder attributes(AbsMessageItem.Attributes attributes);
public MessageVoiceItemBuilder highlighted(boolean highlighted);
public MessageVoiceItemBuilder leftGuideline(int leftGuideline);
public MessageVoiceItemBuilder inlineButtons(List<? extends List<Component>> inlineButtons);
/**
 * The four lifecycle listeners are typed on MessageVoiceItem_ and its Holder, so each callback
 * receives the concrete model and the holder it is bound to.
 */
public MessageVoiceItemBuilder onBind(
      OnModelBoundListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener);
public MessageVoiceItemBuilder onUnbind(
      OnModelUnboundListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener);
public MessageVoiceItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener);
public MessageVoiceItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener);
}
