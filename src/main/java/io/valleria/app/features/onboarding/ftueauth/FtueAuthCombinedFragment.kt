package io.valleria.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.binding.FragmentHostBinding8 as FragmentHostBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.ViewIds
import io.valleria.app.features.onboarding.OnboardingAction

@AndroidEntryPoint
class FtueAuthCombinedFragment :
    Hilt_FtueAuthCombinedFragment<FragmentHostBinding>() {

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentHostBinding = FragmentHostBinding.inflate(inflater, container, false)

    // Clears any pending authentication attempt in the onboarding view model
    override fun resetViewModel() {
        viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is read from the Mavericks argument bundle
        val isRegister = arguments?.getBundle("mavericks:arg")?.getBoolean(IS_REGISTER) ?: false
        // If the child nav host is absent or of another type, navController is null and no
        // navigation happens.
        val navHostFrag =
            childFragmentManager.findFragmentById(ViewIds.navHostFragment) as? NavHostFragment
        val navController = navHostFrag?.navController
        // If the argument bundle or flag is missing, the value falls back to false, so login is
        // the default destination.
        if (isRegister) {
            navController?.navigate(ViewIds.registerDestination)
        } else {
            navController?.navigate(ViewIds.loginDestination)
        }
    }

    companion object {

        private const val IS_REGISTER = "isRegister"

        /**
         * Returns a Bundle holding the flag that tells whether the register or the login screen is shown
         */
        fun getBundle(isRegister: Boolean): Bundle = Bundle().apply {
            putBoolean(IS_REGISTER, isRegister)
        }
    }
}
