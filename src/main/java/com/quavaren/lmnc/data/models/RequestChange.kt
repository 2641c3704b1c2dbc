/*
 * Body of a change request, typed "policyChange" unless another type is given.
 */
package com.quavaren.lmnc.data.models

data class RequestChange(
        val type: String = "policyChange",
        val messageFields: List<ChangeField>
)
