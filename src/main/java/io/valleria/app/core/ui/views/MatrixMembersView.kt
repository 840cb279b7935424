/*
 * A strip of five image slots that shows members through SpaceCardRenderer and is visible only for
 * a Success holding a non-empty list. showPeopleYouKnow hides all five slots and then lets the
 * renderer fill them, and bindMembers wraps a plain list in Success. The binding is dropped on
 * detach and made again on attach, and showPeopleYouKnow binds again if it runs while the binding
 * is null.
 */
package io.valleria.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.ImageStripBinding
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import io.valleria.app.AppResourceIds
import io.valleria.app.features.matrixto.SpaceCardRenderer

class MatrixMembersView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    var views: ImageStripBinding? = null

    init {
        View.inflate(context, AppResourceIds.matrixMembersLayout, this)
        views = ImageStripBinding.bind(this)
    }

    /**
     * Any null, loading or failed value hides the whole view; with a null renderer, a non-empty
     * list leaves the view visible with every slot hidden.
     */
    fun showPeopleYouKnow(peopleYouKnow: Async<List<*>>?, spaceCardRenderer: SpaceCardRenderer?) {
        (views ?: ImageStripBinding.bind(this).also { views = it }).apply {
            // 默认隐藏所有
            listOf(imageView1, imageView2, imageView3, imageView4, imageView5).forEach {
                it.isVisible = false
            }

            // 显示 People you know
            if (peopleYouKnow is Success) {
                // invoke() returns the list held by the Success.
                val data = peopleYouKnow.invoke()
                spaceCardRenderer?.renderPeopleYouKnow(this, data)
                this@MatrixMembersView.isVisible = data.isNotEmpty()
            } else {
                this@MatrixMembersView.isVisible = false
            }
        }
    }

    fun bindMembers(members: List<*>, spaceCardRenderer: SpaceCardRenderer) = showPeopleYouKnow(Success(members), spaceCardRenderer)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A list that scrolls this view out of sight and back detaches and reattaches it, so the
        // binding dropped on detach is made again here.
        views = ImageStripBinding.bind(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        views = null
    }
}
