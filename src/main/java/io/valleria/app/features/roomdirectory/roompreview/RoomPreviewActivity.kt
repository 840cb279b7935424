/*
 * Opened with a RoomPreviewData extra stored under Mavericks' argument key. On first creation
 * only, it puts the no-preview fragment in the container and passes that data as the fragment's
 * arguments.
 */
package io.valleria.app.features.roomdirectory.roompreview

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.extensions.toArgsBundle

/** Hosts the preview of a room the user may join. */
@AndroidEntryPoint
class RoomPreviewActivity : Hilt_RoomPreviewActivity<ContainerBinding>() {

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Skipped on recreation, when the fragment manager restores the fragment, so a second copy
        // is not added.
        if (isFirstCreation()) {
            // commitNow places the fragment before this method returns. Starting the activity
            // without the extra throws at the !! below, so use newIntent.
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, RoomPreviewNoPreviewFragment::class.java,
                    intent.getParcelableExtra<RoomPreviewData>(Mavericks.KEY_ARG)!!.toArgsBundle())
                .commitNow()
        }
    }

    companion object {
        fun newIntent(context: Context, roomPreviewData: RoomPreviewData): Intent =
            Intent(context, RoomPreviewActivity::class.java).putExtra(Mavericks.KEY_ARG, roomPreviewData)
    }
}
