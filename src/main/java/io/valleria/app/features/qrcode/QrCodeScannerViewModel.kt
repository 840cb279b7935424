/*
 * Maps each scanner action to one view event and posts it, without changing the view state. A
 * decoded result is passed on with its QR flag, a mode switch is forwarded, and a failed scan
 * becomes a parse failure. Instances are built through the Mavericks companion factory, which uses
 * the assisted Factory.
 */
package io.valleria.app.features.qrcode

import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.BaseViewState as ViewState

class QrCodeScannerViewModel(initialState: ViewState) :
    EventViewModel<ViewState, QrCodeScannerAction, QrCodeScannerEvents>(initialState) {

    override fun handle(action: QrCodeScannerAction) {
        // The `when` is an argument expression with no `else`, so it must cover every action type,
        // and a new action needs a matching event here.
        _viewEvents.post(
            when (
                action
            ) {
                is QrCodeScannerAction.CodeDecoded -> {
                    QrCodeScannerEvents.CodeParsed(action.result, action.isQrCode)
                }
                is QrCodeScannerAction.SwitchMode -> {
                    QrCodeScannerEvents.SwitchMode
                }
                is QrCodeScannerAction.ScanFailed -> {
                    QrCodeScannerEvents.ParseFailed
                }
            }
        )
    }

    /**
     * Assisted factory that builds the view model from its initial view state.
     */
    interface Factory : AssistedViewModelFactory<QrCodeScannerViewModel, ViewState> {
        override fun create(initialState: ViewState): QrCodeScannerViewModel
    }

    // Mavericks factory; creation and initial state are delegated
    companion object : MavericksViewModelFactory<QrCodeScannerViewModel, ViewState> by
        HiltMavericksViewModelFactory<QrCodeScannerViewModel, ViewState>(QrCodeScannerViewModel::class.java)
}
