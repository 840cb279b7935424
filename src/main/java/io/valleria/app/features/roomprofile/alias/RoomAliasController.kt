/*
 * Builds the address screen's rows from RoomAliasViewState. It shows the published section, with
 * the publish field only when the user may change the canonical alias, then the local section and
 * its add field. Input is not stored here: each keystroke and button click goes through the
 * callback to the fragment, which turns it into an action. The next state then rebuilds the rows
 * with the new field values.
 */
package io.valleria.app.features.roomprofile.alias

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import io.valleria.app.R
import io.valleria.app.features.form.FormEditTextItem_
import io.valleria.app.features.form.FormMenuItem
import io.valleria.app.features.form.FormSubmitButtonItem_
import io.valleria.app.features.form.addSectionHeader
import io.valleria.app.features.roomdirectory.createroom.RoomAliasErrorFormatter
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/** The published addresses of the room, then its local ones, each section with its field to add one. */
class RoomAliasController(
    private val stringProvider: StringProvider,
    private val errorFormatter: ErrorFormatter,
    private val colorProvider: ColorProvider,
    private val roomAliasErrorFormatter: RoomAliasErrorFormatter
) : TypedEpoxyController<RoomAliasViewState>() {

    interface Callback {
        fun openAlias(alias: String, isPublished: Boolean, isLocal: Boolean)
        fun setNewPublishedAlias(value: String)
        fun publishNewAlias()
        fun setNewLocalAliasLocalPart(value: String)
        fun addLocalAlias()
        fun retry()
    }

    var callback: Callback? = null

    /**
     * Nothing is built until the first state is set.
     */
    override fun buildModels(data: RoomAliasViewState?) {
        data ?: return
        // Null until the local aliases have loaded, so until then no published row is marked as
        // local when it is opened.
        val localAliases = data.localAliases()
        addSectionHeader(stringProvider.getString(R.string.room_alias_published_title))
        val published = data.allPublishedAliases()
        if (published.isEmpty()) {
            aliasRow("published_none", stringProvider.getString(R.string.room_alias_published_none), null)
        }
        published.forEach { alias ->
            val summary = if (alias == data.canonicalAlias) stringProvider.getString(R.string.room_alias_main_address) else null
            // Published and local rows use different id prefixes, so the same alias can appear in
            // both sections without an id clash.
            aliasRow("published_$alias", alias, summary) { callback?.openAlias(alias, true, localAliases?.contains(alias) == true) }
        }
        if (data.canChangeCanonicalAlias) {
            FormEditTextItem_()
                .id("new_published")
                .enabled(!data.isLoading)
                .value(data.newPublishedAlias)
                .hint(stringProvider.getString(R.string.room_alias_publish_hint))
                .onTextChange { callback?.setNewPublishedAlias(it.toString()) }
                .addTo(this)
            // Enabled only while no request runs and the typed text is not blank.
            FormSubmitButtonItem_()
                .id("publish")
                .enabled(!data.isLoading && data.newPublishedAlias.isNotBlank())
                .buttonTitle(stringProvider.getString(R.string.room_alias_publish))
                .buttonClickListener { callback?.publishNewAlias() }
                .addTo(this)
        }

        addSectionHeader(stringProvider.getString(R.string.room_alias_local_title))
        // Fail shows the error text with a retry label and retries on click. Success lists the
        // aliases, or a none row when the list is empty. Uninitialized and Loading both show the
        // loading row.
        when (val async = data.localAliases) {
            is Fail -> aliasRow("local_error", errorFormatter.toHumanReadable(async.error), stringProvider.getString(R.string.room_alias_retry)) { callback?.retry() }
            is Success -> {
                if (async().isEmpty()) aliasRow("local_none", stringProvider.getString(R.string.room_alias_local_none), null)
                async().forEach { alias ->
                    aliasRow("local_$alias", alias, null) { callback?.openAlias(alias, alias in published, true) }
                }
            }
            else -> aliasRow("local_loading", stringProvider.getString(R.string.room_alias_loading), null)
        }
        // The # prefix and :server suffix are only shown around the field, so the user types and
        // the state keeps just the local part.
        FormEditTextItem_()
            .id("new_local")
            .enabled(!data.isLoading)
            .value(data.newLocalAliasPart)
            .hint(stringProvider.getString(R.string.room_alias_local_hint))
            .prefixText("#")
            .suffixText(":${data.homeServerName}")
            .errorMessage(roomAliasErrorFormatter.format(data.newLocalAliasError))
            .onTextChange { callback?.setNewLocalAliasLocalPart(it.toString()) }
            .addTo(this)
        // Unlike the publish button, this stays enabled for blank text; the view model then
        // reports the blank error on the field.
        FormSubmitButtonItem_()
            .id("add_local")
            .enabled(!data.isLoading)
            .buttonTitle(stringProvider.getString(R.string.room_alias_add_local))
            .buttonClickListener { callback?.addLocalAlias() }
            .addTo(this)
    }

    /**
     * A row shows an arrow only when it has a click handler; rows built without one, such as the
     * none and loading rows, do nothing on tap.
     */
    private fun aliasRow(id: String, title: String, summary: String?, onClick: (() -> Unit)? = null) {
        FormMenuItem(FormMenuItem.Row(title, summary = summary, showArrow = onClick != null).apply { this.onClick = onClick?.let { click -> { click() } } })
            .id(id)
            .addTo(this)
    }
}
