/*
 * Draws the user's card from the shared view model each time its state changes: avatar, best name
 * and id, then the QR code of the share link.
 */
package io.valleria.app.features.usercode

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.QrDetailBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.home.AvatarRenderer
import javax.inject.Inject

/** The user's card: their avatar, name and id, and their link as a QR code. */
@AndroidEntryPoint
class ShowUserCodeFragment : Hilt_ShowUserCodeFragment<QrDetailBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * Shared with the activity, so every fragment of it sees the same user and link.
     */
    private val sharedViewModel: UserCodeSharedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = QrDetailBinding.inflate(inflater, container, false)

    override fun invalidate() {
        withState(sharedViewModel) { state ->
            val item = state.matrixItem ?: return@withState
            avatarRenderer.render(item, views.iconView)
            views.titleView.text = item.getBestName()
            views.valueView.text = item.id
            // No QR code is drawn until there is a share link.
            state.shareLink?.let { views.qrCodeView.setData(it, 1) }
        }
    }
}
