package io.valleria.app.features.matrixto

import androidx.core.view.isVisible
import app.binding.ImageStripBinding
import app.matrix.MatrixItem
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.core.resources.StringProvider

/**
 * Draws the parts of a space card (the people one knows in it, its apps) with the app's avatars.
 */
class SpaceCardRenderer(
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: StringProvider
) {
    /** Shows the avatars of the first five of [people] (matrix items) in the strip, hiding the rest. */
    fun renderPeopleYouKnow(views: ImageStripBinding, people: List<*>) {
        val imageViews = listOf(views.imageView1, views.imageView2, views.imageView3, views.imageView4, views.imageView5)
        imageViews.forEachIndexed { index, imageView ->
            val item = people.getOrNull(index) as? MatrixItem
            imageView.isVisible = item != null
            item?.let { avatarRenderer.render(it, imageView) }
        }
    }

    /** Shows the icons of [apps] (matrix items) in the grid, one icon each, hiding the rest. */
    fun renderApps(views: app.binding.IconGridBinding, apps: List<*>) {
        val imageViews = listOf(views.iconOne, views.iconTwo, views.iconThree, views.iconFour, views.iconFive)
        imageViews.forEachIndexed { index, imageView ->
            val item = apps.getOrNull(index) as? MatrixItem
            imageView.isVisible = item != null
            item?.let { avatarRenderer.render(it, imageView) }
        }
    }
}
