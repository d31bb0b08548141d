package backend

import org.junit.BeforeClass

/** Base of the tests that talk to the backend stand-in: it is up before each test's Application starts. */
abstract class BackendTest {
    companion object {
        /**
         * Runs before Robolectric builds each test's Application, so the Application sees the
         * property.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendRule.backend
        }
    }
}
