/*
 * Fetches the push rules from the homeserver when the view is created, then hands the controller
 * the local copy of each of the five kinds. There is no view model: the fetch runs in the view's
 * lifecycle scope, and a failure opens an error dialog instead of the list.
 */
package io.valleria.app.features.settings.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.RecyclerLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The push rules of the account, as the homeserver holds them now. */
@AndroidEntryPoint
class PushRulesFragment : Hilt_PushRulesFragment<RecyclerLayoutBinding>() {

    @Inject lateinit var epoxyController: PushRulesController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.s3_push_rules_title)
        views.matrixProfileRecyclerView.configureWith(epoxyController)
        // Assumes the host is VectorSettingsActivity; any other host makes this cast throw.
        val pushRuleService = (requireActivity() as VectorSettingsActivity).session.pushRuleService()
        // The view lifecycle scope cancels the fetch when the view goes, so the list is not
        // touched after the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { pushRuleService.fetchPushRules() }
                .onSuccess { epoxyController.setData(KINDS.associateWith { pushRuleService.getPushRules(it) }) }
                .onFailure { displayErrorDialog(it) }
        }
    }

    override fun onDestroyView() {
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    /**
     * Wider than the view model's list: room and sender rules are shown here too.
     */
    private companion object {
        /** The kinds of push rules, in the order the homeserver applies them. */
        val KINDS = listOf("override", "content", "room", "sender", "underride")
    }
}
