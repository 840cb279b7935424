/*
 * Robolectric tests of the wallet's approval dialogs, driven either by each dialog's show function
 * with a JSON request and an answer callback, or through the SDK module's request methods, which
 * answer a recording promise. Each test reads what a dialog shows by walking its view tree,
 * presses buttons by their label, and parses the JSON answer for requestId, approved and the
 * chosen values. Where the dialog's work is posted, the main looper is idled before checking;
 * where a button answers directly, no idle is needed.
 */
package com.callezo.walletsdk.dapp.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.callezo.walletsdk.TwoKeyWalletSDKModule
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import reacttest.RecordingReactContext
import reacttest.recordingPromise

@RunWith(RobolectricTestRunner::class)
class ApprovalDialogsTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Built lazily, so only the tests that call the module create it.
     */
    private val module by lazy { TwoKeyWalletSDKModule(RecordingReactContext(activity.application)) }

    /**
     * Flattens the view tree depth first, each view before its children, so searches see every
     * nested view.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Takes the most recently shown dialog and fails the test at once if it is no longer showing.
     */
    private fun shownDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    /**
     * Presses the first Button whose text equals label exactly; first throws if the dialog has no
     * such button.
     */
    private fun click(dialog: Dialog, label: String) =
        views(dialog.window!!.decorView).filterIsInstance<Button>().first { it.text.toString() == label }.performClick()

    /**
     * Button is a TextView subclass, so button labels are in this list too.
     */
    private fun texts(dialog: Dialog) = views(dialog.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun connectionDialogShowsTheSiteAndAnswersWithTheAccount() {
        var answer: String? = null
        ConnectionDialog.show(activity, JSONObject()
            .put("requestId", "r1").put("origin", "https://dapp.example").put("networkName", "Ethereum")
            .put("accountName", "Main").put("accountAddress", "0x1234567890abcdef1234").toString()) { answer = it }

        val dialog = shownDialog()
        // The site is shown as its host, without the scheme.
        assertTrue(texts(dialog).contains("dapp.example"))
        // The address appears shortened to its first six and last four characters:
        // 0x1234567890abcdef1234 becomes 0x1234...1234; isShown checks that this view is visible,
        // not only present.
        assertTrue(views(dialog.window!!.decorView).any { it is TextView && it.text.toString() == "0x1234...1234" && it.isShown })
        click(dialog, "Connect")

        val json = JSONObject(answer!!)
        assertEquals("r1", json.getString("requestId"))
        assertTrue(json.getBoolean("approved"))
        // The answer carries the full address, not the shortened one.
        assertEquals("0x1234567890abcdef1234", json.getString("accountAddress"))
    }

    @Test
    fun transactionDialogRejectsOnBackAndRefusesARequestWithoutRecipient() {
        var answer: String? = null
        TransactionDialog.show(activity, JSONObject()
            .put("requestId", "t1").put("origin", "https://dapp.example").put("to", "0xfeed")
            .put("value", "0.5 ETH").put("gasEstimate", "0.001 ETH").put("methodName", "transfer").toString()) { answer = it }

        val dialog = shownDialog()
        // methodName "transfer" is expected with a capital first letter, next to the recipient,
        // value and gas estimate.
        assertTrue(texts(dialog).containsAll(listOf("Transfer", "0xfeed", "0.5 ETH", "0.001 ETH")))
        // Cancelling, as the back key does, answers with approved false once the posted cancel has
        // run on the idled looper.
        dialog.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(JSONObject(answer!!).getBoolean("approved"))

        // With no "to" the request is answered at once, before any looper idle, and the answer's
        // requestId is "unknown" rather than "t2".
        TransactionDialog.show(activity, JSONObject().put("requestId", "t2").put("origin", "https://dapp.example").toString()) { answer = it }
        assertEquals("unknown", JSONObject(answer!!).getString("requestId"))
    }

    @Test
    fun signMessageDialogWarnsOnRiskySigningAndSigns() {
        var answer: String? = null
        SignMessageDialog.show(activity, JSONObject()
            .put("requestId", "s1").put("origin", "https://dapp.example").put("networkName", "Solana")
            .put("accountAddress", "So1Addr").put("messageRaw", "hello").put("isRiskySigning", true).toString()) { answer = it }

        val dialog = shownDialog()
        // isRiskySigning adds a warning whose text starts with this sentence.
        assertTrue(texts(dialog).any { it.startsWith("This is a dangerous signing method") })
        // The heading names the network given as networkName.
        assertTrue(texts(dialog).containsAll(listOf("Sign message with your Solana account", "hello")))
        click(dialog, "Sign")
        assertTrue(JSONObject(answer!!).getBoolean("approved"))
    }

    @Test
    fun aConnectAskedBeforeTheWalletExistsAnswersWithTheWalletCreatedMeanwhile() {
        val answers = mutableListOf<Any?>()
        // The request carries no account to show yet.
        module.requestConnectionApproval(JSONObject().put("requestId", "r2").put("origin", "https://dapp.example").toString(), recordingPromise(answers))
        shadowOf(Looper.getMainLooper()).idle()
        // The wallet's JavaScript tells the waiting dialog of the wallet the user has just created.
        module.updateConnectionApproval(JSONObject().put("accountName", "Main").put("accountAddress", "0xabcdef0123456789").toString(), recordingPromise(mutableListOf()))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = shownDialog()
        // The account sent by the update is the one shown, shortened as in the plain connection
        // dialog.
        assertTrue(views(dialog.window!!.decorView).any { it is TextView && it.text.toString() == "0xabcd...6789" && it.isShown })
        click(dialog, "Connect")
        // single() checks that the connect was answered once, only after Connect; the update's
        // promise records into a separate list.
        val json = JSONObject(answers.single() as String)
        assertTrue(json.getBoolean("approved"))
        assertEquals("0xabcdef0123456789", json.getString("accountAddress"))
    }

    /** A connect asked with no wallet opens the wallet's creation; left without making one, the connect is refused. */
    @Test
    fun aConnectWhoseWalletCreationIsLeftWithoutAWalletIsRefused() {
        val answers = mutableListOf<Any?>()
        module.requestConnectionApproval(JSONObject().put("requestId", "r3").put("origin", "https://dapp.example").toString(), recordingPromise(answers))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = shownDialog()

        // Advancing the looper three seconds is enough for the creation step to give up, refuse
        // the connect and close the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(JSONObject(answers.single() as String).getBoolean("approved"))
        assertFalse(dialog.isShowing)
    }

    /** The wallet asks to add a network; the block explorer shows when given; a request without a chain id is refused. */
    @Test
    fun addChainDialogShowsTheNetworkAndAnswersTheUsersChoice() {
        val answers = mutableListOf<Any?>()
        // Sends an add-chain request with every field, and a block explorer only when one is
        // given, then idles so the dialog is shown.
        fun ask(id: String, explorer: String?) = module.requestAddChainApproval(JSONObject().put("requestId", id).put("origin", "https://dapp.example")
            .put("chainId", "0x2105").put("chainName", "Base").put("rpcUrl", "https://rpc.base.example").put("nativeCurrencySymbol", "ETH")
            .apply { explorer?.let { put("blockExplorerUrl", it) } }.toString(), recordingPromise(answers)).also { shadowOf(Looper.getMainLooper()).idle() }

        ask("c1", "https://scan.base.example")
        val first = shownDialog()
        // Unlike the connection dialog, the origin is shown in full with its scheme.
        assertTrue(texts(first).containsAll(listOf("Add Network", "https://dapp.example", "Base", "0x2105", "https://rpc.base.example", "https://scan.base.example", "ETH")))
        click(first, "Add")
        // Each answer names its own request, so c1 and c2 are told apart in the shared answers
        // list.
        assertEquals(listOf("c1", "true"), JSONObject(answers.last() as String).let { listOf(it.getString("requestId"), it.getBoolean("approved").toString()) })

        ask("c2", null)
        val second = shownDialog()
        // Without blockExplorerUrl the explorer row, label included, is left out.
        assertFalse(texts(second).contains("Block Explorer"))
        click(second, "Cancel")
        assertEquals(listOf("c2", "false"), JSONObject(answers.last() as String).let { listOf(it.getString("requestId"), it.getBoolean("approved").toString()) })

        // No chainId: the request is refused with requestId "unknown" instead of "c3"; the test
        // looks for no dialog here.
        module.requestAddChainApproval(JSONObject().put("requestId", "c3").put("origin", "https://dapp.example").toString(), recordingPromise(answers))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("unknown", JSONObject(answers.last() as String).getString("requestId"))
        assertFalse(JSONObject(answers.last() as String).getBoolean("approved"))
    }

    /** The wallet shows the signing's progress, in its own words or the dialog's, and takes it away; a state it doesn't know shows nothing. */
    @Test
    fun signingProgressShowsTheWalletsStateUntilTheWalletDismissesIt() {
        val answers = mutableListOf<Any?>()
        module.showSigningProgress(JSONObject().put("requestId", "g1").toString(), recordingPromise(answers))
        shadowOf(Looper.getMainLooper()).idle()
        val loading = shownDialog()
        // With only a requestId, the dialog shows its own default glyph, title and message.
        assertTrue(texts(loading).containsAll(listOf("\u27f3", "Processing...", "Please wait")))
        module.dismissSigningProgress(recordingPromise(answers))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(loading.isShowing)

        // The state is given in upper case; the given title and message replace the defaults.
        module.showSigningProgress(JSONObject().put("requestId", "g2").put("title", "Signed").put("message", "Sent to the network").put("state", "SUCCESS").toString(), recordingPromise(answers))
        shadowOf(Looper.getMainLooper()).idle()
        val done = shownDialog()
        assertTrue(texts(done).containsAll(listOf("\u2713", "Signed", "Sent to the network")))
        // An unknown state opens no new dialog, so the latest dialog is still the success one, and
        // the next dismiss still closes it.
        module.showSigningProgress(JSONObject().put("requestId", "g3").put("state", "done").toString(), recordingPromise(answers))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() === done)
        module.dismissSigningProgress(recordingPromise(answers))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(done.isShowing)
    }

    @Test
    fun passcodeDialogAnswersTheFirstSixDigitsTyped() {
        val answers = mutableListOf<Any?>()
        // PIN_6 mode shows a single text field that answers on its own, without a button press.
        module.requestPasscode(JSONObject().put("requestId", "p1").put("mode", "PIN_6").toString(), recordingPromise(answers))
        shadowOf(Looper.getMainLooper()).idle()

        // The typed text mixes in a letter and has more than six digits; only digits count and
        // those after the sixth are dropped: 12a3456789 gives 123456.
        views(shownDialog().window!!.decorView).filterIsInstance<EditText>().single().setText("12a3456789")
        // The answer is expected within 200 ms of looper time after the text changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("123456", JSONObject(answers.single() as String).getString("passcode"))
    }

    /** The wallet asks again after a wrong password, with its answer shown; an empty password is refused by the dialog itself. */
    @Test
    fun passwordDialogShowsTheWalletsAnswerAndRefusesAnEmptyPassword() {
        val answers = mutableListOf<Any?>()
        module.requestPasscode(JSONObject().put("requestId", "p2").put("mode", "PASSWORD").put("errorMessage", "Wrong password").toString(), recordingPromise(answers))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = shownDialog()
        // Reads the visible TextViews anew on each call, so it sees the message as the dialog
        // changes it.
        val message = { views(dialog.window!!.decorView).filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.map { it.text.toString() } }
        assertTrue(message().contains("Wrong password"))

        click(dialog, "Confirm")
        shadowOf(Looper.getMainLooper()).idle()
        // An empty password keeps the dialog open, replaces the wallet's message with a prompt,
        // and answers nothing.
        assertTrue(dialog.isShowing)
        assertTrue(message().contains("Please enter your password"))
        assertEquals(emptyList<Any?>(), answers)

        views(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText("s3cret")
        click(dialog, "Confirm")
        // A non-empty password is answered at once on Confirm, in the passcode field.
        assertEquals("s3cret", JSONObject(answers.single() as String).getString("passcode"))
    }
}
