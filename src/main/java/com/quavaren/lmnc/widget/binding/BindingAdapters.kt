/*
 * Data-binding adapters that format policy dates, coverage limits, money, times, document titles
 * and lawyer name lists onto TextViews. Each adapter leaves the current text unchanged when its
 * input is null or empty. The date adapters share the module-level SimpleDateFormat instances
 * below.
 */
package com.quavaren.lmnc.widget.binding

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quavaren.lmnc.R
import com.quavaren.lmnc.data.models.PolicyDetails
import com.quavaren.lmnc.widget.textview.EllipsizeLineSpan
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * SimpleDateFormat keeps mutable state, so these shared instances must not be used from several
 * threads at once.
 */
private val input_format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
private val date_input_format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
private val output_format = SimpleDateFormat("MM/dd/yyyy")
private val output_time_format = SimpleDateFormat("h:mm a")

@BindingAdapter("policyDate")
fun TextView.bindPolicyDate(details: PolicyDetails?) {
    details?.let {
        if (!details.effectiveDate.isNullOrEmpty() && !details.expiryDate.isNullOrEmpty()) {
            // parse throws ParseException when the text does not start with yyyy-MM-dd. A matching
            // value is reprinted as MM/dd/yyyy.
            val dateStart = date_input_format.parse(details.effectiveDate)
            val dateEnd = date_input_format.parse(details.expiryDate)
            if (dateStart != null && dateEnd != null) {
                val effective_date = output_format.format(dateStart)
                val expiry_date = output_format.format(dateEnd)
                text = resources.getString(R.string.dates_format, effective_date, expiry_date)
            }
        }
    }
}

@BindingAdapter("coverageLimits")
fun TextView.bindCoverageLimits(details: PolicyDetails?) {
    details?.let {
        if (!details.lowerCoverageLimit.isNullOrEmpty() && !details.upperCoverageLimit.isNullOrEmpty()) {
            text = resources.getString(R.string.coverage_amount_format,
                details.lowerCoverageLimit, details.upperCoverageLimit)
        }
    }
}

@BindingAdapter("money")
fun TextView.bindMoney(money: String?) {
    if (!money.isNullOrEmpty()) {
        text = resources.getString(
            R.string.money_amount_format,
            money
        )
    }
}

@Throws(ParseException::class)
@BindingAdapter("time")
fun TextView.bindTime(date: String?) {
    if (!date.isNullOrEmpty()) {
        // The input must match yyyy-MM-dd'T'HH:mm:ss. For example, an hour of 15 and minute 07
        // print as "3:07 PM" in the default locale.
        val actualDate = input_format.parse(date)
        if (actualDate != null) {
            val actual_time = output_time_format.format(actualDate)
            text = actual_time
        }
    }
}

@BindingAdapter("documentTitle")
fun TextView.bindDocTitle(title: String?) {
    if (!title.isNullOrEmpty()) {
        // Drops everything from the first ".pdf" on, so "a.pdf.pdf" becomes "a". A title without
        // ".pdf" is shown whole.
        text = title.substringBefore(".pdf")
    }
}

@BindingAdapter("ellipsizeLawyers")
fun TextView.bindLawyerNames(names: String?) {
    if (!names.isNullOrEmpty()) {
        // trimIndent strips common indentation and blank first and last lines, so the last name
        // keeps no trailing newline.
        val spannable = SpannableStringBuilder(names.trimIndent())
        // Only lines that end in a newline match. For "A\nB", the span covers "A\n" and the final
        // line "B" gets none.
        val pat = Pattern.compile(".*\\n", Pattern.CASE_INSENSITIVE)
        val matcher = pat.matcher(spannable)
        while (matcher.find()) {
            spannable.setSpan(
                EllipsizeLineSpan(), matcher.start(), matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = spannable
    }
}
