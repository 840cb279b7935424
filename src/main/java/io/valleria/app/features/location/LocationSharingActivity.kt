package io.valleria.app.features.location

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.location.preview.LocationPreviewFragment

/**
 * Shares the device's location in a room (the map, whose view model lives as long as this
 * activity), or previews a shared location, as its arguments' mode says.
 */
@AndroidEntryPoint
class LocationSharingActivity : Hilt_LocationSharingActivity<ContainerBinding>() {

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, fragmentOf(intent.getParcelableExtra<LocationSharingArgs>(Mavericks.KEY_ARG)), intent.extras)
                .commit()
        }
    }

    private fun fragmentOf(args: LocationSharingArgs?): Class<out Fragment> = when (args?.mode) {
        LocationSharingMode.PREVIEW -> LocationPreviewFragment::class.java
        else -> LocationSharingFragment::class.java
    }

    companion object {
        fun getIntent(context: Context, args: LocationSharingArgs): Intent =
            Intent(context, LocationSharingActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
