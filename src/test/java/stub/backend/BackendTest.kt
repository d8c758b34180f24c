package stub.backend

import androidx.core.content.FileProvider
import org.junit.Before
import org.junit.BeforeClass

/** Base of the tests that talk to the backend stand-in: starts it before the class's Application is made. */
abstract class BackendTest {

    /**
     * FileProvider keeps each authority's roots, taken from the first context that asked, for the whole
     * process, while each test has directories of its own: a test starts with none kept.
     */
    @Before
    fun freshFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            BackendServer.shared()
        }
    }
}
