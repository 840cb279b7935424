package io.valleria.app.features.home.room.list.home.release

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.binding.ContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.base.OrientationLocker
import io.valleria.core.extensions.addFragment
import kotlinx.coroutines.launch

/** What is new in the app's layout, shown once from the home ([ReleaseNotesFragment]). */
@AndroidEntryPoint
class ReleaseNotesActivity : Hilt_ReleaseNotesActivity<ContainerBinding>() {

    lateinit var orientationLocker: OrientationLocker
    lateinit var releaseNotesPreferencesStore: ReleaseNotesPreferencesStore

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        orientationLocker.lockPhonesToPortrait(this)
        if (isFirstCreation()) {
            addFragment(views.fragmentContainer, ReleaseNotesFragment::class.java)
        }
    }

    /** The user is through with the notes: they are kept as seen, and the screen closes. */
    fun closeNotes() {
        lifecycleScope.launch {
            releaseNotesPreferencesStore.setAppLayoutOnboardingShown(true)
            finish()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ReleaseNotesActivity::class.java)
    }
}
