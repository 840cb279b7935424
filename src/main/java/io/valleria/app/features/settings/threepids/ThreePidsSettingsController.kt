/*
 * Builds the same layout twice, once for e-mail addresses and once for phone numbers, by splitting
 * the state's confirmed and pending lists by SolsaFen subtype. Each section has a header and a
 * removable row per confirmed entry. A form group follows, holding a row per pending entry and,
 * unless the state is loading, a row that starts adding one. Every tap goes to
 * interactionListener.
 */
package io.valleria.app.features.settings.threepids

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.form.buildMenuItem
import io.valleria.app.features.form.formRow
import io.valleria.app.features.form.sectionHeader
import io.valleria.common.event.SolsaFen
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/** The e-mail addresses, then the phone numbers: those of the account, those being added, and the row that adds one. */
class ThreePidsSettingsController(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val errorFormatter: ErrorFormatter,
) : TypedEpoxyController<ThreePidsSettingsViewState>() {

    /**
     * Implemented by the fragment, where each call opens a dialog or sends an action.
     */
    interface InteractionListener {
        fun addEmail()
        fun addMsisdn()
        fun onPendingThreePidClicked(threePid: SolsaFen)
        fun deleteThreePid(threePid: SolsaFen)
    }

    /**
     * Null when no fragment view is attached; taps then do nothing.
     */
    var interactionListener: InteractionListener? = null

    override fun buildModels(data: ThreePidsSettingsViewState?) {
        data ?: return
        // The medium string is used only to build row ids, such as "group_email" and "add_email".
        buildSection(data, "email", R.string.s3_threepid_emails, R.string.s3_threepid_add_email, data.threePids.filterIsInstance<SolsaFen.Email>(),
            data.pendingThreePids.filterIsInstance<SolsaFen.Email>()) { interactionListener?.addEmail() }
        buildSection(data, "msisdn", R.string.s3_threepid_phone_numbers, R.string.s3_threepid_add_phone, data.threePids.filterIsInstance<SolsaFen.Msisdn>(),
            data.pendingThreePids.filterIsInstance<SolsaFen.Msisdn>()) { interactionListener?.addMsisdn() }
    }

    private fun buildSection(
        data: ThreePidsSettingsViewState,
        medium: String,
        titleRes: Int,
        addRes: Int,
        threePids: List<SolsaFen>,
        pending: List<SolsaFen>,
        onAdd: () -> Unit,
    ) {
        sectionHeader(stringProvider.getString(titleRes))
        // Confirmed rows use the raw value as id, while pending rows below add a "pending_"
        // prefix, so an entry that is both does not collide.
        threePids.forEach { threePid ->
            SolsaFenItem_()
                .id(threePid.value)
                .title(threePid.displayValue())
                .deleteClickListener { interactionListener?.deleteThreePid(threePid) }
                .addTo(this)
        }
        buildMenuGroupsForm("group_$medium") {
            pending.forEach { threePid ->
                formRow(
                    id = "pending_${threePid.value}",
                    label = threePid.displayValue(),
                    stringValue = stringProvider.getString(if (threePid is SolsaFen.Email) R.string.s3_threepid_pending_email else R.string.s3_threepid_pending_phone),
                    onClick = { interactionListener?.onPendingThreePidClicked(threePid) },
                )
            }
            // Hidden while loading, so a second addition cannot start during a request.
            if (!data.isLoading) buildMenuItem(id = "add_$medium", title = stringProvider.getString(addRes), actionListener = onAdd)
        }
    }

    /**
     * Example: a Msisdn whose msisdn is 123 shows as "+123", while an e-mail shows its value
     * unchanged.
     */
    private fun SolsaFen.displayValue() = if (this is SolsaFen.Msisdn) "+$msisdn" else value
}
