package backend

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend stand-in once per test class and points the app's base URL setting at it,
 * before Robolectric creates the Application of each test.
 */
object BackendRule {
    val backend: Backend by lazy {
        Backend.start().also { System.setProperty(Backend.BASE_URL_PROPERTY, it.url()) }
    }

    /** Runs the main looper until the condition holds: requests answer on other threads. */
    fun awaitMain(condition: () -> Boolean) {
        // Five seconds at most, after which the assertion fails with "timed out".
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }
}
