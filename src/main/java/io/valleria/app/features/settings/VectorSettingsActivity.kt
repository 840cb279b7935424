/*
 * Hosts the legacy settings pages in one container. The root page is added on first creation, and
 * each preference that names a fragment class replaces the current page and is pushed on the back
 * stack, so back returns to the previous page. It also keeps the key that a page asks to highlight
 * and hands it back on request.
 */
package io.valleria.app.features.settings

import android.content.Context
import android.content.Intent
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.binding.SettingsActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.auth.api.session.Session

/**
 * The legacy settings: its root page lists the others, and each page that a row names opens over
 * the previous one.
 */
@AndroidEntryPoint
class VectorSettingsActivity : Hilt_VectorSettingsActivity<SettingsActivityBinding>(),
    PreferenceFragmentCompat.OnPreferenceStartFragmentCallback,
    VectorSettingsFragmentInteractionListener {

    lateinit var session: Session

    private var keyToHighlight: String? = null

    override fun getBinding(): SettingsActivityBinding = SettingsActivityBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        setSupportActionBar(views.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        views.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // After a recreation the fragment manager restores its pages, so adding the root again
        // would stack a second one.
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                .replace(views.container.id, VectorSettingsRootFragment())
                .commit()
        }
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        // A preference without a fragment returns false, which leaves the click unhandled here.
        val fragmentName = pref.fragment ?: return false
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName)
        fragment.arguments = pref.extras
        supportFragmentManager.beginTransaction()
            .replace(views.container.id, fragment, fragmentName)
            .addToBackStack(fragmentName)
            .commit()
        return true
    }

    /**
     * Empty string when no key was requested.
     */
    override fun requestedKeyToHighlight(): String = keyToHighlight.orEmpty()

    override fun requestHighlightPreferenceKeyOnResume(key: String) {
        keyToHighlight = key
    }

    override fun navigateToEmailAndPhoneNumbers() = Unit

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, VectorSettingsActivity::class.java)
    }
}
