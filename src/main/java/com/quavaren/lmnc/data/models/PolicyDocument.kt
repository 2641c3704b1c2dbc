/*
 * Identifies one policy document by key, with its file name, extension and category.
 */
package com.quavaren.lmnc.data.models

data class PolicyDocument(
        val documentKey: String,
        val fileName: String,
        val fileExtension: String,
        val categoryKey: String
)
