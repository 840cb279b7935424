/*
 * Builds one button for each SSO identity provider and passes the tapped provider to a listener.
 * Each time the mode or the provider list changes, update() clears the column and builds every
 * button again. The render extension sets mode, listener and providers in one call from a
 * LoginMode.
 */
package io.valleria.app.features.login

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import io.valleria.app.R
import io.valleria.auth.api.auth.data.SsoIdentityProvider

/**
 * A column of buttons, one for each identity provider the homeserver offers for single sign-on;
 * a tap hands the provider to [listener].
 */
class SocialLoginButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class Mode {
        MODE_SIGN_IN,
        MODE_SIGN_UP,
        MODE_CONTINUE,
    }

    fun interface InteractionListener {
        fun onProviderSelected(provider: SsoIdentityProvider?)
    }

    /**
     * Setting the mode rebuilds the buttons at once, so their labels switch between sign in, sign
     * up and continue.
     */
    var mode: Mode = Mode.MODE_CONTINUE
        set(value) {
            field = value
            update()
        }

    var listener: InteractionListener? = null

    /**
     * A null list means no providers and gives an empty column, the same as an empty list.
     */
    private var providers: List<SsoIdentityProvider>? = null

    init {
        orientation = VERTICAL
    }

    fun setSsoIdentityProviders(ssoIdentityProviders: List<SsoIdentityProvider>?) {
        providers = ssoIdentityProviders
        update()
    }

    /**
     * Each button's label uses the mode's string, filled with the provider's name, else its brand,
     * else its id. For example, name null, brand "github" and id "oidc-github" gives a label
     * formatted with "github".
     */
    private fun update() {
        removeAllViews()
        providers.orEmpty().forEach { provider ->
            addView(Button(context).apply {
                tag = provider.brand ?: provider.id
                text = context.getString(
                    when (mode) {
                        Mode.MODE_SIGN_IN -> R.string.login_social_signin_with
                        Mode.MODE_SIGN_UP -> R.string.login_social_signup_with
                        Mode.MODE_CONTINUE -> R.string.login_social_continue_with
                    },
                    provider.name ?: provider.brand ?: provider.id,
                )
                // The listener is read when the button is tapped, not when it is built, so a
                // listener set after the buttons exist still gets the tap.
                setOnClickListener { listener?.onProviderSelected(provider) }
            })
        }
    }
}

/** Shows the identity providers of [loginMode] in [mode]; a tap on one reaches [listener]. */
fun SocialLoginButtonsView.render(loginMode: LoginMode?, mode: SocialLoginButtonsView.Mode, listener: (SsoIdentityProvider?) -> Unit) {
    this.mode = mode
    // Sets mode and listener before the providers. The rebuild from setSsoIdentityProviders then
    // uses the new mode, and a null loginMode leaves the column empty.
    this.listener = SocialLoginButtonsView.InteractionListener(listener)
    setSsoIdentityProviders(loginMode?.ssoIdentityProviders())
}
