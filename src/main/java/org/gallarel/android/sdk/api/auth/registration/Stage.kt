/*
 * The stage kinds a registration flow can name, each with whether it is mandatory; some also carry
 * what the client needs to pass it.
 */
package org.gallarel.android.sdk.api.auth.registration

/** One step of interactive authentication still to be passed, or already passed. */
sealed class Stage(open val mandatory: Boolean) {
    data class ReCaptcha(override val mandatory: Boolean, val publicKey: String) : Stage(mandatory)
    data class Email(override val mandatory: Boolean) : Stage(mandatory)
    data class Msisdn(override val mandatory: Boolean) : Stage(mandatory)
    data class Dummy(override val mandatory: Boolean) : Stage(mandatory)
    data class Terms(override val mandatory: Boolean, val policies: Map<String, Any?>) : Stage(mandatory)
    /**
     * A stage of any other type, kept as its raw type and params.
     */
    data class Other(override val mandatory: Boolean, val type: String, val params: Map<*, *>?) : Stage(mandatory)
}
