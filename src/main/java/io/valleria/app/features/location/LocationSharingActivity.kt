package io.valleria.app.features.location

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint

/** Shares the device's location in a room: hosts the map, whose view model is shared with this activity. */
@AndroidEntryPoint
class LocationSharingActivity : Hilt_LocationSharingActivity<ContainerBinding>() {

    private val viewModel: LocationSharingViewModel by viewModel()

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, LocationSharingFragment::class.java, null)
                .commit()
        }
    }

    companion object {
        fun getIntent(context: Context, args: LocationSharingArgs): Intent =
            Intent(context, LocationSharingActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
