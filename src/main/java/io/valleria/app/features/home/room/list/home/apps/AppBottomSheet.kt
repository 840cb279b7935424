/*
 * Bottom sheet of actions for one app, built from parcelled Args that hold the app and the
 * viewer's role. Sharing and opening dismiss the sheet and post an AppSharedAction to a view model
 * shared with the parent fragment, which handles it. Removal is offered to admins and owners only
 * and goes through a confirmation dialog built by promptRemoveApp, and the remove action is posted
 * only when the user confirms.
 */
package io.valleria.app.features.home.room.list.home.apps

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.args
import io.valleria.app.features.home.AvatarRenderer
import app.binding.BottomSheetAppBinding
import io.valleria.app.features.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.factory.DialogFactory
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.core.extensions.toArgsBundle
import io.valleria.core.platform.debouncedClicks
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.matrix.MatrixItemFactory
import powerlevels.Role

@AndroidEntryPoint
class AppBottomSheet : Hilt_AppBottomSheet<BottomSheetAppBinding>() {

    /**
     * Passed through the fragment arguments so they survive recreation; currentApp may be null,
     * and role decides whether the remove option appears.
     */
    @Parcelize
    data class Args(val currentApp: AppSummary?, val role: Role) : Parcelable

    private val args: Args by args()
    private val currentApp get() = args.currentApp
    private val role get() = args.role

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var avatarRenderer: AvatarRenderer


    private lateinit var appShareViewModel: AppSharedActionViewModel

    companion object {
        /**
         * Always supplies a non-null app, which the !! reads in initFABs rely on.
         */
        fun show(fragmentManager: FragmentManager, appSummary: AppSummary, role: Role) {
            val composerBottomSheet = AppBottomSheet().apply { arguments = Args(appSummary, role).toArgsBundle() }
            composerBottomSheet.show(fragmentManager, TAG)
        }

        /**
         * Shows a confirmation dialog for removing currentApp. onRemove runs only from the remove
         * button, after the dialog is dismissed, and receives currentApp unchanged, even when it
         * is null.
         */
        fun promptRemoveApp(context: Context,
                            layoutInflater: LayoutInflater,
                            currentApp: AppSummary?,
                            avatarRenderer: AvatarRenderer,
                            onRemove: (AppSummary?) -> Unit) {

            val dialogView = layoutInflater.inflate(AppResourceIds.dialogRemoveApp, null)

            val txtTitle = dialogView.requireViewById<TextView>(ViewIds.removeAppTitle)
            val ivIcon = dialogView.requireViewById<ImageView>(ViewIds.removeAppIcon)
            val btnRemove = dialogView.requireViewById<Button>(ViewIds.removeAppConfirm)
            val btnCancel = dialogView.requireViewById<Button>(ViewIds.removeAppCancel)

            // With a null app, the title and icon keep the layout's defaults.
            if (currentApp != null) {
                txtTitle.text = currentApp.title
                avatarRenderer.render(MatrixItemFactory.toMatrixItem(currentApp), ivIcon)
            }

            val dialog = DialogFactory.createContentDialog(context, dialogView)
            // Transparent window background so that only the inflated layout's own shape shows.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            btnRemove.setOnClickListener {
                dialog.dismiss()
                onRemove(currentApp)
            }

            btnCancel.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
            // Sized after show(): the width is 85% of the screen, e.g. a 1080 px wide screen gives
            // 918 px, and the height wraps the content.
            val displayMetrics = context.resources.displayMetrics
            val width = (displayMetrics.widthPixels * 0.85).toInt()
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.setLayout(width, height)
        }

        const val TAG = "AppBottomSheet"
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetAppBinding = BottomSheetAppBinding.inflate(inflater, container, false)

    override val peekHeigh: Float
        get() = 0.5f


    private fun initFABs() {
        // Scoped to the parent fragment so that the fragment receives the posted actions;
        // requireParentFragment throws if the sheet has no parent fragment.
        appShareViewModel = ViewModelProvider(requireParentFragment()).get(AppSharedActionViewModel::class.java)

        // Each action dismisses the sheet first, then posts to the shared view model.
        views.menuShareToChats.debouncedClicks {
            dismiss()
            appShareViewModel.post(AppSharedAction.ShareAppAction(currentApp!!))
        }

        views.menuAppProfile.debouncedClicks {
            dismiss()
            appShareViewModel.post(AppSharedAction.OpenAppAction(currentApp!!))
        }

        // Only these two roles may remove an app
        views.removeAppContainer.isVisible = role is Role.Admin || role is Role.Owner
        // Cancelling in the dialog posts nothing; confirming posts RemoveAppAction for the current
        // app.
        views.menuDeleteApp.debouncedClicks {
            dismiss()
            promptRemoveApp(requireActivity(), layoutInflater, currentApp, avatarRenderer) {
                dismiss()
                appShareViewModel.post(AppSharedAction.RemoveAppAction(currentApp!!))
            }
        }
    }

    /**
     * Listeners and the remove option's visibility are set here because they need the inflated
     * views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initFABs()

    }
}
