/*
 * Editable field with name, description and value; inputType defaults to "text".
 */
package com.quavaren.lmnc.data.models

data class ChangeField (
    var name: String,
    var description: String,
    val inputType: String = "text",
    var value: String,
)
