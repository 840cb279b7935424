/*
 * Base type for the one-shot view events of the contacts book screen.
 */
package io.valleria.app.features.contactsbook

import io.valleria.core.base.BaseMarker

sealed class ContactsBookViewEvents : BaseMarker
