/*
 * Gives typed access to the views of a voice player layout. bind searches below the given root for
 * each required view id in a fixed order, casts matches to their widget types, and uses the root
 * itself as the waveform layout. It returns an instance when every view is found and otherwise
 * throws, naming the first missing id. The instance only stores the view references passed to its
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.valleria.app.ViewIds;
import io.valleria.core.voice.AudioWaveformView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Has no inflate method, so callers inflate the layout themselves and pass its root to bind.
 */
public final class VoicePlayerBinding
    implements ViewBinding {
  /**
   * Same object as waveformLayout; bind passes the root view for both.
   */
  public final ConstraintLayout rootLayout;

  /**
   * headerView, separatorView and dividerView are plain View fields, so bind looks them up without
   * a cast and accepts any view type for those ids.
   */
  public final View headerView;

  public final ImageButton closeButton;

  public final ImageView avatarImage;

  public final View separatorView;

  public final ImageView coverImage;

  public final ImageButton recordButton;

  public final ConstraintLayout controlsLayout;

  public final ImageView statusIcon;

  /**
   * Not looked up by id: it refers to the root, so any change made through it is a change to the
   * root view that getRoot returns.
   */
  public final ConstraintLayout waveformLayout;

  public final ImageButton sendButton;

  public final TextView durationText;

  public final View dividerView;

  public final TextView titleText;

  public final ImageView thumbImage;

  public final TextView subtitleText;

  public final ImageButton playButton;

  public final TextView timeText;

  public final AudioWaveformView waveformView;

  /**
   * Takes the root twice, first as rootLayout and again as waveformLayout; no argument is
   * null-checked.
   */
  public VoicePlayerBinding(
      ConstraintLayout rootLayout,
      View headerView,
      ImageButton closeButton,
      ImageView avatarImage,
      View separatorView,
      ImageView coverImage,
      ImageButton recordButton,
      ConstraintLayout controlsLayout,
      ImageView statusIcon,
      ConstraintLayout waveformLayout,
      ImageButton sendButton,
      TextView durationText,
      View dividerView,
      TextView titleText,
      ImageView thumbImage,
      TextView subtitleText,
      ImageButton playButton,
      TextView timeText,
      AudioWaveformView waveformView) {
    this.rootLayout = rootLayout;
    this.headerView = headerView;
    this.closeButton = closeButton;
    this.avatarImage = avatarImage;
    this.separatorView = separatorView;
    this.coverImage = coverImage;
    this.recordButton = recordButton;
    this.controlsLayout = controlsLayout;
    this.statusIcon = statusIcon;
    this.waveformLayout = waveformLayout;
    this.sendButton = sendButton;
    this.durationText = durationText;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.thumbImage = thumbImage;
    this.subtitleText = subtitleText;
    this.playButton = playButton;
    this.timeText = timeText;
    this.waveformView = waveformView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * view_ must be a ConstraintLayout holding every listed id beneath it; the first id not found is
   * reported by resource name.
   */
  public static VoicePlayerBinding bind(View view_) {
    int id;

    missingId: {
      id = ViewIds.voiceHeaderView;
      View headerView = ViewBindings.findChildViewById(view_, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.voiceCloseButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view_, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.voiceAvatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view_, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.voiceSeparatorView;
      View separatorView = ViewBindings.findChildViewById(view_, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ViewIds.voiceCoverImage;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(view_, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ViewIds.voiceRecordButton;
      ImageButton recordButton = (ImageButton) ViewBindings.findChildViewById(view_, id);
      if (recordButton == null) {
        break missingId;
      }

      id = ViewIds.voiceControlsLayout;
      ConstraintLayout controlsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view_, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = ViewIds.voiceStatusIcon;
      ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(view_, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The root view itself also serves as the waveform layout.
      ConstraintLayout waveformLayout = (ConstraintLayout) view_;

      // The root cast above runs before this lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before the send button and later ids are checked.
      // findChildViewById searches only the root's children and their descendants, which is why
      // the root is taken directly rather than by id.
      id = ViewIds.voiceSendButton;
      ImageButton sendButton = (ImageButton) ViewBindings.findChildViewById(view_, id);
      if (sendButton == null) {
        break missingId;
      }

      id = ViewIds.voiceDurationText;
      TextView durationText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (durationText == null) {
        break missingId;
      }

      id = ViewIds.voiceDividerView;
      View dividerView = ViewBindings.findChildViewById(view_, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.voiceTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.voiceThumbImage;
      ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(view_, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = ViewIds.voiceSubtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.voicePlayButton;
      ImageButton playButton = (ImageButton) ViewBindings.findChildViewById(view_, id);
      if (playButton == null) {
        break missingId;
      }

      id = ViewIds.voiceTimeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(view_, id);
      if (timeText == null) {
        break missingId;
      }

      id = ViewIds.voiceWaveformView;
      AudioWaveformView waveformView = (AudioWaveformView) ViewBindings.findChildViewById(view_, id);
      if (waveformView == null) {
        break missingId;
      }

      // waveformLayout appears twice in the argument list, first in the rootLayout slot and again
      // in its own slot, so getRoot and waveformLayout return the same view.
      return new VoicePlayerBinding(waveformLayout, headerView, closeButton, avatarImage, separatorView, coverImage, recordButton, controlsLayout, statusIcon, waveformLayout, sendButton, durationText, dividerView, titleText, thumbImage, subtitleText, playButton, timeText, waveformView);
    }

    // Reached only through a break, with id holding the first missing view's id. For example, a
    // missing play button yields its resource name after all earlier views were found.
    String missingId = view_.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
