/*
 * Robolectric test of loadFavicon when every favicon request fails. Coil's global image loader is
 * given an OkHttp client whose interceptor logs each URL and answers 404. The test pumps the main
 * looper until three requests have been made and the view shows the compass placeholder, or until
 * ten seconds pass. It then checks the order of candidate URLs.
 */
package app.connect

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import java.util.Collections
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogFaviconLoaderTest {
    @Test
    fun failedFaviconsFallBackThroughTheCandidatesToTheCompass() {
        val context = RuntimeEnvironment.getApplication()
        val requested = Collections.synchronizedList(mutableListOf<String>())
        // The interceptor answers without touching the network, returning 404 with an empty body
        // for every URL.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            requested += chain.request().url.toString()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(404).message("Not Found")
                .body("".toResponseBody()).build()
        }).build()
        // Set as Coil's global loader so that loadFavicon's requests go through this client.
        Coil.setImageLoader(ImageLoader.Builder(context).okHttpClient(client).build())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val imageView = ImageView(activity).also { activity.setContentView(it, ViewGroup.LayoutParams(64, 64)) }
        // The icon URL has spaces around it. The first logged request shows it trimmed.
        imageView.loadFavicon("https://dapp.example/swap?x=1", " http://dapp.example/icon.png ")
        val deadline = System.currentTimeMillis() + 10_000
        // Until the last fallback has failed and the placeholder shows.
        while ((requested.size < 3 || imageView.drawable?.let { shadowOf(it).createdFromResId } != android.R.drawable.ic_menu_compass) &&
            System.currentTimeMillis() < deadline) {
            // Coil delivers its results on the main thread, which only runs here when the looper
            // is idled.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The trimmed icon URL comes first, then its https form, then the Google favicon service
        // for host dapp.example at size 64.
        assertEquals(
            listOf(
                "http://dapp.example/icon.png",
                "https://dapp.example/icon.png",
                "https://www.google.com/s2/favicons?domain=dapp.example&sz=64",
            ),
            requested
        )
        assertEquals(android.R.drawable.ic_menu_compass, shadowOf(imageView.drawable).createdFromResId)
    }
}
