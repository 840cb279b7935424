/*
 * Shows the verification sheet for one other user. It reads the UserVerificationArgs and the self
 * flag that newInstance stores in its arguments, sets the header from them, and places one child
 * fragment below it. The child gets the sheet's own arguments bundle, so the args sit under
 * Mavericks.KEY_ARG for the child's view model as well. Build the sheet with newInstance or show,
 * because onViewCreated expects both arguments to be there.
 */
package io.valleria.app.features.crypto.verification.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.BottomSheetVerificationBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.crypto.verification.self.SelfVerificationFragment
import io.valleria.app.features.home.AvatarRenderer
import javax.inject.Inject

/**
 * The verification sheet: the other side's avatar and name over the steps, those of verifying this
 * account's own session (SelfVerificationFragment) or another user (UserVerificationFragment).
 */
@AndroidEntryPoint
class UserVerificationBottomSheet : Hilt_UserVerificationBottomSheet<BottomSheetVerificationBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    override val showExpanded = true

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BottomSheetVerificationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when the bundle holds no args under Mavericks.KEY_ARG; newInstance always puts
        // them there.
        val args = requireArguments().getParcelable<UserVerificationArgs>(Mavericks.KEY_ARG)!!
        val isMe = requireArguments().getBoolean(ARG_SELF)
        // For the user's own account the header shows a fixed title; for anyone else it shows the
        // raw user id, not a display name.
        views.otherUserNameText.text = if (isMe) getString(R.string.verification_self_title) else args.otherUserId
        avatarRenderer.render(args.otherUserId, null, null, views.otherUserAvatarImageView)
        // Passing requireArguments() instead of a new bundle hands the child the same args, self
        // flag included.
        showFragment(R.id.bottomSheetFragmentContainer, if (isMe) SelfVerificationFragment::class else UserVerificationFragment::class, requireArguments())
    }

    companion object {
        private const val ARG_SELF = "self"

        /** The sheet for [otherUserId]; [isSelf] when it's the signed-in user, verifying another session of the account. */
        fun newInstance(otherUserId: String, isSelf: Boolean, transactionId: String? = null, otherDeviceId: String? = null) = UserVerificationBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(Mavericks.KEY_ARG, UserVerificationArgs(otherUserId, transactionId, otherDeviceId))
                putBoolean(ARG_SELF, isSelf)
            }
        }

        /**
         * Returns the new sheet after showing it, tagged with the class name.
         */
        fun show(fragmentManager: FragmentManager, otherUserId: String, isSelf: Boolean, transactionId: String? = null, otherDeviceId: String? = null) =
                newInstance(otherUserId, isSelf, transactionId, otherDeviceId).also { it.show(fragmentManager, UserVerificationBottomSheet::class.java.name) }
    }
}
