/*
 * Negates the flag, so a consent already asked yields no prompt.
 */
package io.valleria.app.features.home

internal fun invertConsent(
    gaveConsent: Boolean
) = !gaveConsent
