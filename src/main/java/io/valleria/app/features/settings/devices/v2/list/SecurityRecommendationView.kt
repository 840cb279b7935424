/*
 * Inflates a recommendation card once and fills in its title and description on each render. A tap
 * on its View all button goes to callback, which is looked up at tap time, so it can be set after
 * construction.
 */
package io.valleria.app.features.settings.devices.v2.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import io.valleria.app.R

/** A security recommendation of the session manager (unverified or inactive sessions) with its View all button. */
class SecurityRecommendationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun onViewAllClicked()
    }

    var callback: Callback? = null

    private val title: TextView
    private val description: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_security_recommendation, this, true)
        title = requireViewById<TextView>(R.id.recommendationTitleTextView)
        description = requireViewById<TextView>(R.id.recommendationDescriptionTextView)
        requireViewById<Button>(R.id.recommendationViewAllButton).setOnClickListener { callback?.onViewAllClicked() }
    }

    /**
     * Only the title and description are drawn, and each call replaces both.
     */
    fun render(viewState: SecurityRecommendationViewState) {
        title.text = viewState.title
        description.text = viewState.description
    }
}
