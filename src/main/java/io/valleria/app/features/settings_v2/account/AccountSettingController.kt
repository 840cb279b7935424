/*
 * Turns one RootSettingsViewState into the account settings list: a user group, an advanced group
 * and the session action row, built again from scratch on every setData. Rows only read the state.
 * Every click goes through the nullable callback, which the fragment sets and clears along with
 * its view, so a click that arrives while no callback is set does nothing. Which user rows appear
 * depends on the email and canChangePassword fields.
 */
package io.valleria.app.features.settings_v2.account

import io.valleria.app.features.home.AvatarRenderer
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.form.formRow
import io.valleria.app.features.form.sectionHeader
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.settings_v2.RootSettingsViewState
import app.resources.ResourceIds
import io.valleria.core.resources.StringProvider

/**
 * Renders [RootSettingsViewState] as the account settings list: the user rows,
 * the advanced rows and the session actions.
 */
class AccountSettingController(
    private val stringProvider: StringProvider,
    private val avatarRenderer: AvatarRenderer,
) : TypedEpoxyController<RootSettingsViewState>() {

    /**
     * Read inside each click lambda when the click happens, not when the models are built, so
     * setting or clearing it needs no rebuild.
     */
    var callback: Callback? = null

    override fun buildModels(data: RootSettingsViewState?) {
        // With no state yet, nothing is built and the list stays empty.
        data ?: return

        sectionHeader(stringProvider.getString(ResourceIds.accountSectionTitle))

        buildMenuGroupsForm("group_menu_user") {
            formRow(
                id = "avatar",
                label = stringProvider.getString(ResourceIds.avatarLabel),
                onClick = { callback?.onAvatarClicked() },
                matrixItem = data.myMatrixItem,
                avatarRenderer = avatarRenderer,
            )
            formRow(
                id = "name",
                label = stringProvider.getString(ResourceIds.nameLabel),
                stringValue = data.myMatrixItem?.displayName,
                onClick = { callback?.onNameClicked() },
            )
            // The account id is shown as plain text, and its click passes that same id on; the
            // fragment copies it to the clipboard.
            formRow(
                id = "did",
                label = stringProvider.getString(ResourceIds.didLabel),
                stringValue = data.sessionAccountId,
                showArrow = false,
                onClick = { callback?.onLoggedClicked(data.sessionAccountId) },
            )
            val email = data.email
            // Null, empty and whitespace-only emails all count as none. For example, an email of "
            // " hides both the email row and the password row.
            val hasEmail = !email.isNullOrBlank()
            formRow(
                id = "profile",
                label = stringProvider.getString(ResourceIds.profileLabel),
                showIndicator = hasEmail,
                onClick = { callback?.onProfileClicked(data.sessionAccountId) },
            )
            // Email and password rows are shown only when the account has an email.
            if (hasEmail) {
                formRow(
                    id = "email",
                    label = stringProvider.getString(ResourceIds.emailLabel),
                    stringValue = email,
                    showArrow = false,
                )
                // The password row needs both an email and canChangePassword. With an email but
                // the flag false, only the email row shows.
                if (data.canChangePassword) {
                    formRow(
                        id = "password",
                        label = stringProvider.getString(ResourceIds.passwordLabel),
                        stringValue = "*******",
                        showIndicator = false,
                        onClick = { callback?.onPasswordClicked() },
                    )
                }
            }
        }

        sectionHeader(stringProvider.getString(ResourceIds.advancedSectionTitle))

        buildMenuGroupsForm("group_menu_advanced") {
            formRow(
                id = "homeserver",
                label = stringProvider.getString(ResourceIds.homeServerLabel),
                stringValue = data.homeServerUrl,
                showArrow = false,
            )
            // This is the only advanced row with a click action; the homeserver row above only
            // displays its value.
            formRow(
                id = "identity",
                label = stringProvider.getString(ResourceIds.identityServerLabel),
                stringValue = data.identityServer,
                showIndicator = false,
                onClick = { callback?.onIdentityClicked() },
            )
        }

        // Added through the accountSessionItem extension, which applies this block to a new
        // generated model. The fixed id lets Epoxy treat it as the same row across rebuilds.
        accountSessionItem {
            id("account_actions")
            signedOutClickListener { callback?.onSignOutClicked() }
            deleteAccountListener { callback?.onDeleteAccountClicked() }
        }
    }

    interface Callback {
        fun onSignOutClicked()
        fun onDeleteAccountClicked()
        fun onNameClicked()
        fun onAvatarClicked()
        fun onLoggedClicked(userId: String?)
        fun onProfileClicked(userId: String?)
        fun onPasswordClicked()
        fun onIdentityClicked()
    }
}
