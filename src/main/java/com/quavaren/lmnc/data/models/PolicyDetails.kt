/*
 * Holds display fields for one policy; all are strings except the optional integer balance.
 */
package com.quavaren.lmnc.data.models

data class PolicyDetails(
        val namedInsured: String,
        val lowerCoverageLimit: String,
        val upperCoverageLimit: String,
        val deductible: String,
        val effectiveDate: String,
        val expiryDate: String,
        val balance: Int?,
        val mailingAddress: String
)
