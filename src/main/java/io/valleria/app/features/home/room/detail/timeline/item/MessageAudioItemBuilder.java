/*
 * Declares the chained setters for an audio message timeline model. On top of the shared
 * attributes, highlight, guideline, listener, layout, span size and id setters, it takes the
 * audio's source and size (local-file flag, byte size, mxc URL, file name and duration), binders
 * for upload and download state, a playback tracker, callbacks for the playback button and for
 * seeking, and a nested list of inline button components. Each method returns the builder, so
 * calls chain in any order. The callbacks are raw Kotlin Function1 values, so their argument and
 * result types are not checked at this interface.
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

public interface MessageAudioItemBuilder {
    /**
     * Takes the shared AbsMessageItem attributes, not an audio-specific type.
     */
    MessageAudioItemBuilder attributes(AbsMessageItem.Attributes attributes);

    /**
     * izLocalFile is passed as it stands, separately from the mxc URL.
     */
    MessageAudioItemBuilder izLocalFile(boolean izLocalFile);
    MessageAudioItemBuilder fileSize(long fileSize);
    MessageAudioItemBuilder mxcUrl(String mxcUrl);
    MessageAudioItemBuilder filename(String filename);
    /**
     * The duration is an int. The unit is not fixed by this interface.
     */
    MessageAudioItemBuilder duration(int duration);
    MessageAudioItemBuilder contentUploadStateTrackerBinder(ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);
    MessageAudioItemBuilder contentDownloadStateTrackerBinder(ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder);
    MessageAudioItemBuilder audioMessagePlaybackTracker(VoiceBroadcastPlaybackTracker audioMessagePlaybackTracker);
    /**
     * Both callbacks are untyped Function1 values, so a wrongly typed lambda fails only when it is
     * invoked.
     */
    MessageAudioItemBuilder playbackControlButtonClickListener(Function1 playbackControlButtonClickListener);
    MessageAudioItemBuilder onSeek(Function1 onSeek);
    /**
     * A list of lists of Component. The wildcard accepts any List subtype for the inner lists.
     */
    MessageAudioItemBuilder inlineButtons(List<? extends List<Component>> inlineButtons);

    MessageAudioItemBuilder highlighted(boolean highlighted);
    MessageAudioItemBuilder leftGuideline(int leftGuideline);
    MessageAudioItemBuilder onBind(OnModelBoundListener listener);
    MessageAudioItemBuilder onUnbind(OnModelUnboundListener listener);
    MessageAudioItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);
    MessageAudioItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);
    MessageAudioItemBuilder layout(int layoutRes);
    MessageAudioItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The same six id forms as the other item builders, each reduced by Epoxy to one long id.
     */
    MessageAudioItemBuilder id(long id);
    MessageAudioItemBuilder id(Number... ids);
    MessageAudioItemBuilder id(long key1, long key2);
    MessageAudioItemBuilder id(CharSequence id);
    MessageAudioItemBuilder id(CharSequence key, CharSequence... ids);
    MessageAudioItemBuilder id(CharSequence key, long id);
}
