/*
 * Checks that ended call states are equal exactly when their end reasons match, and that the
 * generator returns a fresh version-4 UUID string on each call.
 */
package calls

import io.valleria.chat.api.session.room.model.call.EndCallReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.util.UUID

class CallStateTest {
    @Test
    fun endedStatesCompareByReasonAndIdsAreRandomUuids() {
        assertEquals(CallState.Ended(EndCallReason.USER_HANGUP), CallState.Ended(EndCallReason.USER_HANGUP))
        assertNotEquals(CallState.Ended(EndCallReason.USER_HANGUP), CallState.Ended(null))
        val id = UuidGenerator.generate()
        // fromString throws on a malformed id, so this line also checks the format.
        assertEquals(4, UUID.fromString(id).version())
        assertNotEquals(id, UuidGenerator.generate())
    }
}
