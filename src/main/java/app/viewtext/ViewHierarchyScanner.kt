package app.viewtext

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.util.Locale

object ViewHierarchyScanner {
    @JvmStatic
    fun collectViewIndicators(view: View): ArrayList<String>? {
        // Returns null both when this check is true and when collection throws, so callers must
        // handle null.
        if (s8.a_2.b(ViewHierarchyScanner::class.java)) {
            return null
        }
        try {
            val indicators = ArrayList<String>()
            indicators.add(d8.f_2.g(view))

            // developer specified values
            val tag = view.tag
            if (tag != null) {
                indicators.add(tag.toString())
            }
            val description = view.contentDescription
            if (description != null) {
                indicators.add(description.toString())
            }

            // the entry name of the view id
            try {
                if (view.id != View.NO_ID) {
                    val fullName = view.resources.getResourceName(view.id)
                    // Resource names look like "package:type/entry", e.g.
                    // "com.example:id/save_button" splits into two parts and "save_button" is
                    // kept.
                    val parts = fullName.split("/")
                            .toTypedArray()
                    // we don't want the package name
                    if (parts.size == 2) {
                        indicators.add(parts[1])
                    }
                }
            } catch (ignored: Resources.NotFoundException) {
                // if there is no resource this will be thrown. ignore it.
            }
            val lowerindicators = ArrayList<String>()
            for (text in indicators) {
                val v = text.length
                // ignore empty strings and disallow excessively long strings
                if (v > 0 && v <= 100) {
                    // Lowercasing uses the device locale, so results can differ between locales.
                    lowerindicators.add(text.lowercase(Locale.getDefault()))
                }
            }
            return lowerindicators
        } catch (e: Throwable) {
            s8.a_2.a(ViewHierarchyScanner::class.java, e)
            return null
        }
    }

    @JvmStatic
    fun collectSiblingTexts(view: View): ArrayList<String>? {
        if (s8.a_2.b(ViewHierarchyScanner::class.java)) {
            return null
        }
        try {
            val texts = ArrayList<String>()
            val parent = d8.f_2.h(view)
            if (parent != null) {
                for (sibling in d8.f_2.a(parent)) {
                    // Identity comparison skips only the view itself; every other sibling
                    // contributes all its descendant texts.
                    if (view !== sibling) {
                        // collectTexts returns null only when it fails; the !! then throws, the
                        // catch below logs it, and the whole result becomes null.
                        texts.addAll(collectTexts(sibling)!!)
                    }
                }
            }
            return texts
        } catch (e: Throwable) {
            s8.a_2.a(ViewHierarchyScanner::class.java, e)
            return null
        }
    }

    /**
     * Collects the lowercased texts of the view and its descendants.
     * @param view
     */
    fun collectTexts(view: View): ArrayList<String>? {
        if (s8.a_2.b(this)) {
            return null
        }
        try {
            val texts = ArrayList<String>()

            // do not collect text from edit texts
            if (view is EditText) {
                return texts
            }
            if (view is TextView) {
                val text: String = view.text.toString()

                // keep non-empty texts shorter than 100 characters
                val v: Int = text.length
                // A text of exactly 100 characters is dropped.
                if (v in 1..99) {
                    texts.add(text.lowercase(Locale.getDefault()))
                }
                return texts
            }
            for (content in d8.f_2.a(view)) {
                texts.addAll(collectTexts(content)!!)
            }
            return texts
        } catch (t: Throwable) {
            s8.a_2.a(this, t)
            return null
        }
    }

    /**
     * Checks the indicators against the keys.
     * @param indicators
     * @param keys
     * @return true if any indicator contains any of the keys.
     */
    @JvmStatic
    fun hasMatchingIndicator(
        indicators: ArrayList<String>,
        keys: ArrayList<String>): Boolean {
        if (s8.a_2.b(ViewHierarchyScanner::class.java)) {
            return false
        }
        try {
            for (text in indicators) {
                // Matching is by substring: indicator "save_button" matches key "save". An empty
                // indicators or keys list gives false.
                if (containsAnyKey(text, keys)) {
                    return true
                }
            }
            return false
        } catch (t: Throwable) {
            s8.a_2.a(ViewHierarchyScanner::class.java, t)
            return false
        }
    }

    // true if the text contains any of the keys; false when it fails
    private fun containsAnyKey(text: String, keys: ArrayList<String>): Boolean {
        if (s8.a_2.b(this)) {
            return false
        }
        try {
            for (targetText in keys) {
                // An empty key is contained in every text, so it matches any indicator.
                if (text.contains(targetText)) {
                    return true
                }
            }
        } catch (t: Throwable) {
            s8.a_2.a(this, t)
        }
        return false
    }
}
