/*
 * Builds the rows of the legals page from LegalsState. The app's policies come first. The identity
 * server's section follows only when the state says the account has one, and it shows a spinner,
 * an error with retry, a no-policy header or the policy rows. A third-party notices row follows
 * when flavorLegals.isSupported() is true. Taps go out through callback, which the fragment sets
 * and clears.
 */
package io.valleria.app.features.settings.legals

import android.content.res.Resources
import app.fontscale.ErrorWithRetryItemModel
import app.fontscale.LoadingItem
import app.resources.ResourceIds
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.R
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.form.menuItem
import io.valleria.app.features.form.sectionHeader
import io.valleria.auth.api.identity.ServerPolicy
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.push.PushSupport
import io.valleria.core.resources.StringProvider

/** The app's policies, those of the account's identity server, and the third-party notices where the build has them. */
class LegalsController(
    private val stringProvider: StringProvider,
    private val resources: Resources,
    private val elementLegals: ElementLegals,
    private val errorFormatter: ErrorFormatter,
    private val flavorLegals: PushSupport,
) : TypedEpoxyController<LegalsState>() {

    interface Listener {
        fun openPolicy(policy: ServerPolicy)
        fun openThirdPartyNotice()
        fun onRetry()
    }

    /**
     * Held only while the fragment's view exists; taps made while it is null do nothing.
     */
    var callback: Listener? = null

    override fun buildModels(data: LegalsState?) {
        // Nothing is built before the first setData.
        data ?: return
        sectionHeader(stringProvider.getString(R.string.s7_legals_app))
        policies("app", elementLegals.getData())
        // hasIdentityServer is false only after loading reports that no identity server is
        // configured, and then the whole section is left out.
        if (data.hasIdentityServer) {
            sectionHeader(stringProvider.getString(R.string.s7_legals_identity_server))
            when (val policies = data.identityServer) {
                // Uninitialized and Loading share the spinner row.
                Uninitialized, is Loading -> add(LoadingItem().apply {
                    id("identity_loading")
                    loadingText(stringProvider.getString(ResourceIds.loading))
                })
                is Fail -> add(ErrorWithRetryItemModel().apply {
                    id("identity_error")
                    text(errorFormatter.toHumanReadable(policies.error))
                    // A retry reaches the fragment's onRetry, which sends Refresh to reload the
                    // policies.
                    listener { callback?.onRetry() }
                })
                is Success -> if (policies().isEmpty()) sectionHeader(stringProvider.getString(R.string.s7_legals_no_policy))
                else policies("identity", policies())
            }
        }
        if (flavorLegals.isSupported()) {
            sectionHeader(stringProvider.getString(R.string.s7_legals_third_party))
            buildMenuGroupsForm("group_third_party") {
                menuItem("third_party", resources.getString(R.string.s7_legals_third_party_notices)) { callback?.openThirdPartyNotice() }
            }
        }
    }

    /**
     * Row ids join the group and the policy URL, for example "app_" plus the address, so the same
     * URL can appear in both the app and identity groups without clashing. Two policies with the
     * same URL in one group would share an id.
     */
    private fun policies(group: String, policies: List<ServerPolicy>) = buildMenuGroupsForm("group_$group") {
        policies.forEach { policy -> menuItem("${group}_${policy.url}", policy.name) { callback?.openPolicy(policy) } }
    }
}
