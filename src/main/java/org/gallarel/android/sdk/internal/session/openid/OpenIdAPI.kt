package org.gallarel.android.sdk.internal.session.openid

/**
 * The OpenID endpoint's Retrofit interface, which the first commit's [OpenIdApiFactory] makes; the
 * identity service asks for its OpenID token itself (`DefaultIdentityService`), so it has no member.
 */
internal interface OpenIdAPI
