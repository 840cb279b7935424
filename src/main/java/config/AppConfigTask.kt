package config

/**
 * The event types that go by a stable name and the name they had before it was settled: each
 * list gives both.
 */
object AppConfigTask {
    /** The names of one event type. */
    class EventTypes(private vararg val names: String) {
        fun values(): List<String> = names.toList()
    }

    fun pollStartTypes(): EventTypes = EventTypes("m.poll.start", "org.gallarel.msc3381.poll.start")

    fun pollEndTypes(): EventTypes = EventTypes("m.poll.end", "org.gallarel.msc3381.poll.end")

    fun beaconInfoTypes(): EventTypes = EventTypes("m.beacon_info", "org.gallarel.msc3672.beacon_info")
}
