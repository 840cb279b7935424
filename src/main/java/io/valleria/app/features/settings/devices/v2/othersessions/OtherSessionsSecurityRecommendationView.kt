/*
 * A card that inflates its own layout and shows a title over a description. render copies both
 * strings from the view state. The fragment hides the card under the all-sessions filter and
 * renders it for the others.
 */
package io.valleria.app.features.settings.devices.v2.othersessions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** Above the other sessions under a filter: what the filter keeps and what to do about it. */
@AndroidEntryPoint
class OtherSessionsSecurityRecommendationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_OtherSessionsSecurityRecommendationView(context, attrs, defStyleAttr) {

    private val title: TextView
    private val description: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_other_sessions_security_recommendation, this)
        // The !! makes construction fail at once if the layout lacks either id.
        title = findViewById<TextView>(R.id.otherSessionsRecommendationTitle)!!
        description = findViewById<TextView>(R.id.otherSessionsRecommendationDescription)!!
    }

    /**
     * Replaces both texts each call; nothing else is kept between calls.
     */
    fun render(viewState: OtherSessionsSecurityRecommendationViewState) {
        title.text = viewState.title
        description.text = viewState.description
    }
}

data class OtherSessionsSecurityRecommendationViewState(
    val title: String,
    val description: String,
)
