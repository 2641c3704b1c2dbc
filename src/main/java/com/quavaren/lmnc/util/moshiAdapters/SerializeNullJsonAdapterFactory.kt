package com.quavaren.lmnc.util.moshiAdapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * A converter producing adapters for strings of values that saves nulls as "null".
 */
class SerializeNullJsonAdapterFactory: JsonAdapter.Factory {
  override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
    // Only String types tagged @SerializeNulls are handled; returning null lets Moshi try the next
    // factory.
    return if (annotations.any { it is SerializeNulls } && type == String::class.java) {
      moshi.adapter(String::class.java).serializeNulls()
    } else {
      null
    }
  }
}
