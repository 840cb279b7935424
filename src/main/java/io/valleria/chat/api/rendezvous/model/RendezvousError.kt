package io.valleria.chat.api.rendezvous.model

/**
 * A rendezvous (sign in by QR code) that cannot go on: the channel failed, the other side
 * cancelled, or its payload could not be read.
 */
class RendezvousError(val description: String) : Exception(description)
