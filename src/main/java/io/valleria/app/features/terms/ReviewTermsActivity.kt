/*
 * Activity that titles the screen and hosts ReviewTermsFragment in a plain container; the fragment
 * sets the result and finishes it.
 */
package io.valleria.app.features.terms

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** Hosts the review of the identity server's terms; it ends with RESULT_OK once they are accepted. */
@AndroidEntryPoint
class ReviewTermsActivity : Hilt_ReviewTermsActivity() {

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        title = getString(R.string.terms_review)
        // Only on first creation: after a recreation the fragment manager restores the fragment
        // already added, and replacing again would build a fresh one.
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                .replace((views as ContainerBinding).fragmentContainer.id, ReviewTermsFragment::class.java, null)
                .commit()
        }
    }

    companion object {
        /**
         * Intent with no extras; the fragment sets RESULT_OK once the terms are accepted.
         */
        fun intent(context: Context): Intent = Intent(context, ReviewTermsActivity::class.java)
    }
}
