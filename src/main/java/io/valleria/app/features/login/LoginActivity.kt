package io.valleria.app.features.login

import app.binding.FragmentContainerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The host of the legacy sign-in screens: one fragment container, in which [addFirstFragment]
 * puts the first screen when the activity is created for the first time.
 */
@AndroidEntryPoint
open class LoginActivity : Hilt_LoginActivity<FragmentContainerBinding>() {

    override fun getBinding(): FragmentContainerBinding = FragmentContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        if (isFirstCreation()) addFirstFragment()
    }

    /** Puts the first screen in the container; the screens that extend this host pick it. */
    protected open fun addFirstFragment() = Unit
}
