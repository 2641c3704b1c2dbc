package com.quavaren.lmnc.repo

// Returns the worst result, i.e. the one with the highest ordinal; SUCCESS for an empty list.
fun List<TryLoadResult>.minimum(): TryLoadResult {
    var min = TryLoadResult.SUCCESS
    for (result in this) {
        // Strict comparison keeps the first of several equally bad results.
        if (result.ordinal > min.ordinal) min = result
    }
    return min
}
