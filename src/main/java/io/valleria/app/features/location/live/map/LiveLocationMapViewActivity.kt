/*
 * Hosts the map fragment in a single container, passing on its own extras so the fragment's view
 * model gets the arguments stored under the Mavericks key.
 */
package io.valleria.app.features.location.live.map

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint

/** The map of everyone sharing their live location in a room. */
@AndroidEntryPoint
class LiveLocationMapViewActivity : Hilt_LiveLocationMapViewActivity<ContainerBinding>() {

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Only on first creation: after a recreation the fragment manager restores the fragment
        // itself, and a second replace would rebuild it.
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, LiveLocationMapViewFragment::class.java, intent.extras)
                .commit()
        }
    }

    companion object {
        fun getIntent(context: Context, args: LiveLocationMapViewArgs): Intent =
            Intent(context, LiveLocationMapViewActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
