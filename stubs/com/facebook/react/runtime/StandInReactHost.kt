// Stand-in for React Native's host with its JavaScript engine: react-android's ReactHostImpl over
// ReactInstance (Hermes, the TurboModule manager and Fabric's surfaces), whose native libraries
// have no build for this JVM. The served classes do the rest: the packages' native modules
// register through ReactPackageTurboModuleManagerDelegate (StandInModuleRegistry, with React Native's CoreReactPackage
// first, as ReactInstance has it; each module is made on first use, those that ask for it, such as
// Fresco's, at start), the context runs on ReactQueueConfigurationImpl's threads, and
// a surface's view is a ReactRootView. The JavaScript side runs no bundle: it takes what native
// code sends it (calls of JavaScript modules such as AppRegistry.runApplication with a surface's
// initial props, and device events) and calls native module methods by name. With no JavaScript
// back handler, a hardware back press takes React Native's default: the DeviceEventManager
// module's invokeDefaultBackPressHandler.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.facebook.react.runtime

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.facebook.react.MemoryPressureRouter
import com.facebook.react.ReactHost
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactPackage
import com.facebook.react.ReactPackageTurboModuleManagerDelegate
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.queue.ReactQueueConfiguration
import com.facebook.react.bridge.queue.ReactQueueConfigurationImpl
import com.facebook.react.bridge.queue.ReactQueueConfigurationSpec
import com.facebook.react.common.LifecycleState
import com.facebook.react.devsupport.ReleaseDevSupportManager
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.facebook.react.interfaces.TaskInterface
import com.facebook.react.interfaces.fabric.ReactSurface
import com.facebook.react.modules.appregistry.AppRegistry
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.runtime.internal.bolts.Task
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

class StandInReactHost(context: Context, private val packages: List<ReactPackage>) : ReactHost {
    private val appContext = context.applicationContext
    private var reactContext: StandInReactContext? = null
    private var activity: Activity? = null
    private var backHandler: DefaultHardwareBackBtnHandler? = null
    private val instanceListeners = CopyOnWriteArrayList<ReactInstanceEventListener>()
    private val beforeDestroyListeners = CopyOnWriteArrayList<() -> Unit>()
    private var surfaceIds = 0

    override var lifecycleState = LifecycleState.BEFORE_CREATE
        private set
    override val currentReactContext: ReactContext? get() = reactContext
    override val devSupportManager: DevSupportManager = ReleaseDevSupportManager()
    override val reactQueueConfiguration: ReactQueueConfiguration? get() = reactContext?.queues
    override val memoryPressureRouter = MemoryPressureRouter(appContext)

    /** The running instance, made on first use: its context, its threads and its module registry. */
    fun instance(): StandInReactContext = reactContext ?: StandInReactContext(appContext).also { context ->
        val backBtnHandler = DefaultHardwareBackBtnHandler { backHandler?.invokeDefaultOnBackPressed() }
        context.modules = StandInModuleRegistry(context, listOf(CoreReactPackage(devSupportManager, backBtnHandler)) + packages)
        context.modules.getEagerInitModuleNames().forEach { context.getNativeModule(it) }
        reactContext = context
        activity?.let { if (lifecycleState == LifecycleState.RESUMED) context.onHostResume(it) }
        instanceListeners.forEach { it.onReactContextInitialized(context) }
    }

    override fun onBackPressed(): Boolean {
        val module = reactContext?.getNativeModule("DeviceEventManager") as? com.facebook.react.modules.core.DeviceEventManagerModule
            ?: return false
        module.emitHardwareBackPressed()
        return true
    }

    override fun onHostResume(activity: Activity?, defaultBackButtonImpl: DefaultHardwareBackBtnHandler?) {
        backHandler = defaultBackButtonImpl
        onHostResume(activity)
    }

    override fun onHostResume(activity: Activity?) {
        this.activity = activity
        lifecycleState = LifecycleState.RESUMED
        reactContext?.onHostResume(activity)
    }

    override fun onHostLeaveHint(activity: Activity?) {
        reactContext?.onUserLeaveHint(activity)
    }

    override fun onHostPause(activity: Activity?) = onHostPause()

    override fun onHostPause() {
        lifecycleState = LifecycleState.BEFORE_RESUME
        reactContext?.onHostPause()
    }

    override fun onHostDestroy() {
        lifecycleState = LifecycleState.BEFORE_CREATE
        reactContext?.onHostDestroy()
        activity = null
        backHandler = null
    }

    override fun onHostDestroy(activity: Activity?) {
        if (this.activity === activity) onHostDestroy()
    }

    override fun createSurface(context: Context, moduleName: String, initialProps: Bundle?): ReactSurface =
        Surface(context, moduleName, initialProps, ++surfaceIds)

    override fun start(): TaskInterface<Void> {
        instance()
        return Task.forResult(null)
    }

    override fun reload(reason: String): TaskInterface<Void> {
        destroy(reason, null)
        return start()
    }

    override fun destroy(reason: String, ex: Exception?): TaskInterface<Void> = destroy(reason, ex) {}

    override fun destroy(reason: String, ex: Exception?, onDestroyFinished: (Boolean) -> Unit): TaskInterface<Void> {
        beforeDestroyListeners.forEach { it() }
        reactContext?.destroy()
        reactContext = null
        onDestroyFinished(true)
        return Task.forResult(null)
    }

    override fun invalidate() {
        destroy("invalidate", null)
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        reactContext?.onActivityResult(activity, requestCode, resultCode, data)
    }

    override fun onWindowFocusChange(hasFocus: Boolean) {
        reactContext?.onWindowFocusChange(hasFocus)
    }

    override fun onNewIntent(intent: Intent) {
        reactContext?.onNewIntent(activity, intent)
    }

    override fun onConfigurationChanged(updatedContext: Context) {}

    override fun addBeforeDestroyListener(onBeforeDestroy: () -> Unit) {
        beforeDestroyListeners += onBeforeDestroy
    }

    override fun removeBeforeDestroyListener(onBeforeDestroy: () -> Unit) {
        beforeDestroyListeners -= onBeforeDestroy
    }

    override fun addReactInstanceEventListener(listener: ReactInstanceEventListener) {
        instanceListeners += listener
    }

    override fun removeReactInstanceEventListener(listener: ReactInstanceEventListener) {
        instanceListeners -= listener
    }

    /** A surface runs its module on the JavaScript side with the initial props as AppRegistry.runApplication takes them. */
    private inner class Surface(
        private val viewContext: Context,
        private val module: String,
        private val initialProps: Bundle?,
        private val id: Int,
    ) : ReactSurface {
        private val rootView = ReactRootView(viewContext).apply { rootViewTag = id }
        private var running = false

        override val surfaceID get() = id
        override val moduleName get() = module
        override val isRunning get() = running
        override val view: ViewGroup get() = rootView
        override val context: Context get() = viewContext

        override fun prerender(): TaskInterface<Void> = Task.forResult(null)

        override fun start(): TaskInterface<Void> {
            val params = Arguments.createMap()
            params.putInt("rootTag", id)
            initialProps?.let { params.putMap("initialProps", Arguments.fromBundle(it)) }
            instance().getJSModule(AppRegistry::class.java).runApplication(module, params)
            running = true
            return Task.forResult(null)
        }

        override fun stop(): TaskInterface<Void> {
            if (running) reactContext?.getJSModule(AppRegistry::class.java)?.unmountApplicationComponentAtRootTag(id)
            running = false
            return Task.forResult(null)
        }

        override fun clear() = rootView.removeAllViews()

        override fun detach() {}
    }
}

/** The context of the stand-in instance: its native modules come from the packages' registry, its JavaScript modules from [javaScript]. */
class StandInReactContext(context: Context) : BridgeReactContext(context) {
    internal lateinit var modules: ReactPackageTurboModuleManagerDelegate
    internal val queues = ReactQueueConfigurationImpl.create(ReactQueueConfigurationSpec.createDefault()) { handleException(it) }
    private val created = LinkedHashMap<String, NativeModule>()
    private var alive = true
    val javaScript = JavaScript()

    init {
        initializeMessageQueueThreads(queues)
    }

    /** As the TurboModule manager does: a module is made by name on first use, then initialized. */
    @Synchronized
    override fun getNativeModule(moduleName: String): NativeModule? = created[moduleName]
        ?: ((modules.getModule(moduleName) as NativeModule?) ?: modules.getLegacyModule(moduleName))
            ?.also { created[moduleName] = it; it.initialize() }

    @Suppress("UNCHECKED_CAST")
    override fun <T : NativeModule> getNativeModule(nativeModuleInterface: Class<T>): T? =
        nativeModuleInterface.getAnnotation(ReactModule::class.java)?.let { getNativeModule(it.name) as T? }

    override fun <T : NativeModule> hasNativeModule(nativeModuleInterface: Class<T>) = getNativeModule(nativeModuleInterface) != null

    @Synchronized
    override fun getNativeModules(): Collection<NativeModule> = created.values.toList()

    @Suppress("UNCHECKED_CAST")
    override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T =
        Proxy.newProxyInstance(jsInterface.classLoader, arrayOf(jsInterface)) { _, method, args ->
            javaScript.receive(jsInterface.simpleName, method.name, args?.toList().orEmpty())
            null
        } as T

    override fun hasActiveCatalystInstance() = alive
    override fun hasActiveReactInstance() = alive
    override fun hasCatalystInstance() = alive
    override fun hasReactInstance() = alive
    override fun isBridgeless() = true

    override fun destroy() {
        alive = false
        super.destroy()
        created.values.forEach { it.invalidate() }
        queues.destroy()
    }

    /** The JavaScript side of this instance. */
    inner class JavaScript {
        /** What native code sent: the JavaScript module, the method and its arguments. */
        val received = CopyOnWriteArrayList<Triple<String, String, List<Any?>>>()

        fun receive(module: String, method: String, args: List<Any?>) {
            received += Triple(module, method, args)
            if (method == "emit" && args.firstOrNull() == "hardwareBackPress") {
                runOnJSQueueThread { callNativeModule("DeviceEventManager", "invokeDefaultBackPressHandler") }
            }
        }

        /** Calls a native module's method as JavaScript does: by the module's and the method's names. */
        fun callNativeModule(module: String, method: String, vararg args: Any?): Any? {
            val target = getNativeModule(module) ?: throw IllegalArgumentException("No native module $module")
            // A TurboModule's methods carry the annotation in its spec, the class it extends.
            val function = generateSequence<Class<*>>(target.javaClass) { it.superclass }.flatMap { it.declaredMethods.asSequence() }
                .first { it.name == method && it.parameterCount == args.size && it.isAnnotationPresent(ReactMethod::class.java) }
            return function.invoke(target, *args)
        }
    }
}
