/*
 * Collects a report's description and options, then hands the upload to bugReporter. The
 * screenshot and crash-log options show, checked, only when bugReporter has that data.
 * BugReportViewModel drives the screen: its state sets the title, the user line and the progress,
 * and its Sent and Failed events close the screen or show the failure. Upload callbacks go back to
 * the view model as BugReportAction values.
 */
package io.valleria.app.features.rageshake

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import app.binding.BugReportBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.rageshake.ReportType
import io.valleria.core.utils.ToastUtils
import java.io.File

/**
 * The bug report screen: the user describes the problem and picks what goes with it (logs, the
 * last crash, the screenshot of the screen the report was asked from).
 */
@AndroidEntryPoint
class BugReportActivity : Hilt_BugReportActivity<BugReportBinding>() {

    private val viewModel: BugReportViewModel by viewModel()

    override fun getBinding(): BugReportBinding = BugReportBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Without a screenshot, its preview and checkbox are hidden and unchecked; crash logs are
        // handled the same way.
        val screenshot = bugReporter.screenshot
        views.screenshotPreview.setImageBitmap(screenshot)
        views.screenshotPreview.isVisible = screenshot != null
        views.sendScreenshot.isVisible = screenshot != null
        views.sendScreenshot.isChecked = screenshot != null
        views.sendCrashLogs.isVisible = bugReporter.getCrashReport() != null
        views.sendCrashLogs.isChecked = bugReporter.getCrashReport() != null
        views.sendButton.setOnClickListener { sendBugReport() }

        viewModel.onEach { render(it) }
        observeViewEvents(viewModel) {
            when (it) {
                BugReportViewEvents.Sent -> {
                    ToastUtils.showToast(this, getString(R.string.bug_report_sent))
                    finish()
                }
                is BugReportViewEvents.Failed -> ToastUtils.showToast(this, getString(R.string.bug_report_failed, it.reason.orEmpty()))
            }
        }
    }

    private fun render(state: BugReportState) {
        views.titleView.setText(if (state.reportType == ReportType.SUGGESTION) R.string.suggestion_title else R.string.bug_report_title)
        views.userView.text = state.userId?.let { getString(R.string.bug_report_user, it) }
        views.userView.isVisible = state.userId != null
        views.progressBar.isVisible = state.isSending
        // A null progress shows as 0. The send button and the description stay disabled while
        // sending, so the button can't be pressed again during an upload.
        views.progressBar.progress = state.sendingProgress ?: 0
        views.sendButton.isEnabled = !state.isSending
        views.descriptionText.isEnabled = !state.isSending
    }

    /**
     * The description is trimmed before its length is checked. "  it broke  " becomes "it broke",
     * which is 8 characters and under the minimum of 10, so the error shows and nothing is sent.
     */
    private fun sendBugReport() = withState(viewModel) { state ->
        val description = views.descriptionText.text?.toString()?.trim().orEmpty()
        if (description.length < MIN_DESCRIPTION_LENGTH) {
            views.descriptionLayout.error = getString(R.string.bug_report_description_too_short, MIN_DESCRIPTION_LENGTH)
            return@withState
        }
        views.descriptionLayout.error = null
        // Reported before bugReporter is called, so the view model hears of the send before any
        // upload callback.
        viewModel.handle(BugReportAction.Progress(0))
        bugReporter.sendBugReport(
            reportType = state.reportType,
            withDevicesLogs = views.sendLogs.isChecked,
            withCrashLogs = views.sendCrashLogs.isVisible && views.sendCrashLogs.isChecked,
            withScreenshot = views.sendScreenshot.isVisible && views.sendScreenshot.isChecked,
            theBugDescription = description,
            listener = object : BugReporter.IMXBugReportListener {
                // Each upload callback becomes a BugReportAction, and the view model decides how
                // the screen shows it.
                override fun onProgress(progress: Int) = viewModel.handle(BugReportAction.Progress(progress))
                override fun onUploadSucceed(report: File) = viewModel.handle(BugReportAction.Sent)
                override fun onUploadFailed(reason: String?) = viewModel.handle(BugReportAction.Failed(reason))
            },
        )
    }

    companion object {
        private const val MIN_DESCRIPTION_LENGTH = 10

        fun newIntent(context: Context, reportType: ReportType): Intent =
            Intent(context, BugReportActivity::class.java).putExtra(Mavericks.KEY_ARG, BugReportArgs(reportType))
    }
}
