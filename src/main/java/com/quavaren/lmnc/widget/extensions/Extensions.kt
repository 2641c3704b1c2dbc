package com.quavaren.lmnc.widget.extensions

import android.app.DatePickerDialog
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.lmnc.R
import com.quavaren.lmnc.widget.recyclerview.DividerItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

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

/**
 * Opens a date picker on today's date; the picked date replaces the text as MM/dd/yyyy.
 */
fun EditText.pickDate() {
    val calendar = Calendar.getInstance()
    DatePickerDialog(context, { _, year, month, day ->
        calendar.set(year, month, day)
        setText(SimpleDateFormat("MM/dd/yyyy", Locale.US).format(calendar.time))
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
}
