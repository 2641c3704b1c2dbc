/*
 * Outcomes of a load attempt, declared best to worst because callers compare ordinals.
 */
package com.quavaren.lmnc.repo

enum class TryLoadResult {
    SUCCESS,
    OFFLINE_LOCAL_ONLY,
    ERROR_LOCAL_ONLY,
    ERROR_NO_DATA
}
