package io.valleria.app.features.signout.hard

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.databinding.ActivitySignedOutBinding

/**
 * Shown when the homeserver ended the session (its token refused, not a soft logout): the app has
 * cleared the account's data, and the user signs in again from the start.
 */
@AndroidEntryPoint
class SignedOutActivity : Hilt_SignedOutActivity<ActivitySignedOutBinding>() {

    override fun getBinding(): ActivitySignedOutBinding = ActivitySignedOutBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        views.signedOutSubmit.setOnClickListener { signIn() }
    }

    private fun signIn() {
        navigator.openStart(this)
        finish()
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SignedOutActivity::class.java)
    }
}
