/*
 * Builds the soft logout screen from the last state given to update, in three parts. The first is
 * a header naming the homeserver, user and device. The second is a sign-in part chosen by the
 * homeserver's login flow request. The third is a section for clearing the data. User input goes
 * out only through Listener. Password edits, sign-in attempts, retries and clearing therefore
 * happen outside this class, and their results come back as a new state.
 */
package io.valleria.app.features.signout.soft

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import io.valleria.app.R
import io.valleria.app.features.login.LoginMode
import io.valleria.app.features.signout.soft.epoxy.loginCenterButtonItem
import io.valleria.app.features.signout.soft.epoxy.loginErrorWithRetryItem
import io.valleria.app.features.signout.soft.epoxy.loginHeaderItem
import io.valleria.app.features.signout.soft.epoxy.loginPasswordFormItem
import io.valleria.app.features.signout.soft.epoxy.loginRedButtonItem
import io.valleria.app.features.signout.soft.epoxy.loginTextItem
import io.valleria.app.features.signout.soft.epoxy.loginTitleItem
import io.valleria.app.features.signout.soft.epoxy.loginTitleSmallItem
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.StringProvider

/**
 * The soft logout screen: who was signed out of which homeserver, the sign-in that the homeserver
 * offers (or its failure to tell, with a retry), and the clearing of the account's data.
 */
class SoftLogoutController(
    private val stringProvider: StringProvider,
    private val errorFormatter: ErrorFormatter,
) : EpoxyController() {

    var listener: Listener? = null

    private var viewState: SoftLogoutViewState? = null

    /**
     * Stores the state and requests an asynchronous rebuild, and buildModels later reads the
     * stored value.
     */
    fun update(viewState: SoftLogoutViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        // Nothing is shown before the first update.
        val safeViewState = viewState ?: return
        buildHeader(safeViewState)
        buildForm(safeViewState)
        buildClearDataSection()
    }

    private fun buildHeader(state: SoftLogoutViewState) {
        // Inside the item builder lambdas `this` is the model being built, so the controller's
        // fields are reached through host.
        val host = this
        loginHeaderItem { id("header") }
        loginTitleItem {
            id("title")
            text(host.stringProvider.getString(R.string.soft_logout_title))
        }
        loginTitleSmallItem {
            id("signTitle")
            text(host.stringProvider.getString(R.string.soft_logout_signin_title))
        }
        loginTextItem {
            id("signText")
            text(host.stringProvider.getString(R.string.soft_logout_signin_notice, state.homeServerUrl, state.userId, state.deviceId))
        }
    }

    private fun buildForm(state: SoftLogoutViewState) {
        val host = this
        // A failure shows the error with a retry, and success picks a form by login mode. Any
        // other state, such as still loading, shows no sign-in part.
        when (val flow = state.asyncHomeServerLoginFlowRequest) {
            is Fail -> loginErrorWithRetryItem {
                id("errorRetry")
                text(host.errorFormatter.toHumanReadable(flow.error))
                listener { host.listener?.retry() }
            }
            is Success -> when (flow()) {
                // Password-only and SSO-with-password homeservers both get the password form.
                LoginMode.Password, is LoginMode.SsoAndPassword -> loginPasswordFormItem {
                    id("passwordForm")
                    stringProvider(host.stringProvider)
                    passwordValue(state.enteredPassword)
                    submitEnabled(state.submitEnabled)
                    onPasswordEdited { host.listener?.passwordEdited(it) }
                    // The error shows only while the last login attempt failed, and null leaves
                    // the form without one.
                    errorText((state.asyncLoginAction as? Fail)?.error?.let { host.loginErrorText(it) })
                    submitClickListener { host.listener?.signinSubmit(it) }
                }
                // The homeserver's own sign-in page (the legacy web step); its answer's failure is told below.
                else -> {
                    loginCenterButtonItem {
                        id("webSignIn")
                        text(host.stringProvider.getString(R.string.soft_logout_signin_submit))
                        listener { host.listener?.signinFallbackSubmit() }
                    }
                    (state.asyncLoginAction as? Fail)?.let { failure ->
                        loginTextItem {
                            id("webSignInError")
                            text(host.loginErrorText(failure.error))
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * A WrongAccount failure names the user id it carries, and any other error is formatted
     * generically.
     */
    private fun loginErrorText(error: Throwable): String =
        if (error is SoftLogoutViewModel.WrongAccount) {
            stringProvider.getString(R.string.soft_logout_sso_mismatch, error.userId)
        } else {
            errorFormatter.toHumanReadable(error)
        }

    /**
     * Built for every state, so data can be cleared even while the login flow failed or is still
     * loading.
     */
    private fun buildClearDataSection() {
        val host = this
        loginTitleSmallItem {
            id("clearDataTitle")
            text(host.stringProvider.getString(R.string.soft_logout_clear_data_title))
        }
        loginTextItem {
            id("clearDataText")
            text(host.stringProvider.getString(R.string.soft_logout_clear_data_notice))
        }
        loginRedButtonItem {
            id("clearDataSubmit")
            text(host.stringProvider.getString(R.string.soft_logout_clear_data_submit))
            listener { host.listener?.clearData() }
        }
    }

    interface Listener {
        fun retry()
        fun passwordEdited(password: String)
        fun signinSubmit(password: String)
        fun signinFallbackSubmit()
        fun clearData()
    }
}
