/*
 * Groups Policy items with a total count and a next-page flag.
 */
package com.quavaren.lmnc.data.models

data class ActivePolicies (
    val total: Int,
    val hasNextPage: Boolean,
    val items: List<Policy>
)
