/*
 * Builds a fixed number of e-mail input rows for inviting people to a new space from a
 * CreateSpaceState. Every edit is reported through Listener with the row's index. Each row reads
 * its text and its error from that index's entries in the state, so whoever implements the
 * listener must write edits back into the state for the rows to keep what was typed.
 */
package io.valleria.app.features.spaces.create

import android.text.InputType
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.FormEditTextItem_
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/** One e-mail field a teammate to invite to the new private space. */
class SpaceAdd3pidEpoxyController(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider
) : TypedEpoxyController<CreateSpaceState>() {

    interface Listener {
        fun on3pidChange(index: Int, newName: String)
    }

    var listener: Listener? = null

    override fun buildModels(data: CreateSpaceState?) {
        val state = data ?: return
        // The row count is always DEFAULT_ROWS, whatever the state holds. The id "3pid" plus the
        // index keeps each field stable across rebuilds. An error shows only when the validation
        // entry for that index is exactly false; a null or true entry shows none.
        for (index in 0 until CreateSpaceViewModel.DEFAULT_ROWS) {
            FormEditTextItem_()
                .id("3pid$index")
                .enabled(true)
                .value(state.default3pidInvite?.get(index))
                .hint(stringProvider.getString(R.string.medium_email))
                .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .errorMessage(
                    if (state.emailValidationResult?.get(index) == false) stringProvider.getString(R.string.does_not_look_like_valid_email) else null
                )
                .onTextChange { text -> listener?.on3pidChange(index, text.toString()) }
                .addTo(this)
        }
    }
}
