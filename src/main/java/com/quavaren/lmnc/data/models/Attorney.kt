package com.quavaren.lmnc.data.models

/**
 * An attorney insured under a policy.
 */
data class Attorney(val name: String)
