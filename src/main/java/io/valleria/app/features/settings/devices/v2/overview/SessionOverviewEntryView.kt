/*
 * A vertical row that inflates its layout into itself and sets a title and a description.
 * Subclasses pass their own layout, which must keep the same two ids.
 */
package io.valleria.app.features.settings.devices.v2.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import io.valleria.app.R

/** A row of the session overview: a title over a description, tapped to open what it names. */
open class SessionOverviewEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    layout: Int = R.layout.view_session_overview_entry,
) : LinearLayout(context, attrs) {

    /**
     * Placed above the field initializers because Kotlin runs them in order, and findViewById
     * needs the layout inflated first.
     */
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(layout, this, true)
    }

    /**
     * The !! fails at construction if the layout lacks this id.
     */
    private val titleView: TextView = findViewById<TextView>(R.id.sessionOverviewEntryTitle)!!
    private val descriptionView: TextView = findViewById<TextView>(R.id.sessionOverviewEntryDescription)!!

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    fun setDescription(description: CharSequence) {
        descriptionView.text = description
    }
}
