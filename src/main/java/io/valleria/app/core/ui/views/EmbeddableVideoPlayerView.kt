/*
 * Shows an inline video in a rounded card and starts or stops it according to whether the whole
 * card is on screen. Setting a source resets all playback state and shows the loading state; the
 * VideoView's prepared, completion and error callbacks then move the view into playing, looping or
 * error states. onPrepared marks the video playable, applies the mute setting to the captured
 * MediaPlayer and posts syncPlayback, which window attachment and every scroll change also call.
 * While playing, one posted Runnable refreshes the remaining-time label once a second. The
 * prepared flag gates play and pause, and savedPosition carries the playback point across a
 * re-preparation.
 */
package io.valleria.app.core.ui.views

import android.content.Context
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import app.binding.ViewEmbeddableVideoPlayerBinding as VideoPlayerBinding
import app.fontscale.onClick
import app.icons.IconIds
import app.resources.ResourceIds
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import io.valleria.app.DrawableIds
import io.valleria.app.R

class EmbeddableVideoPlayerView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : MaterialCardView(context, attrs, defStyleAttr) {
        companion object {
            /**
             * Delay in milliseconds between remaining-time refreshes while the video plays.
             */
            private const val PROGRESS_UPDATE_INTERVAL_MS = 1000L
            /**
             * Largest allowed left and top of the visible rect; with 0, no pixel may be clipped at
             * the top or left edge.
             */
            private const val FULL_VISIBILITY_OFFSET = 0
        }

        private val cornerRadius: Float
        private var binding: VideoPlayerBinding

        // Only used to set the volume; reset clears it, so mute toggles before the next
        // preparation only change muted and are applied in onPrepared.
        private var mediaPlayer: MediaPlayer? = null
        // True only between onPrepared and the next reset or error; play, pause and syncPlayback
        // do nothing while it is false.
        private var prepared = false
        // Playback point in milliseconds, captured when the view is hidden or scrolled out, and
        // sought to by onPrepared when above 0.
        private var savedPosition = 0
        // Fallback total length in milliseconds, used only while the VideoView reports no positive
        // duration.
        private var duration = 0
        private var muted = true
        // One shared instance, so removeCallbacks cancels exactly the pending tick.
        private val progressUpdater = Runnable { tickProgress() }
        // Reused by isFullyVisible so scroll events do not allocate a new Rect.
        private val visibleRect = Rect()
        private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

        var onFullscreenClickListener: (() -> Unit)? = null

        init {
            // 12dp converted to pixels for the current screen density.
            cornerRadius =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    context.resources.displayMetrics,
                )
            radius = cornerRadius
            cardElevation = 0f
            // Clips the child video surface to the card's rounded outline.
            clipToOutline = true
            LayoutInflater.from(context).inflate(R.layout.view_embeddable_video_player, this, true)
            binding = VideoPlayerBinding.bind(this)
            binding.embeddableVideoPlayPause.onClick { togglePlayback() }
            binding.embeddableVideoMute.onClick { toggleMute() }
            binding.embeddableVideoFullscreenOverlay.onClick { onFullscreenClick() }

            // Registered once; every later source reuses these listeners.
            binding.embeddableVideoView.setOnPreparedListener { onPrepared(it) }
            binding.embeddableVideoView.setOnCompletionListener { onCompletion() }
            binding.embeddableVideoView.setOnErrorListener { _, _, _ -> onError() }
            updateMuteIcon()
        }

        fun setVideoUri(uri: Uri?) {
            // Clears the previous video's prepared flag, position and mute state before loading
            // the new one.
            reset()
            if (uri == null) {
                showError()
                return
            }
            binding.embeddableVideoView.setVideoURI(uri)
            showLoading()
        }

        fun setVideoPath(path: String?) {
            reset()
            if (path.isNullOrEmpty()) {
                showError()
                return
            }
            binding.embeddableVideoView.setVideoPath(path)
            showLoading()
        }

        fun setThumbnailUrl(url: String?) {
            if (url.isNullOrEmpty()) {
                binding.embeddableVideoThumbnail.visibility = GONE
                return
            }
            binding.embeddableVideoThumbnail.visibility = VISIBLE
            Glide.with(this).load(url).centerCrop().into(binding.embeddableVideoThumbnail)
        }

        fun setDuration(duration: Int) {
            this.duration = duration
            updateTimeLabel()
        }

        fun play() {
            if (!prepared) return
            binding.embeddableVideoView.start()
            updatePlayIcon(true)
            binding.embeddableVideoThumbnail.visibility = GONE
            // Starts the refresh chain; tickProgress reposts itself for as long as the video keeps
            // playing.
            post(progressUpdater)
            updateTimeLabel()
        }

        fun pause() {
            if (!prepared) return
            binding.embeddableVideoView.pause()
            updatePlayIcon(false)
            removeCallbacks(progressUpdater)
        }

        fun togglePlayback() {
            if (binding.embeddableVideoView.isPlaying) {
                pause()
            } else {
                play()
            }
        }

        fun toggleMute() {
            muted = !muted
            applyVolume()
            updateMuteIcon()
        }

        // Called on completion, so the video loops from 0; unlike play it does not check prepared.
        fun restart() {
            binding.embeddableVideoView.seekTo(0)
            savedPosition = 0
            updateTimeLabel()
            binding.embeddableVideoView.start()
            updatePlayIcon(true)
            post(progressUpdater)
        }

        // Example: a card 300px tall scrolled 40px past the top gives visibleRect.top = 40, which
        // exceeds 0, so the result is false; it is also false before layout or when nothing of the
        // view is visible.
        fun isFullyVisible(): Boolean {
            if (width <= 0 || height <= 0) return false
            if (!getLocalVisibleRect(visibleRect)) return false
            return visibleRect.left <= FULL_VISIBILITY_OFFSET &&
                visibleRect.top <= FULL_VISIBILITY_OFFSET &&
                visibleRect.right >= width &&
                visibleRect.bottom >= height
        }

        private fun reset() {
            prepared = false
            savedPosition = 0
            muted = true
            binding.embeddableVideoView.stopPlayback()
            binding.embeddableVideoView.visibility = VISIBLE
            binding.embeddableVideoError.visibility = GONE
            binding.embeddableVideoThumbnail.visibility = VISIBLE
            binding.embeddableVideoTime.visibility = GONE
            mediaPlayer = null
            updateMuteIcon()
        }
        fun showLoading() {
            binding.embeddableVideoLoading.visibility = VISIBLE
            binding.embeddableVideoError.visibility = GONE
            // The thumbnail stays over the video until play hides it.
            binding.embeddableVideoThumbnail.visibility = VISIBLE
        }

        fun showError() {
            binding.embeddableVideoLoading.visibility = GONE
            binding.embeddableVideoThumbnail.visibility = GONE
            binding.embeddableVideoView.visibility = GONE
            binding.embeddableVideoError.visibility = VISIBLE
            binding.embeddableVideoError.setText(ResourceIds.video_player_error)
            // After an error, play, pause and syncPlayback do nothing until a new source is
            // prepared.
            prepared = false
        }

        fun updatePlayIcon(playing: Boolean) {
            binding.embeddableVideoPlayPause.setImageResource(
                if (playing) IconIds.ic_video_playing else IconIds.ic_video_paused,
            )
        }

        fun updateMuteIcon() {
            binding.embeddableVideoMute.setImageResource(if (muted) DrawableIds.ic_muted else DrawableIds.ic_unmuted)
            binding.embeddableVideoMute.contentDescription = context.getString(
                if (muted) {
                    ResourceIds.video_muted_description
                } else {
                    ResourceIds.video_unmuted_description
                },
            )
        }

        fun updateTimeLabel() {
            // Example: before preparation the VideoView duration is not positive, so
            // setDuration(95000) is used; at position 30000, 65000 ms remain, which is 65 s and
            // formats as "1:05".
            val totalDuration = binding.embeddableVideoView.duration.takeIf { it > 0 } ?: duration
            if (totalDuration <= 0) {
                binding.embeddableVideoTime.visibility = GONE
                return
            }

            binding.embeddableVideoTime.visibility = VISIBLE
            val currentPosition = binding.embeddableVideoView.currentPosition
            // Keeps the label from going negative if the position passes the known total.
            val remaining = (totalDuration - currentPosition).coerceAtLeast(0)
            binding.embeddableVideoTime.text = formatTime(remaining / 1000)
        }

        fun formatTime(seconds: Int): String {
            val minutes = seconds / 60
            val secs = seconds % 60
            return "%d:%02d".format(minutes, secs)
        }

        private fun tickProgress() {
            // Stops rescheduling once playback stops, so pausing or finishing ends the chain
            // without an explicit cancel.
            if (binding.embeddableVideoView.isPlaying) {
                updateTimeLabel()
                postDelayed(progressUpdater, PROGRESS_UPDATE_INTERVAL_MS)
            }
        }

        fun onPrepared(mp: MediaPlayer) {
            mediaPlayer = mp
            prepared = true
            binding.embeddableVideoLoading.visibility = GONE
            binding.embeddableVideoError.visibility = GONE
            if (savedPosition > 0) {
                binding.embeddableVideoView.seekTo(savedPosition)
            }
            applyVolume()
            updateTimeLabel()
            // Deferred so the visibility check runs in a later main-thread message; it starts
            // playback only if the card is fully visible.
            post { onPreparedSync() }
        }

        fun applyVolume() {
            val volume = if (muted) 0f else 1f
            mediaPlayer?.setVolume(volume, volume)
        }

        override fun onVisibilityChanged(changedView: View, visibility: Int) {
            super.onVisibilityChanged(changedView, visibility)
            if (visibility != VISIBLE) {
                // Saves the position even when not prepared; pause itself is then a no-op.
                savedPosition = binding.embeddableVideoView.currentPosition
                pause()
            }
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // Kept in a field so the same instance can be removed on detach.
            scrollListener = ViewTreeObserver.OnScrollChangedListener { onScrolled() }
            viewTreeObserver.addOnScrollChangedListener(scrollListener!!)
            post { onAttachedSync() }
        }

        override fun onDetachedFromWindow() {
            scrollListener?.let {
                viewTreeObserver.removeOnScrollChangedListener(it)
            }
            scrollListener = null
            // Also cancels ticks when the view is not prepared, where pause would return early.
            removeCallbacks(progressUpdater)
            pause()
            super.onDetachedFromWindow()
        }

        // Plays only while the whole view is on screen, pauses and remembers the position otherwise.
        fun syncPlayback() {
            if (!prepared) return
            if (isFullyVisible()) {
                if (!binding.embeddableVideoView.isPlaying) {
                    play()
                }
                return
            }
            // Acts only when playing, so a video the user paused stays paused and its saved
            // position is not overwritten.
            if (binding.embeddableVideoView.isPlaying) {
                savedPosition = binding.embeddableVideoView.currentPosition
                pause()
            }
        }

        private fun onFullscreenClick() {
            onFullscreenClickListener?.invoke()
        }

        private fun onPreparedSync() {
            syncPlayback()
        }

        private fun onCompletion() {
            restart()
        }

        private fun onError(): Boolean {
            showError()
            // Returning true marks the error as handled, so the VideoView does not also call the
            // completion listener, which would call restart.
            return true
        }

        private fun onAttachedSync() {
            syncPlayback()
        }

        private fun onScrolled() {
            syncPlayback()
        }
    }
