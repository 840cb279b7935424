/*
 * Gives React Native's networking one shared OkHttp client and drops its pooled connections when
 * the default network changes or a request fails with a non-DNS I/O error. init installs a factory
 * that builds the client lazily under a lock, and the build hands the finished client back to its
 * own interceptor so that the interceptor can evict that client's pool. A default-network callback
 * evicts the pool and cancels dispatched calls. When a network becomes available, it also runs the
 * listener stored by setListener.
 */
package app.di

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import com.facebook.react.modules.network.OkHttpClientFactory
import com.facebook.react.modules.network.OkHttpClientProvider
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import timber.log.Timber

object NetworkClientManager {

  /**
   * Guards the one-time build of client in ReactClientFactory.
   */
  private val lock = Any()

  /**
   * Volatile so that the unlocked fast-path read sees a client published by another thread. It
   * stays null until React Native first asks for a client, and evictConnectionPool does nothing
   * before then.
   */
  @Volatile
  private var client: OkHttpClient? = null

  /**
   * Makes repeated init calls register only one callback. It is set before the ConnectivityManager
   * lookup, so a missing service is not retried.
   */
  private var networkCallbackRegistered = false

  private var listener: (() -> Unit)? = null

  /**
   * Each call builds a new client, separate from the cached one, allowing up to 20 concurrent
   * requests per host over HTTP/1.1 only.
   */
  fun buildClient(application: Application): OkHttpClient {
    val dispatcher = Dispatcher().apply { maxRequestsPerHost = 20 }

    val interceptor = ConnectionEvictingInterceptor()
    val okHttpClient = OkHttpClientProvider.createClientBuilder(application)
      .dispatcher(dispatcher)
      .protocols(listOf(Protocol.HTTP_1_1))
      .connectTimeout(30, TimeUnit.SECONDS)
      .readTimeout(60, TimeUnit.SECONDS)
      .writeTimeout(60, TimeUnit.SECONDS)
      .addInterceptor(interceptor)
      .build()

    // The interceptor can only get the client after build(). Until this line runs, its client is
    // null and its eviction is skipped.
    interceptor.setClient(okHttpClient)

    return okHttpClient
  }

  fun init(application: Application) {
    OkHttpClientProvider.setOkHttpClientFactory(ReactClientFactory(application))
    registerNetworkCallback(application)
  }

  private class ReactClientFactory(private val application: Application) :
    OkHttpClientFactory {

    /**
     * Double-checked locking: the first check skips the lock once a client is built, and the
     * second stops two threads from each building one.
     */
    override fun createNewNetworkModuleClient(): OkHttpClient {

      client?.let { return it }

      synchronized(lock) {
        client?.let { return it }

        val newClient = buildClient(application)
        client = newClient
        return newClient
      }
    }
  }

  private class ConnectionEvictingInterceptor : Interceptor {
    @Volatile
    private var client: OkHttpClient? = null

    fun setClient(okHttpClient: OkHttpClient) {
      this.client = okHttpClient
    }

    // Walks the cause chain looking for a host name resolution failure.
    private fun isDnsFailure(throwable: Throwable?): Boolean {
      // Each throwable in the cause chain is matched by type, by the platform resolver exception's
      // class name, or by resolver message text. A null message matches nothing.
      var current = throwable
      while (current != null) {
        if (current is UnknownHostException) return true

        val name = current::class.java.name
        if (name == "android.system.GaiException") return true
        if (name.endsWith(".GaiException")) return true

        val msg = current.message.orEmpty()
        if (msg.contains("No address associated with hostname", ignoreCase = true)) return true
        if (msg.contains("Unable to resolve host", ignoreCase = true)) return true
        if (msg.contains("android_getaddrinfo failed", ignoreCase = true)) return true

        current = current.cause
      }
      return false
    }

    override fun intercept(chain: Interceptor.Chain): Response {
      try {
        return chain.proceed(chain.request())
      } catch (e: IOException) {
        // A non-DNS I/O failure may come from a stale pooled connection, so idle connections are
        // evicted. The exception is always rethrown, so the caller still sees the failure.
        if (!isDnsFailure(e)) {
          client?.connectionPool?.evictAll()
          Timber.tag("RnOkHttp").d(e, "I/O failure; evicted connection pool")
        } else {
          Timber.tag("RnOkHttp").d(e, "DNS failure; skip connection pool eviction")
        }
        throw e
      }
    }
  }

  private fun registerNetworkCallback(application: Application) {
    if (networkCallbackRegistered) return
    networkCallbackRegistered = true

    // If the service is unavailable, no callback is registered, but the flag stays set.
    val cm = application.getSystemService(ConnectivityManager::class.java) ?: return
    cm.registerDefaultNetworkCallback(NetworkStateCallback())
  }

  /**
   * Failures are logged and swallowed, so the network callbacks never throw. For example,
   * "network-lost" evicts and cancels, while any other reason only evicts.
   */
  fun evictConnectionPool(reason: String) {
    try {
      val client = client ?: return
      client.connectionPool.evictAll()

      // Only the "network-" reasons from the callback also cancel the queued calls.
      if (reason.startsWith("network-")) {
        // Cancels both the queued and the running calls of this client's dispatcher.
        client.dispatcher.cancelAll()
      }

      Timber.tag("RnOkHttp").d("evicted connection pool: %s", reason)
    } catch (error: Exception) {
      Timber.tag("RnOkHttp").w(
        error,
        "failed to evict connection pool: %s",
        reason
      )
    }
  }

  private class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
      evictConnectionPool("network-available")
      listener?.invoke()
    }

    override fun onLost(network: Network) {
      evictConnectionPool("network-lost")
    }
  }

  /**
   * Replaces any earlier listener, because only one is kept.
   */
  fun setListener(listener: () -> Unit) {
    this.listener = listener
  }
}
