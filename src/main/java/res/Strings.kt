package res

import io.valleria.app.R

object Strings {
    @JvmField val ok = R.string.ok
    @JvmField val cancel = R.string.cancel
}
