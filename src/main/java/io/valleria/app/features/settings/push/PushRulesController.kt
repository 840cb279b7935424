/*
 * Lists the rules under a header per kind and skips empty kinds. When there are no rules at all,
 * it shows one header saying so.
 */
package io.valleria.app.features.settings.push

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.sectionHeader
import io.valleria.chat.api.session.pushrules.rest.PushRule
import io.valleria.core.resources.StringProvider

/** The push rules of the account by kind, in the order the homeserver applies them. */
class PushRulesController(
    private val stringProvider: StringProvider,
) : TypedEpoxyController<Map<String, List<PushRule>>>() {

    override fun buildModels(data: Map<String, List<PushRule>>?) {
        data ?: return
        // This is also true for an empty map, so a map with no kinds shows the none header too.
        if (data.values.all { it.isEmpty() }) {
            sectionHeader(stringProvider.getString(R.string.s3_push_rules_none))
            return
        }
        data.filterValues { it.isNotEmpty() }.forEach { (kind, rules) ->
            sectionHeader(kind)
            // Ids pair the kind with the rule id, which keeps rows distinct when two kinds hold
            // the same id.
            rules.forEach { rule ->
                PushRuleItem_()
                    .id("$kind/${rule.ruleId}")
                    .pushRule(rule)
                    .addTo(this)
            }
        }
    }
}
