/*
 * Binds one push rule into its id and a line that says whether it is on, followed by its actions.
 */
package io.valleria.app.features.settings.push

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R
import io.valleria.chat.api.session.pushrules.rest.PushRule

/** One push rule of the account: its id, whether it is on, and the actions it takes. */
abstract class PushRuleItem : BindableModel<PushRuleItem.Holder>(R.layout.item_push_rule) {

    @EpoxyAttribute var pushRule: PushRule? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Without a rule, the views are left as they were.
        val rule = pushRule ?: return
        holder.ruleId.text = rule.ruleId
        // Each map action prints as key=value pairs, and any other action prints as its string
        // form. For example, "notify" and a map holding set_tweak=sound give "notify,
        // set_tweak=sound".
        holder.description.text = holder.description.context.getString(
            if (rule.enabled) R.string.s3_push_rule_enabled else R.string.s3_push_rule_disabled,
            rule.actions.joinToString(", ") { action -> (action as? Map<*, *>)?.entries?.joinToString { "${it.key}=${it.value}" } ?: action.toString() }
        )
    }

    class Holder : EpoxyHolder() {
        val ruleId by bind<TextView>(R.id.itemPushRuleId)
        val description by bind<TextView>(R.id.itemPushRuleDescription)
    }
}
