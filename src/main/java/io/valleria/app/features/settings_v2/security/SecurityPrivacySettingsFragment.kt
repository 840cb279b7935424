/*
 * Hosts the security and privacy settings list. It wires the injected controller into the
 * binding's recycler view and feeds it the activity-scoped root settings state on each
 * invalidation. The fragment is the controller's callback from view creation until view
 * destruction, and forwards the ignored-users tap to the root view model as an action.
 */
package io.valleria.app.features.settings_v2.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerLayoutBinding
import app.resources.ResourceIds
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.settings_v2.RootSettingsAction
import io.valleria.app.features.settings_v2.RootSettingsViewModel
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import javax.inject.Inject

@AndroidEntryPoint
class SecurityPrivacySettingsFragment :
  Hilt_SecurityPrivacySettingsFragment<RecyclerLayoutBinding>(),
  SecurityPrivacySettingController.Callback
{
  @Inject
  lateinit var securityPrivacySettingController: SecurityPrivacySettingController

  override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerLayoutBinding =
    RecyclerLayoutBinding.inflate(inflater, container, false)

  private val viewModel: RootSettingsViewModel by activityViewModel()
  private val rootViewModel: RootSettingsViewModel by activityViewModel()

  // On each state change the list is rebuilt: the current state is read and passed to setData,
  // which triggers the controller's buildModels.
  override fun invalidate() = withState(viewModel) { state ->
    super.invalidate()
    securityPrivacySettingController.setData(state)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?)
  {
    super.onViewCreated(view, savedInstanceState)
    setupWaitingView()
    setupRecyclerView()
  }

  override fun onDestroyView()
  {
    // Detaching the callback and cleaning the recycler before super keeps the controller from
    // calling into this fragment once its view is gone.
    securityPrivacySettingController.callback = null
    views.matrixProfileRecyclerView.cleanup()
    super.onDestroyView()
  }

  private fun setupRecyclerView()
  {
    securityPrivacySettingController.callback = this
    views.matrixProfileRecyclerView.configureWith(
      securityPrivacySettingController,
      hasFixedSize = true,
      disableItemAnimation = false
    )
  }

  private fun setupWaitingView()
  {
    views.contentPanel.waitingStatusText.setText(ResourceIds.waitingStatus)
    views.contentPanel.waitingStatusText.visibility = View.VISIBLE
  }

  override fun onIgnoredUsersClicked()
  {
    rootViewModel.handle(RootSettingsAction.OpenDirectAccessSettings(13))
  }
}
