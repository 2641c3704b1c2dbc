package com.quavaren.lmnc.util.moshiAdapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * An annotation for a Moshi adapter of a string that does not omit nulls.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeNulls
