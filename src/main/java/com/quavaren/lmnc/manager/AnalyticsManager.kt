package com.quavaren.lmnc.manager

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the signed-in user's id for analytics. No analytics service is set up, so the id is only
 * logged.
 */
@Singleton
class AnalyticsManager @Inject constructor() {

    var userId: String? = null
        private set

    fun setUserId(userId: String?) {
        this.userId = userId
        Log.d(TAG, "userId: $userId")
    }

    companion object {
        private const val TAG = "AnalyticsManager"
    }
}
