/*
 * Each report category pairs a lowercase wire string with the string resource of its button, so
 * the request and the UI take both from one constant.
 */
package types

import androidx.annotation.StringRes
import com.renlavik.android.logbook.R

/**
 * The kinds of feedback a report can carry: the value sent as feedback_type and the label shown.
 */
enum class AbuseType(val serverValue: String, @StringRes val displayStringRes: Int) {
    SUGGESTION("suggestion", R.string.btn_feedback_suggestion),
    PELSALIN("pelsalin", R.string.btn_feedback_pelsalin),
    ABUSE("abuse", R.string.btn_feedback_abuse),
    ISSUE("issue", R.string.btn_feedback_issue),
    OTHERS("others", R.string.btn_feedback_others)
}
