package io.valleria.app.features.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentQrCodeScannerBinding
import com.airbnb.mvrx.activityViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The code reader. This host has no camera, so the decoded text is typed in and handed on as the
 * scanner hands on what it decodes; nothing typed is a scan that read nothing.
 */
@AndroidEntryPoint
class QrCodeScannerFragment : Hilt_QrCodeScannerFragment<FragmentQrCodeScannerBinding>() {

    private val qrViewModel: QrCodeScannerViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentQrCodeScannerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.userCodeDone.setOnClickListener {
            val text = views.userCodeInput.text.toString().trim()
            qrViewModel.handle(if (text.isEmpty()) QrCodeScannerAction.ScanFailed else QrCodeScannerAction.CodeDecoded(text, true))
        }
    }
}
