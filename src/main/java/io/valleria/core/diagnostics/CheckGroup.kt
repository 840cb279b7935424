package io.valleria.core.diagnostics

/**
 * The troubleshooting checks that run together.
 */
class CheckGroup(
    private val deviceCheck: DeviceCheck,
    private val storeCheck: StoreCheck,
)
