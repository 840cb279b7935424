package app.di

import android.os.Looper
import io.valleria.app.features.MainActivity
import io.valleria.app.features.bindthird.CaDescribeBottomSheet
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityInjectorsTest {
    @Test
    fun hiltSheetOpensInTheAppsActivityThroughTheFragmentComponent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = CaDescribeBottomSheet.newInstance()
        sheet.show(activity.supportFragmentManager, "describe")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.isResumed)
        val component = sheet.generatedComponent() as ActivityInjectors.FragmentInjector
        assertSame(activity.generatedComponent(), component.activityComponent)
    }
}
