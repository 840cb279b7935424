package org.gallarel.android.sdk.internal.session.identity

/** The identity server's API as [IdentityApiHolder] holds it (DefaultIdentityService makes its calls itself). */
interface IdentityAPI
