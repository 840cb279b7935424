/*
 * Answers whether a login mode can show the sign-mode screen: true only for Password and
 * SsoAndPassword.
 */
package io.valleria.app.features.onboarding

import io.valleria.app.features.login.LoginMode

internal fun LoginMode.supportsSignModeScreen(): Boolean = when (this) {
	LoginMode.Password -> true
	is LoginMode.Sso -> false
	is LoginMode.SsoAndPassword -> true
	LoginMode.Unknown -> false
	LoginMode.Unsupported -> false
}
