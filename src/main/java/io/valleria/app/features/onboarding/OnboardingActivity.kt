package io.valleria.app.features.onboarding

import android.content.Context
import android.content.Intent
import app.binding.FragmentHostBinding
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.chat.api.Matrix

/**
 * The sign-in and sign-up screen the app opens when no account is signed in. Its steps are
 * fragments that [OnboardingVariant] puts in place as the view model moves on.
 */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity<FragmentHostBinding>() {

    lateinit var matrix: Matrix
    lateinit var onboardingVariantFactory: OnboardingVariantFactory

    private val onboardingViewModel: OnboardingViewModel by viewModel()

    private val onboardingVariant by lazy {
        onboardingVariantFactory.create(this, views, lazy { onboardingViewModel })
    }

    override fun getBinding(): FragmentHostBinding = FragmentHostBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        matrix.registerAuthActivity(this)
        onboardingVariant.initUiAndData(isFirstCreation = supportFragmentManager.fragments.isEmpty())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onboardingVariant.onNewIntent(intent)
    }

    /** The X (Twitter) sign-in page answers the activity that opened it: the answer goes on to the provider. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        matrix.twitterAuthProvider().onActivityResult(requestCode, resultCode, data)
    }

    /** Signs in through the identity provider of [brand]; its token reaches the view model through the sign-in screen. */
    fun handleLoginBrand(brand: String) {
        listOf(matrix.primaryAuthFlow, matrix.secondaryAuthFlow, matrix.tertiaryAuthFlow)
            .firstOrNull { it.providerType == brand }
            ?.login(this)
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)
    }
}
