/*
 * Sealed event type that UserListViewModel's event stream is declared with.
 */
package io.valleria.app.features.userdirectory

import io.valleria.core.base.BaseMarker

sealed class UserListViewEvents : BaseMarker
