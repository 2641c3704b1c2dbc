package com.quavaren.lmnc.widget.extensions

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.lmnc.R
import com.quavaren.lmnc.widget.recyclerview.DividerItem

fun RecyclerView.addItemDecorationWithoutLastItem() {
    // Only linear layouts get the divider decoration
    when (layoutManager) {
        is LinearLayoutManager -> {
        }
        else -> return
    }
    // The !! throws if the divider drawable cannot be loaded.
    addItemDecoration(
        DividerItem(
            ContextCompat.getDrawable(
                context,
                R.drawable.test_divider
            )!!
        )
    )
}

// Matches everything that is neither a digit nor a plus sign
val regex = "[^0-9+]".toRegex()
fun String.formatPhoneNumber(): String {
    // Example: "+1 (555) 123-4567" becomes "+15551234567".
    return filterNot { it.isWhitespace() }.replace(regex, "")
}
