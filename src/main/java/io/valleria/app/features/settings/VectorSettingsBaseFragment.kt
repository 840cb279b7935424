package io.valleria.app.features.settings

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.annotation.XmlRes
import androidx.preference.PreferenceFragmentCompat
import com.airbnb.mvrx.MavericksView
import io.valleria.app.features.navigation.Navigator
import io.valleria.auth.api.session.Session
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.analytics.plan.MobileScreen
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.platform.ScreenTimer
import io.valleria.core.platform.appComponent

/**
 * Base of the legacy settings pages: each one is a preference screen read from [preferenceXmlRes],
 * titled [titleRes], whose rows [bindPref] joins to their behaviour. The pages live in
 * [VectorSettingsActivity], which holds the signed-in session.
 */
abstract class VectorSettingsBaseFragment : PreferenceFragmentCompat(), MavericksView {

    @get:StringRes
    abstract var titleRes: Int

    @get:XmlRes
    abstract val preferenceXmlRes: Int

    lateinit var baseNavigator: Navigator
    lateinit var baseErrorFormatter: ErrorFormatter
    private lateinit var analyticsTracker: AnalyticsTracker

    private val screenTimer = ScreenTimer()

    /** The signed-in session of the settings. */
    val session: Session get() = (requireActivity() as VectorSettingsActivity).session

    fun setAnalyticsScreenName(screenName: MobileScreen.ScreenName?) {
        screenTimer.screenName = screenName
    }

    /** Joins the rows of the page to what they do; called once the page is read. */
    abstract fun bindPref()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val services = context.appComponent()
        baseNavigator = services.getPushManager()
        baseErrorFormatter = services.getDatabase()
        analyticsTracker = services.getAnalytics()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(preferenceXmlRes)
        bindPref()
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(titleRes)
        screenTimer.onResume()
    }

    override fun onPause() {
        super.onPause()
        screenTimer.onPause(analyticsTracker)
    }

    override fun invalidate() = Unit
}
