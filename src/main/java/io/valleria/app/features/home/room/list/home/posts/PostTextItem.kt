/*
 * Renders one post in a list: author avatar, name, short id, time, markdown text, an image grid,
 * an embedded video and a link preview card. bind fills each holder view from the model's nullable
 * fields and hides any section whose data is absent. It also routes taps on the item, text, images
 * and video fullscreen to the single itemClickListener. The preview card's state is seeded into
 * the PreviewUrlRetriever from the ExternalView and drawn by PreviewUrlViewUpdater, which bind
 * attaches to the holder's view and registers as a listener. unbind detaches the view and renderer
 * and removes that listener, so each bind must be paired with an unbind.
 */
package io.valleria.app.features.home.room.list.home.posts

import android.annotation.SuppressLint
import android.net.Uri
import android.text.method.MovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import io.valleria.app.features.home.AvatarRenderer
import app.fontscale.EpoxyHolder as AppEpoxyHolder
import app.fontscale.BindableModel as AppEpoxyModelWithHolder
import app.fontscale.ClickBinder
import io.valleria.app.LayoutIds
import io.valleria.app.core.ui.views.EmbeddableVideoPlayerView
import io.valleria.app.core.ui.views.ImageGridLayout
import io.valleria.app.features.home.room.detail.timeline.style.TimelineMessageLayout
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlCallback
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlRetriever
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlUiState
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlView
import io.valleria.chat.api.session.config.Embed
import io.valleria.chat.api.session.config.ExternalView
import io.valleria.chat.api.session.config.Image
import io.valleria.core.imagerender.ImageContentRenderer
import app.pill.EventHtmlRenderer
import app.matrix.MatrixItem
import link.preview.PreviewUrlData

abstract class PostTextItem : AppEpoxyModelWithHolder<PostTextItem.Holder>(LayoutIds.itemPostText) {
    var userItem: MatrixItem? = null
    var avatarRenderer: AvatarRenderer? = null
    var imageContentRenderer: ImageContentRenderer? = null
    var itemClickListener: ((View) -> Unit)? = null
    var timeStr: String? = null
    var movementMethod: MovementMethod? = null
    var images: List<Image>? = null
    var video: Embed.Video? = null
    var message: String? = null
    var markdownRender: EventHtmlRenderer? = null
    var previewUrlRetriever: PreviewUrlRetriever? = null
    var previewUrlCallback: PreviewUrlCallback? = null
    var external: ExternalView? = null
    /**
     * One updater per model instance, so bind and unbind add and remove the very same listener
     * object.
     */
    private val previewUrlViewUpdater = PreviewUrlViewUpdater()

    @SuppressLint("ResourceAsColor")
    override fun bind(holder: Holder) {
        super.bind(holder)
        previewUrlViewUpdater.previewUrlView = holder.previewUrlView
        previewUrlViewUpdater.imageContentRenderer = imageContentRenderer
        // A preview needs both a retriever and an external uri; without either, the card is
        // hidden.
        if (previewUrlRetriever != null && external?.uri != null) {
            holder.previewUrlView.hideCloseButton()
            // The condition above guarantees the external view has a uri here.
            val url = external!!.uri!!
            // The state is built only from the ExternalView's own title, description and thumb,
            // with nothing fetched; the url fills the first two Data arguments and the first
            // PreviewUrlData argument.
            previewUrlRetriever!!.updateStateWithData(url,
                    PreviewUrlUiState.Data(
                            url,
                            url,
                            PreviewUrlData(
                                    url,
                                    null,
                                    external!!.title,
                                    external!!.description,
                                    external!!.thumb,
                                    null,
                                    null
                            )
                    ))
            // Registered under the same url that unbind uses to remove it.
            previewUrlRetriever!!.addListener(url, previewUrlViewUpdater)
        } else {
            holder.previewUrlView.visibility = View.GONE
        }
        holder.previewUrlView.delegate = previewUrlCallback
        holder.previewUrlView.renderMessageLayout(TimelineMessageLayout.Default(false, false, false, 0))
        ClickBinder.bind(holder.rootView, itemClickListener)
        ClickBinder.bind(holder.messageTextView, itemClickListener)
        // Fullscreen and image taps pass rootView, so the listener gets the same view as for a tap
        // on the whole item.
        holder.embeddableVideoPlayer.onFullscreenClickListener = {
            itemClickListener?.invoke(holder.rootView)
        }
        holder.imageGridLayout.setItemClickListener { _, _ ->
            itemClickListener?.invoke(holder.rootView)
        }
        holder.messageTimeView.text = timeStr
        holder.messageMemberNameView.text = userItem?.displayName
        // Keeps only the text before the first colon, e.g. "@ann:host" shows "@ann"; an id with no
        // colon is shown whole.
        holder.messageMemberIdView.text = userItem?.id?.split(":")?.firstOrNull()
        userItem?.let {
            avatarRenderer?.render(it, holder.messageAvatarImageView)
        }
        // A null or blank message hides the text view instead of leaving stale text from a
        // recycled holder.
        message.let { message ->
            if (!message.isNullOrBlank()) {
                with(holder.messageTextView) {
                    isVisible = true
                    markdownRender?.render(message, holder.messageTextView)
                }
            } else {
                holder.messageTextView.isVisible = false
            }
        }
        holder.imageGridLayout.run {
            // The layout ratio comes from the first image only: a first image of width 4 and
            // height 3 gives "4:3" for the whole grid. A null or empty list hides the grid.
            images?.takeIf { it.isNotEmpty() }?.let { images ->
                val aspectRatio = images.first().aspectRatio
                val aspectRatioStr = "${aspectRatio.width}:${aspectRatio.height}"
                isVisible = true
                bindImages(aspectRatioStr, images.map { it.thumb })
            } ?: run {
                isVisible = false
            }
        }
        holder.embeddableVideoPlayer.run {
            video?.let { video ->
                isVisible = true
                // Passes the player view itself, whose parent must be a ConstraintLayout for the
                // cast in setVideoAspectRatio.
                setVideoAspectRatio(this, video.aspectRatio.width, video.aspectRatio.height)
                setVideoUri(Uri.parse(video.playlist))
                setThumbnailUrl(video.thumbnail)
            } ?: run {
                isVisible = false
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        previewUrlViewUpdater.previewUrlView = null
        previewUrlViewUpdater.imageContentRenderer = null
        // Removal runs only when both the retriever and the uri are present, matching the
        // condition under which bind added the listener.
        external?.uri?.let {
            previewUrlRetriever?.removeListener(it, previewUrlViewUpdater)
        }
    }

    /**
     * Holds UI components for displaying a message post item.
     */
    class Holder : AppEpoxyHolder() {
        val rootView by bind<View>(io.valleria.app.ViewIds.rootView)
        val messageAvatarImageView by bind<ImageView>(io.valleria.app.ViewIds.messageAvatarImageView)
        val messageMemberIdView by bind<TextView>(io.valleria.app.ViewIds.messageMemberIdView)
        val messageMemberNameView by bind<TextView>(io.valleria.app.ViewIds.messageMemberNameView)
        val messageTimeView by bind<TextView>(io.valleria.app.ViewIds.messageTimeView)
        val previewUrlView by bind<PreviewUrlView>(io.valleria.app.ViewIds.previewUrlView)
        val messageTextView by bind<AppCompatTextView>(io.valleria.app.ViewIds.messageTextView)
        val imageGridLayout by bind<ImageGridLayout>(io.valleria.app.ViewIds.imageGridLayout)
        val embeddableVideoPlayer by bind<EmbeddableVideoPlayerView>(io.valleria.app.ViewIds.embeddableVideoPlayer)
    }

    /**
     * Configure video view size with constraint layout.
     */
    fun setVideoAspectRatio(videoView: View, videoWidth: Int, videoHeight: Int) {
        // Throws ClassCastException if the view's parent is not a ConstraintLayout.
        val params = videoView.layoutParams as ConstraintLayout.LayoutParams
        // Both branches set the same ratio and zero width and height, so size follows constraints;
        // they differ only in the end constraint. A 1920x1080 video ends at the parent's end; a
        // 1080x1920 or square one ends at videoAnchor.
        if (videoWidth > videoHeight) {
            // The "H," prefix makes ConstraintLayout compute the height from the width at this
            // ratio.
            params.dimensionRatio = "H,$videoWidth:$videoHeight"
            params.width = 0
            params.height = 0
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            params.dimensionRatio = "H,$videoWidth:$videoHeight"
            params.width = 0
            params.height = 0
            params.endToEnd = io.valleria.app.ViewIds.videoAnchor
        }
        // Reassigning the params and requesting layout makes the changed constraints take effect.
        videoView.layoutParams = params
        videoView.requestLayout()
    }

    /**
     * Listens for preview URL state updates and renders them into the bound [PreviewUrlView].
     */
    class PreviewUrlViewUpdater : PreviewUrlRetriever.PreviewUrlRetrieverListener {

        var imageContentRenderer: ImageContentRenderer? = null
        var previewUrlView: PreviewUrlView? = null
        /**
         * After unbind both fields are null, so late updates hide nothing and render nothing; with
         * a view but no renderer, the card is hidden.
         */
        override fun onStateUpdated(state: PreviewUrlUiState) {
            if (imageContentRenderer == null) {
                previewUrlView?.isVisible = false
            } else {
                previewUrlView?.render(state, imageContentRenderer!!)
            }
        }
    }
}
