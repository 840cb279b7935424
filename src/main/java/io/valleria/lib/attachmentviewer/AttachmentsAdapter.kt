package io.valleria.lib.attachmentviewer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.viewer.binding.PhotoLoadingBinding
import app.viewer.binding.VideoPageBinding
import io.valleria.app.R

/** The pages of the viewer: a photo page for an image, a video page (its thumbnail, then the video once played) for a video. */
class AttachmentsAdapter : RecyclerView.Adapter<AttachmentsAdapter.PageHolder>() {

    var attachmentSourceProvider: AttachmentSourceProvider? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    abstract class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(provider: AttachmentSourceProvider, info: AttachmentInfo)
    }

    class ImageViewHolder(val views: PhotoLoadingBinding) : PageHolder(views.root) {
        override fun bind(provider: AttachmentSourceProvider, info: AttachmentInfo) {
            views.progressBar.isVisible = false
            provider.loadImage(views.photoView, info as AttachmentInfo.Image)
        }
    }

    class VideoViewHolder(val views: VideoPageBinding) : PageHolder(views.root) {
        private var boundVideo: AttachmentInfo.Video? = null
        override fun bind(provider: AttachmentSourceProvider, info: AttachmentInfo) {
            val video = info as AttachmentInfo.Video
            boundVideo = video
            views.progressBar.isVisible = false
            views.imageView.isVisible = true
            views.iconView.isVisible = true
            views.videoView.isVisible = false
            provider.loadImage(views.imageView, video.thumbnail)
            views.iconView.setOnClickListener {
                views.iconView.isVisible = false
                views.progressBar.isVisible = true
                provider.loadVideo(video) { file ->
                    if (boundVideo !== video) return@loadVideo
                    views.progressBar.isVisible = false
                    views.imageView.isVisible = false
                    views.videoView.isVisible = true
                    views.videoView.setVideoPath(file.path)
                    views.videoView.start()
                }
            }
        }
    }

    override fun getItemCount(): Int = attachmentSourceProvider?.getItemCount() ?: 0

    override fun getItemViewType(position: Int): Int =
        if (attachmentSourceProvider?.getAttachmentInfoAt(position) is AttachmentInfo.Video) TYPE_VIDEO else TYPE_IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_VIDEO) {
            VideoViewHolder(VideoPageBinding.bind(inflater.inflate(R.layout.video_page, parent, false)))
        } else {
            ImageViewHolder(PhotoLoadingBinding.bind(inflater.inflate(R.layout.photo_loading, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val provider = attachmentSourceProvider ?: return
        holder.bind(provider, provider.getAttachmentInfoAt(position))
    }

    private companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
    }
}
