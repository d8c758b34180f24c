package stub.backend

import org.junit.BeforeClass

/** Base of the tests that talk to the backend stand-in: starts it before the class's Application is made. */
abstract class BackendTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            BackendServer.shared()
        }
    }
}
