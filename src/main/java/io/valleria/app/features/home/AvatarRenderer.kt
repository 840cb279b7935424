package io.valleria.app.features.home

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import app.matrix.MatrixItem
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.Target
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.chat.api.session.room.model.message.StartIcon
import io.valleria.core.base.ImageUrlBuilder
import io.valleria.core.resources.StringProvider
import io.valleria.core.utils.DimensionConverter

/**
 * Draws avatars: a user's or room's picture, else its first letter on its own colour.
 */
class AvatarRenderer internal constructor(
    private val activeSessionHolder: ActiveSessionHolder,
    private val matrixItemColorProvider: MatrixItemColorProvider,
    private val dimensionConverter: DimensionConverter,
    private val stringProvider: StringProvider,
) {
    /** The placeholder for an item without a picture: a circle in the item's colour. */
    fun getPlaceholderDrawable(id: String, displayName: String?): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(matrixItemColorProvider.getColor(id))
        }

    /** The letter the placeholder stands for: the name's first letter or digit, upper-cased. */
    fun firstLetterOf(name: String): String {
        val trimmed = name.trimStart('@', '#', '!', '+')
        return trimmed.firstOrNull { it.isLetterOrDigit() }?.uppercase() ?: "?"
    }

    /**
     * Shows the item's picture, or its placeholder while there is none; round, or with corners of
     * [cornerRadiusDp] when given.
     */
    fun render(matrixItem: MatrixItem, imageView: ImageView, cornerRadiusDp: Int? = null) {
        val placeholder = getPlaceholderDrawable(matrixItem.id, matrixItem.displayName)
        imageView.contentDescription = firstLetterOf(matrixItem.getBestName())
        val url = downloadUrl(matrixItem.avatarUrl)
        if (url == null) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(placeholder)
            return
        }
        val shape = cornerRadiusDp?.let { RoundedCorners(dimensionConverter.dpToPx(it)) } ?: CircleCrop()
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).transform(shape).into(imageView)
    }

    /** Loads the item's round picture into [target] (a pill's avatar); an item without one keeps its placeholder. */
    fun render(glide: RequestManager, matrixItem: MatrixItem, target: Target<Drawable>) {
        downloadUrl(matrixItem.avatarUrl)?.let { glide.load(it).circleCrop().into(target) }
    }

    fun renderMatrix(matrixItem: MatrixItem, imageView: ImageView, cornerRadiusDp: Int? = null) = render(matrixItem, imageView, cornerRadiusDp)

    /** A card's icon: the picture at its URL; an icon known only by name shows nothing. */
    fun renderIcon(icon: StartIcon, imageView: ImageView) {
        val url = downloadUrl(icon.url)
        if (url == null) clear(imageView) else Glide.with(imageView).load(url).into(imageView)
    }

    /** The address a picture downloads from: an mxc:// content URI from the session's homeserver. */
    private fun downloadUrl(url: String?): String? {
        val homeServerUrl = activeSessionHolder.getSafeActiveSession()?.sessionParams?.homeServerUrlBase
        return ImageUrlBuilder(homeServerUrl).buildUrl(url)?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
    }

    /** Stops any load into [imageView] and leaves it empty, as a recycled item's avatar should be. */
    fun clear(imageView: ImageView) {
        Glide.with(imageView).clear(imageView)
        imageView.setImageDrawable(null)
    }

    /** Draws the avatar of a member or room: its picture, else its placeholder in the colour of its id. */
    fun render(id: String, displayName: String?, avatarUrl: String?, imageView: ImageView) =
        render(MatrixItem.GenericItem(id, displayName, avatarUrl), imageView)
}
