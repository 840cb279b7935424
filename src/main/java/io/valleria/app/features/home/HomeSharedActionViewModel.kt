package io.valleria.app.features.home

import io.valleria.auth.api.session.Session
import io.valleria.core.base.EventStoreViewModel
import javax.inject.Inject

/** Carries the actions of the home activity's screens to the activity, for the signed-in session. */
class HomeSharedActionViewModel @Inject constructor(val session: Session) : EventStoreViewModel()
