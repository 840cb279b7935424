package io.valleria.app.features.usercode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import io.valleria.app.R

/**
 * The user's code, and the reader of someone else's: the code read (a user or room link, a web
 * link or plain text) goes back to the caller as the result. The camera is a device this host has
 * none of, so the code is given as text.
 */
class UserCodeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = EditText(this).apply { id = R.id.userCodeInput; setHint(R.string.user_code_scan_hint) }
        val done = Button(this).apply {
            id = R.id.userCodeDone
            setText(R.string.ok)
            setOnClickListener { returnCode(input.text.toString().trim()) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@UserCodeActivity).apply { id = R.id.userCodeMine; text = intent.getStringExtra(EXTRA_USER_ID) })
            if (intent.getBooleanExtra(EXTRA_SCAN, false)) {
                addView(input)
                addView(done)
            }
        })
    }

    private fun returnCode(text: String) {
        if (text.isEmpty()) return
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_TEXT, text).putExtra(RESULT_IS_WEB_URL, isWebLink(text)))
        finish()
    }

    companion object {
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val EXTRA_SCAN = "EXTRA_SCAN"
        private const val RESULT_TEXT = "RESULT_TEXT"
        private const val RESULT_IS_WEB_URL = "RESULT_IS_WEB_URL"

        private fun isWebLink(text: String) = text.startsWith("https://") || text.startsWith("http://")

        fun startForResult(context: Context, userId: String, launcher: ActivityResultLauncher<Intent>, scan: Boolean) {
            launcher.launch(newIntent(context, userId, scan))
        }

        /** The screen with [userId]'s code; with [scan], it reads another code too. */
        fun newIntent(context: Context, userId: String, scan: Boolean = false): Intent =
            Intent(context, UserCodeActivity::class.java).putExtra(EXTRA_USER_ID, userId).putExtra(EXTRA_SCAN, scan)

        fun isWebUrl(data: Intent?): Boolean = data?.getBooleanExtra(RESULT_IS_WEB_URL, false) == true

        fun getResultText(data: Intent?): String? = data?.getStringExtra(RESULT_TEXT)
    }
}
