package calls

import java.util.UUID

/**
 * Utility for generating unique identifiers.
 */
object UuidGenerator {
    /**
     * Generates a random (version 4) UUID.
     *
     * @return A random UUID string in standard format (e.g., "f47ac10b-58cc-4372-a567-0e02b2c3d479")
     */
    fun generate(): String = UUID.randomUUID().toString()
}
