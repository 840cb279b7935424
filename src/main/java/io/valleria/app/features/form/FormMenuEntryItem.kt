/*
 * Builds menu rows from constructor values and binds them into an icon, a title, a description and
 * an entry arrow. equals and hashCode compare the shown values but not onClick, so two rows that
 * differ only in their click lambda count as equal. addMenuItem creates a row, sets its string id
 * and adds it to a ModelCollector.
 */
package io.valleria.app.features.form

import android.graphics.Color
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.ModelCollector
import io.valleria.app.R

/** A menu row: an icon, a title, an optional description and the arrow into what it opens. */
class FormMenuEntryItem(
    private val title: String,
    private val description: String?,
    private val iconRes: Int,
    private val hideEnter: Boolean,
    private val destructive: Boolean,
    private val onClick: () -> Unit,
) : BindableModel<FormMenuEntryItem.Holder>(R.layout.item_form_menu_entry) {

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.iconView.setImageResource(iconRes)
        holder.titleView.text = title
        // Read lazily on the first bind, before any color is set, so a row shown in red can go
        // back to the layout's own colors after recycling.
        val titleColors = holder.defaultTitleColors
        // A destructive row is red; any other row gets the saved colors back.
        if (destructive) holder.titleView.setTextColor(Color.RED) else holder.titleView.setTextColor(titleColors)
        holder.descriptionView.text = description
        // Both a null and an empty description hide the view.
        holder.descriptionView.isVisible = !description.isNullOrEmpty()
        holder.enterView.isVisible = !hideEnter
        // The click listener is on the whole row view.
        holder.view.setOnClickListener { onClick() }
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun equals(other: Any?): Boolean = other is FormMenuEntryItem && super.equals(other) &&
        other.title == title && other.description == description && other.iconRes == iconRes &&
        other.hideEnter == hideEnter && other.destructive == destructive

    /**
     * Mixes the base hash with the list hash of the same five values that equals compares, so
     * equal rows have equal hashes.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + listOf(title, description, iconRes, hideEnter, destructive).hashCode()

    class Holder : EpoxyHolder() {
        val iconView by bind<ImageView>(R.id.formMenuEntryIcon)
        val titleView by bind<TextView>(R.id.formMenuEntryTitle)
        val defaultTitleColors by lazy { titleView.textColors }
        val descriptionView by bind<TextView>(R.id.formMenuEntryDescription)
        val enterView by bind<View>(R.id.formMenuEntryEnter)
    }
}

/**
 * id is the row's key in the collector. title, iconRes and onClick are required, and the other
 * parameters default to a plain row with an arrow.
 */
fun ModelCollector.addMenuItem(
    id: String,
    title: String,
    iconRes: Int,
    description: String? = null,
    hideEnter: Boolean = false,
    destructive: Boolean = false,
    onClick: () -> Unit,
) = add(FormMenuEntryItem(title, description, iconRes, hideEnter, destructive, onClick).also { it.id(id) })
