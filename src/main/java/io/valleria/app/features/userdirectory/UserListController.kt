/*
 * Turns the user list's state into rows: a contacts-book entry, the picked users followed by found
 * users not yet picked, the picked e-mail addresses plus the searched one when it may be shown,
 * and a discovery prompt when the lookup failed for lack of an identity server. emptyMessage uses
 * the same shownEmail rule, so the list and its message agree. Every tap goes to the callback and
 * is dropped while none is set.
 */
package io.valleria.app.features.userdirectory

import app.matrix.MatrixItem
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.auth.api.identity.IdentityServiceError
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.user.DirectoryUser
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/** The contacts book's row, the users and e-mail addresses picked so far, then the users that match the search, then the e-mail address searched. */
class UserListController(
    private val session: Session,
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<UserListViewState>() {

    interface Callback {
        fun onItemClick(user: DirectoryUser)
        fun onEmailClick(found: SolsaFenUser)
        fun onSetUpDiscoveryClick()
        fun onContactsBookClick()
    }

    var callback: Callback? = null

    override fun buildModels(data: UserListViewState?) {
        // No rows at all while there is no state yet.
        val state = data ?: return
        ActionItem_()
            .id("contacts_book")
            .title(stringProvider.getString(R.string.contacts_book_title))
            .clickAction { callback?.onContactsBookClick() }
            .addTo(this)
        // orEmpty gives no found users while the search holds no list.
        val found = state.directoryUsers.invoke().orEmpty()
        // Picked users come first and found ones already picked are skipped, so each appears once:
        // picked [A], found [A, B] gives A, B.
        val users = state.pendingSelections + found.filter { user -> !state.isSelected(user.userId) }
        users.forEach { user ->
            UserDirectoryUserItem_()
                .id(user.userId)
                .avatarRenderer(avatarRenderer)
                .matrixItem(MatrixItem.UserItem(user.userId, user.displayName, user.avatarUrl))
                .selected(state.isSelected(user.userId))
                .clickListener { callback?.onItemClick(user) }
                .addTo(this)
        }
        (state.pendingEmails.map { SolsaFenUser(it, null) } + listOfNotNull(shownEmail(state))).distinct().forEach { found ->
            InviteByEmailItem_()
                .id("email_${found.email}")
                .foundItem(found)
                .selected(state.isSelected(found))
                .clickListener { callback?.onEmailClick(found) }
                .addTo(this)
        }
        // Only this error adds the prompt; other lookup failures add nothing here.
        if ((state.emailLookup as? Fail)?.error is IdentityServiceError.NoIdentityServerConfigured) {
            DiscoverSetupItem_()
                .id("discover_setup")
                .title(stringProvider.getString(R.string.user_directory_discover_title))
                .describe(stringProvider.getString(R.string.user_directory_discover_text))
                .buttonText(stringProvider.getString(R.string.user_directory_discover_action))
                .clickListener { callback?.onSetUpDiscoveryClick() }
                .addTo(this)
        }
    }

    /** The e-mail address searched, when it is an account's that may be picked, or when the list invites by e-mail. */
    private fun shownEmail(state: UserListViewState): SolsaFenUser? = state.emailLookup()?.takeIf { found ->
        found.email !in state.pendingEmails && when (val matrixId = found.matrixId) {
            // An address with no account is offered only when the list invites by e-mail; one with
            // an account is dropped if it is the user's own or excluded, and any address already
            // picked is dropped.
            null -> state.inviteByEmail
            else -> matrixId != session.myUserId && matrixId !in state.excludedUserIds
        }
    }

    /** The message shown instead of the list, or null. */
    fun emptyMessage(state: UserListViewState): String? = when (val users = state.directoryUsers) {
        is Fail -> errorFormatter.toHumanReadable(users.error)
        is Success -> if (users().isEmpty() && shownEmail(state) == null) stringProvider.getString(R.string.user_directory_no_result, state.searchTerm) else null
        else -> null
    }
}
