/*
 * Shows a checklist of two conditions for notifications on this device: the system notification
 * permission and the device's own notifications switch. Each check is read live from the injected
 * permission manager and preferences whenever the Epoxy controller builds its models, so the rows
 * are only as fresh as the last build. onResume asks for a new build each time. Failed checks are
 * marked with an indicator.
 */
package io.valleria.app.features.settings.notifications.troubleshoot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerLayoutBinding
import com.airbnb.epoxy.EpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.form.formRow
import io.valleria.app.features.rageshake.BugReporter
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import io.valleria.core.notification.NotificationPermissionManager
import io.valleria.core.settings.VectorPreferences
import javax.inject.Inject

/** Checks what keeps notifications from showing on this device: the system's permission and the device's own switch. */
class VectorSettingsNotificationsTroubleshootFragment : Hilt_VectorSettingsNotificationsTroubleshootFragment<RecyclerLayoutBinding>() {

    @Inject lateinit var bugReporter: BugReporter
    @Inject lateinit var notificationPermissionManager: NotificationPermissionManager
    @Inject lateinit var vectorPreferences: VectorPreferences

    /**
     * Anonymous controller with no data of its own. Its rows come from the injected fields at
     * build time, so those fields must be injected before any build.
     */
    private val controller = object : EpoxyController() {
        override fun buildModels() {
            buildMenuGroupsForm("group_troubleshoot") {
                check("permission", R.string.s2_troubleshoot_permission, notificationPermissionManager.isPermissionGranted())
                check("device", R.string.s2_troubleshoot_device, vectorPreferences.areNotificationEnabledForDevice())
            }
        }

        // Example: passed = false gives the failed text with the indicator on, while passed = true
        // gives the ok text with no indicator. No row shows an arrow.
        private fun io.valleria.app.features.form.FormMenuGroup.check(id: String, label: Int, passed: Boolean) = formRow(
            id = id,
            label = getString(label),
            stringValue = getString(if (passed) R.string.s2_troubleshoot_ok else R.string.s2_troubleshoot_failed),
            showArrow = false,
            showIndicator = !passed,
        )
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.matrixProfileRecyclerView.configureWith(controller)
    }

    override fun onResume() {
        super.onResume()
        // The user may come back from the system settings with the permission changed.
        controller.requestModelBuild()
    }

    override fun onDestroyView() {
        // Detached before super, so the binding can still be reached.
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }
}
