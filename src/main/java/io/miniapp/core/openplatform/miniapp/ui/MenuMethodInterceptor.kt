/*
 * Maps a menu method name requested by the page onto the fragment's menu action key and reports
 * whether it was handled.
 */
package io.miniapp.core.openplatform.miniapp.ui

/** 拦截菜单方法 */
internal class MenuMethodInterceptor(private val method: String, private val fragment: DefaultWebViewFragment): () -> Boolean {
    override fun invoke(): Boolean {
        // Unknown names return false without touching the fragment, so the caller can handle them
        // itself; e.g. "share" runs clickMenu("SHARE") and returns true.
        return when (method) {
            "reloadPage" -> { fragment.clickMenu("RELOAD"); true }
            "share" -> { fragment.clickMenu("SHARE"); true }
            "openUserAgreement" -> { fragment.clickMenu("TERMS"); true }
            "openPrivacyPolicy" -> { fragment.clickMenu("PRIVACY"); true }
            "openFeedback" -> { fragment.clickMenu("FEEDBACK"); true }
            "addToHomeScreen" -> { fragment.clickMenu("SHORTCUT"); true }
            else -> false
        }
    }
}
