/*
 * Shows WidgetFragment in a container, giving it the intent's extras as its arguments, so the
 * WidgetArgs under Mavericks.KEY_ARG reach its view model.
 */
package io.valleria.app.features.widgets

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint

/** Hosts [WidgetFragment] for the room widget given in the intent. */
@AndroidEntryPoint
class WidgetActivity : Hilt_WidgetActivity<ContainerBinding>() {

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Adds the fragment only while the container is empty, so after recreation the restored
        // one is kept.
        if (supportFragmentManager.findFragmentById(views.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, WidgetFragment::class.java, intent.extras)
                .commit()
        }
    }

    companion object {
        /**
         * The args go under Mavericks.KEY_ARG, the key the fragment's view model reads.
         */
        fun newIntent(context: Context, args: WidgetArgs): Intent =
            Intent(context, WidgetActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
