/*
 * Builds and shows a confirmation dialog for a crypto device, filling three labels of an inflated
 * layout with the device's display name, ID and formatted details. The caller's action runs only
 * when the positive button is pressed.
 */
package app.dialog.factory

import android.app.Activity
import app.binding2.ThreeLabelBinding
import app.ids.LayoutIds
import app.resources.ResourceIds
import app.action.Action2
import crypto.DeviceInfoFormatter
import session3.CryptoDeviceInfo

object DeviceVerifyDialog {

    fun show(activity: Activity, cryptoDeviceInfo: CryptoDeviceInfo, onVerified: Action2) {
        val view = activity.layoutInflater.inflate(LayoutIds.deviceVerifyDialog, null)
        val binding = ThreeLabelBinding.bind(view)
        val builder = DialogFactory.createBuilder(activity)
            .setTitle(ResourceIds.deviceVerifyTitle)
            .setView(view)
            .setPositiveButton(ResourceIds.verify) { _, _ -> onVerified.invoke() }
            .setNegativeButton(ResourceIds.cancel, null)

        // labelThree holds the display name and labelOne the device ID, so label names do not
        // follow the order of the fields.
        binding.labelThree.setText(cryptoDeviceInfo.displayName())

        binding.labelOne.setText(cryptoDeviceInfo.deviceId())

        binding.labelTwo.setText(DeviceInfoFormatter.format(cryptoDeviceInfo))

        DialogFactory.showBuilder(builder)
    }
}
