/*
 * Runs the room screen under Robolectric against the SDK harness's in-process homeserver, with the
 * device media player shadowed. Recording goes through the plain composer's mic button, which puts
 * a VoiceRecorderFragment in the composer's left frame and creates one file under the cache's
 * voice_records; the test writes that file's bytes itself. Sent and received events are read from
 * the server's room timeline under its lock, and uploaded bytes from its media store. Playback is
 * checked through the enabled state and content description of the timeline's play buttons, and
 * through the files under voice_playback.
 */
package io.valleria.app.features.home.room.detail.composer.voice

import io.valleria.app.features.home.room.detail.lobbyWith
import io.valleria.app.features.home.room.detail.openRoomScreen
import android.Manifest
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.content.ContentAttachmentData
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowMediaPlayer
import org.gallarel.android.sdk.newEncryptedMedia
import java.io.File

/** Voice messages in a room: recorded from the composer's microphone, sent, and played in the timeline. */
@RunWith(RobolectricTestRunner::class)
class VoiceMessageTest {
    /**
     * JUnit makes one instance per test, so each test gets a new harness, which tearDown closes.
     */
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * Bytes written as every recording and audio file; uploads and downloads are compared with
     * them byte for byte.
     */
    private val voice = byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112, 77, 52, 65, 32)

    @Before
    fun setUp() {
        // The device's media player: every file lasts three seconds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_000, 0) }
    }

    @After
    fun tearDown() = sdk.close()

    private fun composer(fragment: TimelineFragment) = fragment.childFragmentManager.findFragmentById(R.id.composerContainer) as MessageComposerFragment

    /**
     * as? gives null while no recorder is in the left frame, which the waits use to tell recording
     * from the composer being back.
     */
    private fun recorder(fragment: TimelineFragment) =
        composer(fragment).childFragmentManager.findFragmentById(R.id.composerLeftFrame) as? VoiceRecorderFragment

    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    /** The play button of the timeline's voice message, once it can play. */
    private fun voiceItemButton(fragment: TimelineFragment): View? =
        allViews(fragment.views.timelineRecyclerView).firstOrNull { it.id == R.id.messageVoicePlaybackControlButton && it.isEnabled }

    private fun audioItemButton(fragment: TimelineFragment): View? =
        allViews(fragment.views.timelineRecyclerView).firstOrNull { it.id == R.id.messageAudioPlaybackControlButton && it.isEnabled }

    /**
     * toList copies the timeline under the lock, so callers filter a snapshot while the server
     * keeps adding events.
     */
    private fun serverEvents(roomId: String) = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).timeline.toList() }

    private fun startRecording(fragment: TimelineFragment): File {
        composer(fragment).views.plainComposer.views.micButton.performClick()
        // single() fails unless the recorder created exactly one file in voice_records.
        awaitThat("the recorder in place of the composer") { recorder(fragment)?.view != null && !composer(fragment).views.plainComposer.isVisible }
        return File(app.cacheDir, "voice_records").listFiles()!!.single()
    }

    @Test
    fun recordListenToAndSendAVoiceMessage() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = lobbyWith(alice, bob)
        // Granted before the mic tap; the last test shows that without it the permission is
        // requested and no recorder appears.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val fragment = openRoomScreen(alice, roomId)

        val recording = startRecording(fragment)
        recording.writeBytes(voice) // what the microphone records
        val views = recorder(fragment)!!.views
        assertTrue("no draft to play while recording", !views.playButton.isVisible)
        // Tapping record again ends the recording: the draft's play button takes its place.
        views.recordButton.performClick()
        awaitThat("the draft's play button") { views.playButton.isVisible && !views.recordButton.isVisible }
        views.playButton.performClick()
        awaitThat("the draft playing") { views.playButton.contentDescription == "Pause voice message" }
        synchronized(sdk.server.state.lock) { // the server takes the upload once this lets go
            // While this block holds the server lock the upload cannot complete, so the timeline
            // item can be seen with its play button disabled.
            views.sendButton.performClick()
            awaitThat("the message uploading, its play button off") {
                allViews(fragment.views.timelineRecyclerView).any { it.id == R.id.messageVoicePlaybackControlButton && !it.isEnabled }
            }
        }
        // After sending, the recorder fragment is gone and the plain composer is shown again.
        awaitThat("the composer back") { recorder(fragment) == null && composer(fragment).views.plainComposer.isVisible }

        // The url is only there once the upload has finished.
        awaitThat("the voice message on the server") { serverEvents(roomId).any { it.content["url"] != null && it.content["msgtype"] == "m.audio" } }
        val sent = serverEvents(roomId).single { it.content["msgtype"] == "m.audio" }.content
        // The voice key separates a voice message from a plain m.audio file.
        assertTrue(sent.containsKey("org.gallarel.msc3245.voice"))
        assertTrue("the recording's length", ((sent["info"] as Map<*, *>)["duration"] as Number).toLong() > 0)
        val mediaId = sent["url"].toString().substringAfterLast('/')
        assertArrayEquals(voice, synchronized(sdk.server.state.lock) { sdk.server.state.media.getValue(mediaId).bytes })

        alice.syncService().syncOnce()
        awaitThat("the voice message in the timeline") { voiceItemButton(fragment) != null }
        voiceItemButton(fragment)!!.performClick()
        awaitThat("the voice message playing") { voiceItemButton(fragment)?.contentDescription == "Pause voice message" }
        // Three seconds of looper time match the 3_000 ms every file lasts under setUp's media
        // info, so playback reaches its end and the button returns to Play.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        awaitThat("played to its end") { voiceItemButton(fragment)?.contentDescription == "Play voice message" }
    }

    @Test
    fun playPauseAndResumeAReceivedVoiceMessageThenAnAudioFileInItsPlace() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = lobbyWith(alice, bob)
        val file = File(app.cacheDir, "bob.m4a").apply { writeBytes(voice) }
        // The item shows duration 4_000 ms as 00:04 below, although the player reports 3 seconds.
        bob.roomService.get(roomId)!!.read.sendMedia(ContentAttachmentData(size = file.length(), duration = 4_000, name = file.name,
            queryUri = Uri.fromFile(file), mimeType = "audio/mp4", type = ContentAttachmentData.Type.VOICE_MESSAGE), false, emptySet(), null, null, null)
        // Reversed bytes make the song's content differ from the voice message's, so the files
        // under voice_playback can be told apart at the end.
        val song = File(app.cacheDir, "song.m4a").apply { writeBytes(voice.reversedArray()) }
        bob.roomService.get(roomId)!!.read.sendMedia(ContentAttachmentData(size = song.length(), name = song.name,
            queryUri = Uri.fromFile(song), mimeType = "audio/mp4", type = ContentAttachmentData.Type.AUDIO), false, emptySet(), null, null, null)
        // Both uploads have finished once two events carry a url.
        awaitThat("bob's messages on the server") { serverEvents(roomId).count { it.content["url"] != null } == 2 }
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)

        awaitThat("bob's voice message in the timeline") { voiceItemButton(fragment) != null }
        // The duration text is searched for among the views under the button's parent.
        val item = voiceItemButton(fragment)!!.parent as View
        assertTrue(allViews(item).any { it.id == R.id.messageVoiceDurationView && (it as android.widget.TextView).text == "00:04" })
        voiceItemButton(fragment)!!.performClick()
        awaitThat("playing") { voiceItemButton(fragment)?.contentDescription == "Pause voice message" }
        // Playing downloads the file into voice_playback; the only file there holds the uploaded
        // bytes.
        assertArrayEquals(voice, File(app.cacheDir, "voice_playback").listFiles()!!.single().readBytes())
        voiceItemButton(fragment)!!.performClick()
        awaitThat("paused") { voiceItemButton(fragment)?.contentDescription == "Play voice message" }
        voiceItemButton(fragment)!!.performClick()
        awaitThat("playing again") { voiceItemButton(fragment)?.contentDescription == "Pause voice message" }

        awaitThat("the audio file in the timeline") { audioItemButton(fragment) != null }
        audioItemButton(fragment)!!.performClick()
        // Starting the audio file stops the voice message, whose button goes back to Play.
        awaitThat("the audio file playing, the voice message stopped") {
            audioItemButton(fragment)?.contentDescription == "Pause audio" && voiceItemButton(fragment)?.contentDescription == "Play voice message"
        }
        // any rather than single: the voice message's file can still be in the folder beside the
        // song's.
        assertTrue("the audio file's own sound", File(app.cacheDir, "voice_playback").listFiles()!!.any { it.readBytes().contentEquals(song.readBytes()) })
    }

    @Test
    fun aVoiceMessageTheHomeserverNoLongerHasIsToldUnplayable() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = lobbyWith(alice, bob)
        val file = File(app.cacheDir, "bob.m4a").apply { writeBytes(voice) }
        bob.roomService.get(roomId)!!.read.sendMedia(ContentAttachmentData(size = file.length(), duration = 4_000, name = file.name,
            queryUri = Uri.fromFile(file), mimeType = "audio/mp4", type = ContentAttachmentData.Type.VOICE_MESSAGE), false, emptySet(), null, null, null)
        awaitThat("bob's message on the server") { serverEvents(roomId).any { it.content["url"] != null } }
        // Emptying the media store after the event exists makes the download fail when alice plays
        // the message.
        synchronized(sdk.server.state.lock) { sdk.server.state.media.clear() }
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)

        awaitThat("bob's voice message in the timeline") { voiceItemButton(fragment) != null }
        voiceItemButton(fragment)!!.performClick()
        awaitThat("the failure told") { ShadowToast.getTextOfLatestToast() == "The voice message could not be recorded or played" }
    }

    @Test
    fun anOwnAudioFileCannotBePlayedWhileItUploads() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = lobbyWith(alice, sdk.register("bob"))
        val fragment = openRoomScreen(alice, roomId)
        val file = File(app.cacheDir, "song.m4a").apply { writeBytes(voice) }
        // Holding the lock keeps the upload waiting, so alice's own audio item can be seen with
        // its button disabled.
        synchronized(sdk.server.state.lock) { // the server takes the upload once this lets go
            alice.roomService.get(roomId)!!.read.sendMedia(ContentAttachmentData(size = file.length(), name = file.name,
                queryUri = Uri.fromFile(file), mimeType = "audio/mp4", type = ContentAttachmentData.Type.AUDIO), false, emptySet(), null, null, null)
            awaitThat("the audio file uploading, its play button off") {
                allViews(fragment.views.timelineRecyclerView).any { it.id == R.id.messageAudioPlaybackControlButton && !it.isEnabled }
            }
        }
        // Once the lock is released the upload completes and the button becomes enabled.
        awaitThat("the audio file sent, its play button on") { audioItemButton(fragment) != null }
    }

    /** Another client sends voice messages of an encrypted room with their file encrypted: its url, key, iv and hash under "file", no "url". */
    @Test
    fun aVoiceMessageWhoseFileCameEncryptedPlaysInClear() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = lobbyWith(alice, bob)
        val server = sdk.server.state
        // The event is added on the server directly, as another client's message, carrying the
        // file description that newEncryptedMedia returns.
        synchronized(server.lock) {
            server.addEvent(server.rooms.getValue(roomId), bob.myUserId, "m.room.message", mapOf("msgtype" to "m.audio", "body" to "Voice message",
                "info" to mapOf("mimetype" to "audio/mp4", "duration" to 3_000), "org.gallarel.msc3245.voice" to emptyMap<String, Any>(),
                "file" to server.newEncryptedMedia(voice)))
        }
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)

        awaitThat("bob's voice message, playable") { voiceItemButton(fragment) != null }
        voiceItemButton(fragment)!!.performClick()
        awaitThat("playing") { voiceItemButton(fragment)?.contentDescription == "Pause voice message" }
        // The single file under voice_playback holds the decrypted bytes, equal to voice.
        assertArrayEquals(voice, File(app.cacheDir, "voice_playback").listFiles()!!.single().readBytes())
    }

    @Test
    fun withoutThePermissionNothingIsRecordedAndADeletedVoiceMessageIsNotSent() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = lobbyWith(alice, bob)
        val fragment = openRoomScreen(alice, roomId)

        composer(fragment).views.plainComposer.views.micButton.performClick()
        // Runs the permission request the mic tap posted before it is checked.
        ShadowLooper.idleMainLooper()
        // Only RECORD_AUDIO is requested, and no recorder appears while it is denied.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO),
            shadowOf(fragment.requireActivity()).lastRequestedPermission?.requestedPermissions?.toList())
        assertEquals(null, recorder(fragment))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)

        val recording = startRecording(fragment)
        // Closing the recorder deletes its file and puts the composer back.
        recorder(fragment)!!.views.closeButton.performClick()
        awaitThat("the composer back") { recorder(fragment) == null && composer(fragment).views.plainComposer.isVisible }
        assertTrue(!recording.exists())
        alice.roomService.get(roomId)!!.read.sendTextMessage("after", null, false, null) // the room sends in order: a voice message the close sent lands first
        awaitThat("the next message on the server") { serverEvents(roomId).any { it.content["body"] == "after" } }
        // No m.audio event is there, even after the later message arrived.
        assertTrue(serverEvents(roomId).none { it.content["msgtype"] == "m.audio" })
    }
}
