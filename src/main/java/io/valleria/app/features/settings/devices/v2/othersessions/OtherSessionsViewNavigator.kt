package io.valleria.app.features.settings.devices.v2.othersessions

/** Where the other sessions page leads; the page itself keeps its filter and selection. */
class OtherSessionsViewNavigator
