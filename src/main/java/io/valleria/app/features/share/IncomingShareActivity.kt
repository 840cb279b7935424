package io.valleria.app.features.share

import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.MainActivity

/**
 * Opens when another app shares with this one: without a signed-in account, the app's start
 * (which asks to sign in) comes instead.
 */
@AndroidEntryPoint
class IncomingShareActivity : Hilt_IncomingShareActivity<ContainerBinding>() {

    private val viewModel: IncomingShareViewModel by viewModel()

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        if (!activeSessionHolder.hasActiveSession()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, IncomingShareFragment::class.java, null)
                .commit()
        }
    }
}
