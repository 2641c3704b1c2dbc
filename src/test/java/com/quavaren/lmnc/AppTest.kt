package com.quavaren.lmnc

import com.quavaren.lmnc.stubs.Host
import org.junit.BeforeClass

/**
 * Base of the tests that run the app: the stand-ins (servers, keystore, certificate trust) exist
 * before Robolectric creates LmncApplication, as they do before a phone starts the app.
 */
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            Host.standIns
        }
    }
}
