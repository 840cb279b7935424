/*
 * Runs a full sign-up and then the optional personalization steps in the onboarding activity under
 * Robolectric, and checks the user stored by the test homeserver. The registration flows are set
 * to the dummy stage alone, so the register form leads straight to the account-created step. From
 * there the name and picture steps are filled in turn, each awaited with awaitStep before its form
 * is read. The final step starts the main activity, and the test then reads the display name,
 * avatar URI and uploaded media back from the server state.
 */
package io.valleria.app.features.onboarding

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.MavericksViewModelWrapper
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.onboarding.ftueauth.FtueAuthAccountCreatedFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthChooseDisplayNameFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthChooseProfilePictureFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthPersonalizationCompleteFragment
import io.valleria.app.features.login.SignMode
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.SettingsHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PersonalizeProfileTest {
    private val harness = SettingsHarness()
    private val app get() = harness.app

    @After
    fun tearDown() = harness.close()

    private inline fun <reified F : Fragment> OnboardingActivity.awaitStep(): F {
        // Waits until the top fragment is an F with a created view, and the cast below relies on
        // that check.
        awaitThat(F::class.java.simpleName) { supportFragmentManager.fragments.lastOrNull() is F && supportFragmentManager.fragments.last().view != null }
        return supportFragmentManager.fragments.last() as F
    }

    private val Fragment.form get() = (this as io.valleria.core.platform.VectorBaseFragment<*>).views as FragmentFtueAuthFormBinding

    @Test
    fun newAccountGetsTheDisplayNameAndPictureChosenAfterSignUp() {
        // Sign-up on a homeserver that asks for nothing more; the account-created step's "personalise" button.
        synchronized(harness.server.state.lock) { harness.server.state.registrationFlows = listOf(listOf("m.login.dummy")) }
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as OnboardingViewModel
        viewModel.handle(OnboardingAction.HomeServerChange.SelectHomeServer(harness.server.baseUrl))
        awaitThat("the homeserver") { com.airbnb.mvrx.withState(viewModel) { it.selectedHomeserver.upstreamUrl } != null }
        viewModel.handle(OnboardingAction.UpdateSignMode(SignMode.SignUp))
        val register = activity.awaitStep<FtueAuthCombinedRegisterFragment>().form
        register.firstInput.setText("dana")
        register.secondInput.setText("dana secret")
        // Runs posted work and moves the clock a second ahead before the click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        register.submit.performClick()
        val created = activity.awaitStep<FtueAuthAccountCreatedFragment>().form
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        created.secondaryAction.performClick()

        // An empty name gets the step's own answer; a name is set on the homeserver.
        val nameStep = activity.awaitStep<FtueAuthChooseDisplayNameFragment>().form
        // This submit has no idle before it and its error is checked at once, so the empty name is
        // refused within the step.
        nameStep.submit.performClick()
        assertNotNull(nameStep.firstInputLayout.error)
        nameStep.firstInput.setText("Dana D.")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        nameStep.submit.performClick()

        val pictureStep = activity.awaitStep<FtueAuthChooseProfilePictureFragment>()
        // Writes an 8 by 8 ARGB bitmap as a PNG into the app's cache directory. PNG is lossless,
        // so the quality argument of 100 does not change the output.
        val picture = File(app.cacheDir, "dana.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picker's answer.
        pictureStep.onImageReady(Uri.fromFile(picture))
        // Saving uploads the picture and sets it as the avatar, which the asserts at the end
        // check.
        pictureStep.requireView().requireViewById<View>(R.id.profilePictureSave).performClick()

        // The account is ready: "Let's go" takes the user home.
        val done = activity.awaitStep<FtueAuthPersonalizationCompleteFragment>().form
        // The activity keeps running until the last button is pressed.
        assertFalse(activity.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        done.submit.performClick()
        awaitThat("the start") { activity.isFinishing }
        // The next activity started must be the main activity.
        assertEquals(io.valleria.app.features.MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        val user = harness.server.state.users.getValue(harness.server.state.userId("dana"))
        assertEquals("Dana D.", user.displayName)
        assertTrue(user.avatarUrl.orEmpty().startsWith("mxc://"))
        // The picture goes up as the PNG it is.
        assertEquals("image/png", harness.server.state.media.getValue(user.avatarUrl!!.substringAfterLast('/')).contentType)
    }
}
