/*
 * Binds a poll type to a radio group. A recycled row shows the type it is given without reporting
 * that as a user choice.
 */
package io.valleria.app.features.poll.create

import android.widget.RadioGroup
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R
import io.valleria.chat.api.session.room.model.message.PollType

/** The choice between an open poll (results shown while it runs) and a closed one. */
abstract class PollTypeSelectionItem : BindableModel<PollTypeSelectionItem.Holder>(R.layout.item_poll_type_selection) {

    var pollType: PollType? = null
    var pollTypeChangedListener: RadioGroup.OnCheckedChangeListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The listener is removed while the button is checked in code, so showing the bound type
        // does not call back into the form.
        holder.pollTypeRadioGroup.setOnCheckedChangeListener(null)
        // Both closed types pick the closed button; any other type, or none, picks the open one.
        holder.pollTypeRadioGroup.check(
            if (pollType == PollType.UNDISCLOSED_UNSTABLE || pollType == PollType.UNDISCLOSED) R.id.closedPollTypeRadioButton
            else R.id.openPollTypeRadioButton
        )
        holder.pollTypeRadioGroup.setOnCheckedChangeListener(pollTypeChangedListener)
    }

    override fun unbind(holder: Holder) {
        // Cleared so that a recycled view does not report to this model's listener.
        holder.pollTypeRadioGroup.setOnCheckedChangeListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val pollTypeRadioGroup by bind<RadioGroup>(R.id.pollTypeRadioGroup)
    }
}
