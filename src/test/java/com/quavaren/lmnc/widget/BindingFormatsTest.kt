/*
 * Checks each binding adapter by applying it to a TextView that already shows "old" and reading
 * the text back, so an adapter that sets nothing is seen as leaving "old". Dates are expected as
 * MM/dd/yyyy ranges, amounts with a leading $, document titles without a lowercase ".pdf", and
 * attorney names with an EllipsizeLineSpan on every line that ends in a newline.
 */
package com.quavaren.lmnc.widget

import android.text.Spanned
import android.widget.TextView
import com.quavaren.lmnc.AppTest
import com.quavaren.lmnc.data.models.PolicyDetails
import com.quavaren.lmnc.widget.binding.bindCoverageLimits
import com.quavaren.lmnc.widget.binding.bindDocTitle
import com.quavaren.lmnc.widget.binding.bindLawyerNames
import com.quavaren.lmnc.widget.binding.bindMoney
import com.quavaren.lmnc.widget.binding.bindPolicyDate
import com.quavaren.lmnc.widget.textview.EllipsizeLineSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The binding adapters that format the policy screens' values, and what they do with missing values. */
@RunWith(RobolectricTestRunner::class)
class BindingFormatsTest : AppTest() {
    /**
     * Only the lower limit and the two dates can be changed, so each case blanks just the field it
     * tests.
     */
    private fun details(lower: String = "1,000,000", effective: String = "2024-07-01T00:00:00", expiry: String = "2025-07-01T00:00:00") =
        PolicyDetails("Harrow & Vale LLP", lower, "3,000,000", "10,000", effective, expiry, 1251, "400 Market Street")

    /** The text [bind] leaves in a view that showed "old". */
    private fun shown(bind: TextView.() -> Unit) =
        TextView(RuntimeEnvironment.getApplication()).apply { text = "old"; bind() }.text.toString()

    @Test
    fun policyPeriodAndAmounts() {
        assertEquals("07/01/2024 - 07/01/2025", shown { bindPolicyDate(details()) })
        // A bare date and a date-time with a late hour both give just the calendar date.
        assertEquals("12/31/2025 - 01/15/2026", shown { bindPolicyDate(details(effective = "2025-12-31", expiry = "2026-01-15T23:59:59")) })
        assertEquals("$1,000,000 / $3,000,000", shown { bindCoverageLimits(details()) })
        assertEquals("$10,000", shown { bindMoney("10,000") })
        // Missing values leave the view as it was.
        assertEquals(listOf("old", "old", "old", "old", "old", "old"), listOf(
            shown { bindPolicyDate(details(expiry = "")) }, shown { bindPolicyDate(null) },
            shown { bindCoverageLimits(details(lower = "")) }, shown { bindCoverageLimits(null) },
            shown { bindMoney("") }, shown { bindMoney(null) }))
    }

    @Test
    fun documentTitlesAndAttorneyLines() {
        assertEquals("Endorsement 1 LPL-100-01", shown { bindDocTitle("Endorsement 1 LPL-100-01.pdf") })
        // An upper-case extension is expected to stay, so the removal is case sensitive.
        assertEquals("Invoice.PDF", shown { bindDocTitle("Invoice.PDF") })
        assertEquals("old", shown { bindDocTitle(null) })

        // No "old" text here, since only the spans are checked.
        val view = TextView(RuntimeEnvironment.getApplication()).apply { bindLawyerNames("Avery Harrow \nBlake Vale \nCasey Ortiz") }
        val text = view.text as Spanned
        // Every line but the last, which has no newline, is cut to one line.
        assertEquals(listOf("Avery Harrow \n", "Blake Vale \n"),
            text.getSpans(0, text.length, EllipsizeLineSpan::class.java).map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
    }
}
