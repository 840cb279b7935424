package org.gallarel.android.sdk

import android.net.Uri
import io.valleria.chat.api.session.room.model.RoomDirectoryVisibility
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.roomdirectory.PublicRoomsParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import request.SystemNotificationRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionServicesTest {
    private val sdk = SdkHarness()

    @After
    fun tearDown() = sdk.close()

    @Test
    fun profileAvatarUploadAndUserSearch() = runBlocking {
        val alice = sdk.register("alice")
        alice.profileService().setDisplayName(alice.myUserId, "Alice Liddell")
        val bytes = byteArrayOf(1, 2, 3, 4)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png").apply { writeBytes(bytes) }
        alice.profileService().uploadAvatar(alice.myUserId, Uri.fromFile(file), "image/png")

        val profile = alice.profileService().getProfileAsUser(alice.myUserId)
        assertEquals("Alice Liddell", profile.displayName)
        assertArrayEquals(bytes, alice.fileService().downloadMedia(profile.avatarUrl!!))

        val bob = sdk.register("bob")
        assertEquals(listOf("@alice:localhost"), bob.userService().searchUsersDirectory("Liddell", 10, emptySet()).map { it.userId })
    }

    @Test
    fun accountDataAndPushRules() = runBlocking {
        val alice = sdk.register("alice")
        alice.accountDataService().updateUserAccountData("io.valleria.test", mapOf("theme" to "dark"))
        alice.syncService().syncOnce()
        assertEquals("dark", alice.accountDataService().getUserAccountDataEvent("io.valleria.test")?.get("theme"))

        alice.pushRuleService().fetchPushRules()
        val rule = alice.pushRuleService().getPushRules("override").first()
        alice.pushRuleService().updatePushRuleEnableStatus("override", rule.ruleId, false)
        alice.pushRuleService().fetchPushRules()
        assertFalse(alice.pushRuleService().getPushRules("override").single { it.ruleId == rule.ruleId }.enabled)
    }

    @Test
    fun systemNotificationsListAnInviteAndAMention() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "News", invitedUserIds = listOf(bob.myUserId)))
        bob.roomService.joinRoom(roomId)
        alice.roomService.get(roomId)!!.read.sendTextMessage("look at this @bob:localhost", null, false, null)
        awaitThat("the mention on the server") { sdk.server.state.users.getValue(bob.myUserId).notifications.size == 2 }

        val page = bob.systemNotificationService().getSystemNotificationEvents(SystemNotificationRequest())
        assertEquals(listOf("mention", "invite"), page.data!!.map { it.type })
        assertEquals(roomId, page.data!!.last().roomId)
    }

    @Test
    fun passwordChangeTakesTheOldPassword() = runBlocking {
        val alice = sdk.register("alice")
        alice.accountService().changePassword(SdkHarness.PASSWORD, "new secret", logoutAllDevices = false)
        val auth = sdk.services.authenticationService()
        auth.getLoginFlow(sdk.config)
        assertEquals(alice.myUserId, auth.getLoginWizard().login("alice", "new secret", "Laptop").myUserId)
    }

    @Test
    fun publicRoomsAreListed() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Town square", visibility = RoomDirectoryVisibility.PUBLIC))
        val bob = sdk.register("bob")
        assertEquals(listOf("Town square"), bob.roomService.getPublicRooms(PublicRoomsParams()).filter { it.roomId == roomId }.map { it.name })
    }
}
