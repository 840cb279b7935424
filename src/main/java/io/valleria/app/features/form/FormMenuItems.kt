package io.valleria.app.features.form

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.ModelCollector
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/**
 * The settings pages' rows: a title with an optional icon, summary, value, dot, switch and arrow,
 * and the section titles above their groups. The builders below are the forms the pages call.
 */
class FormMenuItem(private val row: Row) : BindableModel<FormMenuItem.Holder>(R.layout.item_form_menu) {

    /** What a row shows; the listeners are left out of equality, so a new lambda alone rebinds nothing. */
    data class Row(
        val title: String?,
        val summary: String? = null,
        val value: String? = null,
        val iconRes: Int = 0,
        val showArrow: Boolean = true,
        val showDivider: Boolean = true,
        val showIndicator: Boolean = false,
        val showSwitch: Boolean = false,
        val switchChecked: Boolean = false,
        val highlighted: Boolean = false,
        val matrixItem: MatrixItem? = null,
    ) {
        @Transient var avatarRenderer: AvatarRenderer? = null
        @Transient var onClick: ((View) -> Unit)? = null
        @Transient var onSwitch: ((View, Boolean) -> Unit)? = null
    }

    init {
        id(row.hashCode())
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = row.title
        holder.titleView.isSelected = row.highlighted
        holder.summaryView.text = row.summary
        holder.summaryView.isVisible = !row.summary.isNullOrEmpty()
        holder.valueView.text = row.value
        holder.valueView.isVisible = !row.value.isNullOrEmpty()
        holder.iconView.isVisible = row.iconRes != 0 || row.matrixItem != null
        if (row.matrixItem != null) {
            row.avatarRenderer?.render(row.matrixItem, holder.iconView)
        } else if (row.iconRes != 0) {
            holder.iconView.setImageResource(row.iconRes)
        }
        holder.indicatorView.isVisible = row.showIndicator
        holder.arrowView.isVisible = row.showArrow && !row.showSwitch
        holder.dividerView.isVisible = row.showDivider
        holder.switchView.isVisible = row.showSwitch
        holder.switchView.setOnCheckedChangeListener(null)
        holder.switchView.isChecked = row.switchChecked
        holder.switchView.setOnCheckedChangeListener { view, checked -> row.onSwitch?.invoke(view, checked) }
        val click = row.onClick
        holder.view.setOnClickListener(if (click != null) View.OnClickListener(click) else if (row.showSwitch) View.OnClickListener { holder.switchView.toggle() } else null)
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        holder.switchView.setOnCheckedChangeListener(null)
        super.unbind(holder)
    }

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun equals(other: Any?): Boolean = other is FormMenuItem && super.equals(other) && other.row == row

    override fun hashCode(): Int = 31 * super.hashCode() + row.hashCode()

    class Holder : EpoxyHolder() {
        val iconView by bind<ImageView>(R.id.formMenuIcon)
        val titleView by bind<TextView>(R.id.formMenuTitle)
        val summaryView by bind<TextView>(R.id.formMenuSummary)
        val valueView by bind<TextView>(R.id.formMenuValue)
        val indicatorView by bind<View>(R.id.formMenuIndicator)
        val switchView by bind<SwitchCompat>(R.id.formMenuSwitch)
        val arrowView by bind<View>(R.id.formMenuArrow)
        val dividerView by bind<View>(R.id.formMenuDivider)
    }
}

/** A section title over a group of rows. */
class FormSectionHeaderItem(private val title: String) : BindableModel<FormSectionHeaderItem.Holder>(R.layout.item_form_section_header) {
    init {
        id("header", title)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = title
    }

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun equals(other: Any?): Boolean = other is FormSectionHeaderItem && super.equals(other) && other.title == title

    override fun hashCode(): Int = 31 * super.hashCode() + title.hashCode()

    class Holder : EpoxyHolder() {
        val titleView by bind<TextView>(R.id.formSectionHeaderTitle)
    }
}

/**
 * The rows of one group: the builders below add to it. It is no Epoxy build scope, so that the
 * page's controller stays in reach inside the group.
 */
class FormMenuGroup(private val group: GroupModel_) {
    fun add(model: EpoxyModel<*>) = group.add(model)
}

private fun FormMenuGroup.addRow(id: String, row: FormMenuItem.Row, onClick: ((View) -> Unit)?) {
    row.onClick = onClick
    add(FormMenuItem(row).also { it.id(id) })
}

private fun GroupModel_.addRow(id: String, row: FormMenuItem.Row, onClick: ((View) -> Unit)?) = FormMenuGroup(this).addRow(id, row, onClick)

fun ModelCollector.addSectionHeader(title: String) = add(FormSectionHeaderItem(title))

fun ModelCollector.addSectionTitle(title: String) = addSectionHeader(title)

fun ModelCollector.sectionHeader(title: String) = addSectionHeader(title)

fun ModelCollector.addHeader(title: String) = addSectionHeader(title)

fun ModelCollector.buildHeader(title: String) = addSectionHeader(title)

fun ModelCollector.header(title: String) = addSectionHeader(title)

/** A page row with an icon that opens another page. */
fun FormMenuGroup.addMenuItem(index: String, title: String, icon: Int, showDivider: Boolean = true, onClick: () -> Unit) =
    addRow(index, FormMenuItem.Row(title, iconRes = icon, showDivider = showDivider)) { onClick() }

fun FormMenuGroup.addMenuItem(
    id: String,
    title: String,
    summary: String? = null,
    showArrow: Boolean = true,
    showDivider: Boolean = true,
    onClick: () -> Unit
) = addRow(id, FormMenuItem.Row(title, value = summary, showArrow = showArrow, showDivider = showDivider)) { onClick() }

/** A choice row; [isEnd] false on the last one hides its divider, [startIconRes] marks the chosen one. */
fun FormMenuGroup.addMenuItem(id: String, text: String, subText: String?, startIconRes: Int, isEnd: Boolean, action: () -> Unit) =
    addRow(id, FormMenuItem.Row(text, summary = subText, iconRes = startIconRes, showArrow = false, showDivider = isEnd)) { action() }

/** A row that shows [prefix] and its [content] value. */
fun FormMenuGroup.menuItem(id: String, prefix: String, content: String?, showArrow: Boolean = true, onClickListener: () -> Unit) =
    addRow(id, FormMenuItem.Row(prefix, value = content, showArrow = showArrow)) { onClickListener() }

fun FormMenuGroup.menuItem(id: String, title: String, showDivider: Boolean = true, onClick: () -> Unit) =
    addRow(id, FormMenuItem.Row(title, showDivider = showDivider)) { onClick() }

/** A row with a switch ([showSwitch]) or one that acts on a tap ([actionListener]). */
fun FormMenuGroup.buildMenuItem(
    id: String,
    title: String,
    showSwitch: Boolean = false,
    toggleChecked: Boolean = false,
    highlighted: Boolean = false,
    switchListener: ((View, Boolean) -> Unit)? = null,
    actionListener: (() -> Unit)? = null
) {
    val row = FormMenuItem.Row(title, showSwitch = showSwitch, switchChecked = toggleChecked, highlighted = highlighted)
    row.onSwitch = switchListener
    addRow(id, row, actionListener?.let { action -> { _: View -> action() } })
}

/** A form row: a label, then the value, the avatar or a dot. */
fun FormMenuGroup.formRow(
    id: String,
    label: String,
    stringValue: String? = null,
    showArrow: Boolean = true,
    showIndicator: Boolean = false,
    matrixItem: MatrixItem? = null,
    avatarRenderer: AvatarRenderer? = null,
    onClick: (() -> Unit)? = null
) {
    val row = FormMenuItem.Row(label, value = stringValue, showArrow = showArrow, showIndicator = showIndicator, matrixItem = matrixItem)
    row.avatarRenderer = avatarRenderer
    addRow(id, row, onClick?.let { click -> { _: View -> click() } })
}

/** A choice row marked with [checkboxVisibility], an icon, when chosen (0: not chosen). */
fun GroupModel_.checkItem(id: String, title: String, checkboxVisibility: Int, showDivider: Boolean = true, onClick: (View) -> Unit) =
    addRow(id, FormMenuItem.Row(title, iconRes = checkboxVisibility, showArrow = false, showDivider = showDivider), onClick)
