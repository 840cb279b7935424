package io.miniapp.core

import java.util.concurrent.ConcurrentHashMap

/** The plug-ins the host has registered, by name (the open platform's is "OPEN_PLATFORM"). */
object PluginsManager {
    private val plugins = ConcurrentHashMap<String, Any>()

    fun registerPlugin(name: String, plugin: Any) {
        plugins[name] = plugin
    }

    fun getPlugin(name: String): Any? = plugins[name]
}
