/*
 * Runs the secure-storage unlock screen the way a second session's key-backup restore opens it,
 * and the reset path used when the key is lost. phoneWithSecureBackup signs in a first session,
 * sends one encrypted message and bootstraps secure storage and backup. It returns the recovery
 * key together with the message's room and event ids. unlockFromKeyBackupRestore starts the
 * restore screen and takes the unlock intent it starts for a result. It runs
 * SharedSecureStorageActivity on that intent and lets the test type into it, then hands the result
 * back and checks the restore's success text.
 */
package io.valleria.app.features.crypto.quads

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import crypto.backup.KeySpec
import io.valleria.app.R
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity
import io.valleria.app.features.crypto.recover.BootstrapBottomSheet
import io.valleria.app.features.crypto.recover.BootstrapCrossSigningTask
import io.valleria.app.features.crypto.recover.SetupMode
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.auth.StageResult
import io.valleria.auth.api.auth.UserPasswordAuth
import io.valleria.chat.api.session.crypto.keysbackup.KeysVersionResult
import io.valleria.chat.api.session.crypto.model.OlmDecryptionResult
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.common.auth.model.RegistrationFlowResponse
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.crypto.RecoveryKeyBackupKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Base64
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@RunWith(RobolectricTestRunner::class)
class SharedSecureStorageTest {
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    /** Alice's phone sets up the secure backup with [passphrase] (a generated key when null); the recovery key. */
    private suspend fun phoneWithSecureBackup(passphrase: String?): Pair<String, String> {
        val phone = harness.signIn("alice")
        val roomId = phone.roomService.createRoom(CreateRoomParams(name = "Diary"))
        phone.syncService().syncOnce()
        // Waits for crypto to start before an encrypted message is sent.
        awaitThat("keys published") { phone.cryptoService().isStarted }
        // The event id is kept so the laptop can later find this exact message after restoring.
        val eventId = phone.cryptoService().sendEncryptedEvent(roomId, Event(type = "m.room.message", content = mapOf("body" to "dear diary")), null) as String
        // Answers every interactive-auth stage at once with the account password and ignores the
        // error code, so the bootstrap never waits for input.
        val password = object : SharingStrategy {
            override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>) =
                    promise.resume(UserPasswordAuth(user = phone.myUserId, password = SettingsHarness.PASSWORD))
        }
        // A null passphrase means the storage key is generated, which decides whether the unlock
        // screen asks for a passphrase or a recovery key.
        val info = BootstrapCrossSigningTask(phone, StringProvider(harness.app))
                .execute(BootstrapCrossSigningTask.Params(password, passphrase = passphrase, setupMode = SetupMode.NORMAL))
        // Both ids are packed into one string joined by '|' and split again by the caller. For
        // example, "r1|e1" splits into r1 and e1; this works only while neither id contains '|'.
        return info.recoveryKey to "$roomId|$eventId"
    }

    /** The restore of a new device asks the secure storage first; what it hands back restores the backup. */
    private fun unlockFromKeyBackupRestore(enter: (SharedSecureStorageActivity) -> Unit) {
        val restore = Robolectric.buildActivity(KeysBackupRestoreActivity::class.java, KeysBackupRestoreActivity.intent(harness.app)).setup().get()
        // peek leaves the started request queued; the next line takes it off the queue.
        awaitThat("the secure storage asked") { shadowOf(restore).peekNextStartedActivityForResult() != null }
        val request = shadowOf(restore).nextStartedActivityForResult
        assertEquals(SharedSecureStorageActivity::class.java.name, request.intent.component?.className)
        // Built from the restore screen's own intent, so the unlock screen receives whatever the
        // restore put into it.
        val unlock = Robolectric.buildActivity(SharedSecureStorageActivity::class.java, request.intent).setup().get()
        enter(unlock)
        // Finishing marks the unlock screen as done; its result code must then be RESULT_OK.
        awaitThat("the storage opened") { unlock.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).resultCode)
        // Delivers the unlock screen's result code and data to the restore screen, as the system
        // would, so the restore can go on to the backup.
        shadowOf(restore).receiveResult(request.intent, shadowOf(unlock).resultCode, shadowOf(unlock).resultIntent)
        awaitThat("the success step") { restore.findViewById<TextView>(R.id.keysBackupRestoreSuccessInfo) != null }
        // The success text must equal the description string formatted with the argument 1.
        assertEquals(harness.app.getString(R.string.keys_backup_restore_success_description, 1),
                restore.findViewById<TextView>(R.id.keysBackupRestoreSuccessInfo)!!.text.toString())
    }

    /**
     * Null-safe, so a condition checked before the step view exists evaluates to false instead of
     * throwing.
     */
    private fun SharedSecureStorageActivity.title() = window.decorView.findViewById<TextView>(R.id.bootstrapStepTitle)?.text?.toString()
    /**
     * When the error view is hidden, takeIf yields null and toString() gives "null". That matches
     * no expected message, so a condition keeps waiting until the error is shown.
     */
    private fun SharedSecureStorageActivity.error() = window.decorView.findViewById<TextView>(R.id.bootstrapStepError)!!.takeIf { it.isShown }?.text.toString()
    /**
     * Sets the input and then presses the primary button, so each submission replaces the earlier
     * refused text rather than adding to it.
     */
    private fun SharedSecureStorageActivity.submit(text: String) {
        window.decorView.findViewById<EditText>(R.id.bootstrapStepInput)!!.setText(text)
        window.decorView.findViewById<Button>(R.id.bootstrapStepPrimaryButton)!!.performClick()
    }

    @Test
    fun thePassphraseUnlocksTheSecureStorageForTheKeyBackupOfANewDevice() = runBlocking {
        // A passphrase is set, so the unlock screen should ask for it first.
        val (_, message) = phoneWithSecureBackup("open sesame")
        val laptop = harness.signInLaptop("alice")
        val app = harness.app
        unlockFromKeyBackupRestore { unlock ->
            awaitThat("the passphrase step") { unlock.title() == app.getString(R.string.ssss_enter_passphrase_title) }
            // Three submissions in order: empty, one letter short, then correct. Each refusal
            // keeps the screen open for the next attempt.
            unlock.submit("")
            awaitThat("the empty passphrase refused") { unlock.error() == app.getString(R.string.passphrase_empty_error_message) }
            unlock.submit("open sesam")
            awaitThat("the wrong passphrase refused") { unlock.error() == app.getString(R.string.ssss_passphrase_error) }
            unlock.submit("open sesame")
        }
        // Undoes the packing done by phoneWithSecureBackup.
        val (roomId, eventId) = message.split("|")
        val event = laptop.roomService.get(roomId)!!.liveState.getTimelineEvents().single { it.root.eventId == eventId }.root
        // The laptop can decrypt the message only if the restored backup held its key.
        assertEquals("dear diary", ((laptop.cryptoService().decryptEvent(event, roomId) as OlmDecryptionResult).payload!!["content"] as Map<*, *>)["body"])
    }

    @Test
    fun theRecoveryKeyUnlocksAStorageWithoutPassphraseAndAWrongOneIsRefused() = runBlocking {
        // No passphrase is set, so the unlock screen should open on the recovery key step.
        val (recoveryKey, _) = phoneWithSecureBackup(null)
        harness.signInLaptop("alice")
        val app = harness.app
        unlockFromKeyBackupRestore { unlock ->
            awaitThat("the recovery key step") { unlock.title() == app.getString(R.string.ssss_enter_key_title) }
            // Text that is not a recovery key, and a well-formed key belonging to another storage,
            // get different error messages.
            unlock.submit("not a key")
            awaitThat("the malformed key refused") { unlock.error() == app.getString(R.string.ssss_recovery_key_invalid) }
            unlock.submit(phoneWithOtherKey())
            awaitThat("another key refused") { unlock.error() == app.getString(R.string.ssss_recovery_key_error) }
            unlock.submit(recoveryKey)
        }
    }

    @Test
    fun aLostKeyGivesTheStorageUpAndSecureBackupIsSetUpAnew() = runBlocking<Unit> {
        val (recoveryKey, _) = phoneWithSecureBackup(null)
        val laptop = harness.signInLaptop("alice")
        val app = harness.app
        // The version before the reset, compared later with the one the new set-up creates.
        val oldVersion = (laptop.cryptoService().keysBackupManager.fetchVersion() as KeysVersionResult).version
        val restore = Robolectric.buildActivity(KeysBackupRestoreActivity::class.java, KeysBackupRestoreActivity.intent(app)).setup().get()
        awaitThat("the secure storage asked") { shadowOf(restore).peekNextStartedActivityForResult() != null }
        val request = shadowOf(restore).nextStartedActivityForResult
        val unlock = Robolectric.buildActivity(SharedSecureStorageActivity::class.java, request.intent).setup().get()
        awaitThat("the recovery key step") { unlock.title() == app.getString(R.string.ssss_enter_key_title) }
        // The secondary button on the recovery key step leads to the reset step.
        unlock.window.decorView.findViewById<Button>(R.id.bootstrapStepSecondaryButton)!!.performClick()
        awaitThat("the reset step") { unlock.title() == app.getString(R.string.ssss_reset_all_title) }
        // Confirms the reset. The unlock screen then finishes, and its result goes back to the
        // restore screen without its code being checked.
        unlock.window.decorView.findViewById<Button>(R.id.bootstrapStepPrimaryButton)!!.performClick()
        awaitThat("the storage given up") { unlock.isFinishing }
        shadowOf(restore).receiveResult(request.intent, shadowOf(unlock).resultCode, shadowOf(unlock).resultIntent)

        // The restore screen sets the secure backup up anew, the existing backup replaced rather than migrated.
        fun step() = restore.supportFragmentManager.fragments.filterIsInstance<BootstrapBottomSheet>().singleOrNull()
                ?.childFragmentManager?.findFragmentById(R.id.fragmentContainer)?.view
        // Each call looks up the current step again and returns null until the sheet shows on the
        // restore screen.
        fun title() = step()?.findViewById<TextView>(R.id.bootstrapStepTitle)?.text?.toString()
        awaitThat("the set-up's choice") { title() == app.getString(R.string.bootstrap_title) }
        // The secondary button at the choice skips the passphrase and goes straight to the
        // password step.
        step()!!.findViewById<Button>(R.id.bootstrapStepSecondaryButton)!!.performClick()
        awaitThat("the password step") { title() == app.getString(R.string.bootstrap_reauth_title) }
        step()!!.findViewById<EditText>(R.id.bootstrapStepInput)!!.setText(SettingsHarness.PASSWORD)
        step()!!.findViewById<Button>(R.id.bootstrapStepPrimaryButton)!!.performClick()
        awaitThat("the new recovery key") { title() == app.getString(R.string.bootstrap_save_key_title) }
        // The step's description text is the recovery key itself.
        val newKey = step()!!.findViewById<TextView>(R.id.bootstrapStepDescription)!!.text.toString()
        assertNotEquals(recoveryKey, newKey)
        val version = laptop.cryptoService().keysBackupManager.fetchVersion() as KeysVersionResult
        // A different version shows the backup was replaced.
        assertNotEquals(oldVersion, version.version)
        // The new key opens the storage, whose backup secret opens the new backup (another key would throw).
        val secret = laptop.cryptoService().secretStorage.backupSecrets(BootstrapCrossSigningTask.MEGOLM_BACKUP_SECRET, null, KeySpec.fromRecoveryKey(newKey)) as String
        // The secret is a base64 private key; converted back into recovery-key form, it is what
        // the restore call accepts.
        val backupKey = KeySpec(Base64.getDecoder().decode(secret)).toRecoveryKey()
        laptop.cryptoService().keysBackupManager.restoreKeysWithKey(version, RecoveryKeyBackupKey(backupKey, version.version), null, null, null)
    }

    /** A well-formed recovery key that isn't the storage's. */
    private fun phoneWithOtherKey() = crypto.backup.KeySpec.create(null).toRecoveryKey()
}
