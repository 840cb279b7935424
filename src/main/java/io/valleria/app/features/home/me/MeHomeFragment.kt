/*
 * Hosts MeFragment as a child inside a plain container layout. When the view is created, it looks
 * for a child under a fixed tag. If one exists it is shown; otherwise a new one is added. A
 * recreated view or restored child fragment is reused rather than stacked as a duplicate.
 */
package io.valleria.app.features.home.me

import app.binding.FragmentContainerBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import io.valleria.app.ViewIds
import io.valleria.core.platform.VectorBaseFragment

class MeHomeFragment : VectorBaseFragment<FragmentContainerBinding>() {

    companion object {
        private const val HOME_ME_FRAGMENT_TAG = "TAG_HOME_ME"
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentContainerBinding {
        // Passes false so the view isn't attached here; the fragment system attaches it.
        return FragmentContainerBinding.inflate(inflater, container, false)
    }

    /**
     * Looking up by tag first makes repeated calls show the one child instead of adding a second.
     */
    private fun handleFragment(id: Int, tag: String, clazz: Class<out Fragment>) {
        val transaction = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            transaction.show(fragment)
        } else {
            transaction.add(id, clazz, null, tag)
        }
        // commit is asynchronous, so the child may not be attached yet when this returns.
        transaction.commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleFragment(ViewIds.fragmentContainer, HOME_ME_FRAGMENT_TAG, MeFragment::class.java)
    }
}
