package stub.backend

import androidx.core.content.FileProvider
import com.zaldario.login.LoginJobs
import org.junit.After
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

    /**
     * A test's calls are answered before it ends: an answer run after that touched the ended test's views from the next
     * test's setup, where Robolectric has no ActivityThread yet (chat screens of earlier tests still send what a static
     * bus tells them, the red packet screens' one).
     */
    @After
    fun answered() = LoginJobs.untilTheServerIsQuiet()

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            BackendServer.shared()
        }
    }
}
