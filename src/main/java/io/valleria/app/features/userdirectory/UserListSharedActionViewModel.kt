package io.valleria.app.features.userdirectory

import io.valleria.core.base.EventStoreViewModel

/** Carries the user list's actions (users picked, close) to the activity that hosts it. */
class UserListSharedActionViewModel : EventStoreViewModel()
