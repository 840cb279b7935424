package res

import io.valleria.app.R

object Strings {
    @JvmField val ok = R.string.ok
    @JvmField val cancel = R.string.cancel
    @JvmField val loginFailed = R.string.login_failed
    @JvmField val loggingInProgress = R.string.logging_in_progress
}
