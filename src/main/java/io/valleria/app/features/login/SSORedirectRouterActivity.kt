package io.valleria.app.features.login

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.navigation.Navigator

/**
 * Where a single sign-on page would send the user back to: it hands over to the app's start and
 * closes. No manifest entry or sign-in step sends anyone here (no SSO redirect URL is given).
 */
@AndroidEntryPoint
class SSORedirectRouterActivity : Hilt_SSORedirectRouterActivity() {

    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator.openStart(this)
        finish()
    }
}
