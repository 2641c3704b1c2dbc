/*
 * Hilt-enabled application class that supplies WorkManager with a configuration built on the
 * injected HiltWorkerFactory, so workers can receive injected dependencies.
 */
package com.quavaren.lmnc

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.quavaren.lmnc.manager.AppAuthManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class LmncApplication : Hilt_LmncApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var appAuthManager: AppAuthManager

    /**
     * Reading workerFactory before Hilt has injected it throws, because the lateinit property is
     * still unset.
     */
    override fun getWorkManagerConfiguration() =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
