package com.zaldario.login

import org.junit.Before
import stub.backend.BackendTest

/** Base of the backend tests that begin with nobody logged in. */
abstract class LoggedOutTest : BackendTest() {

    @Before
    fun loggedOut() {
        LoginJobs.loggedOut()
    }
}
