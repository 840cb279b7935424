package io.valleria.app.features.systemnotification

import membership.ChangeMembershipState

/** The invitation still waits for the user's answer (the feed gives a pending invite as Joining). */
fun ChangeMembershipState.showBadge(): Boolean =
    this !is ChangeMembershipState.Joined && this !is ChangeMembershipState.Leaving && this !is ChangeMembershipState.Left

/** The room was left, so its own avatar is no longer shown. */
fun ChangeMembershipState.hasDefaultAvatar(): Boolean = this is ChangeMembershipState.Left
