package service

/**
 * The core service that ConfigModule holds among the build's fixed configurations and that
 * CoreServiceProvider hands out; no line of the tree calls a member of it.
 */
class CoreService
