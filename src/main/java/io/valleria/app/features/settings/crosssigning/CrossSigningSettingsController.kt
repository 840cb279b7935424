/*
 * Builds the cross-signing list from the view state. The list holds a header and a status row, a
 * master key row once the key is known, and a set-up row while cross-signing isn't initialized.
 * The fragment sets interactionListener and feeds state through setData. A tap on the set-up row
 * goes to the listener, which the fragment turns into an action.
 */
package io.valleria.app.features.settings.crosssigning

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.form.buildMenuItem
import io.valleria.app.features.form.formRow
import io.valleria.app.features.form.sectionHeader
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider
import io.valleria.core.utils.DimensionConverter

/** Whether cross-signing is set up, the master key, and the row that sets it up when it isn't. */
class CrossSigningSettingsController(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val dimensionConverter: DimensionConverter,
) : TypedEpoxyController<CrossSigningSettingsViewState>() {

    interface InteractionListener {
        fun didTapInitializeCrossSigning()
    }

    /**
     * Set by the fragment while its view exists and cleared in onDestroyView; taps that arrive
     * while it is null are dropped.
     */
    var interactionListener: InteractionListener? = null

    override fun buildModels(data: CrossSigningSettingsViewState?) {
        // setData(null) builds nothing and leaves the list empty.
        data ?: return
        sectionHeader(stringProvider.getString(R.string.s3_cross_signing_title))
        buildMenuGroupsForm("group_cross_signing") {
            formRow(
                id = "status",
                label = stringProvider.getString(
                    if (data.crossSigningInitialized) R.string.s3_cross_signing_enabled else R.string.s3_cross_signing_not_set_up
                ),
                showArrow = false,
            )
            // Skipped while masterKey is null. The view model sets it in the same step as
            // crossSigningInitialized, so the status row and this row agree.
            data.masterKey?.let { formRow(id = "master_key", label = stringProvider.getString(R.string.s3_cross_signing_master_key), stringValue = it, showArrow = false) }
            if (!data.crossSigningInitialized) {
                // While keys are uploading, the row shows the uploading text and ignores taps, so
                // a second setup can't start from this row.
                buildMenuItem(
                    id = "initialize",
                    title = stringProvider.getString(if (data.isUploadingKeys) R.string.s3_cross_signing_uploading else R.string.s3_cross_signing_set_up),
                    actionListener = { if (!data.isUploadingKeys) interactionListener?.didTapInitializeCrossSigning() }
                )
            }
        }
    }
}
