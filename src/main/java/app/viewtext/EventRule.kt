/*
 * Holds keyword rules parsed from JSON in one shared set. RuleParser walks each event object,
 * splits its comma-separated k string into words, and adds an EventRule that carries the v string.
 * The accessors return null when s8.a_2.b is true for their receiver. If the read throws, they
 * pass the throwable to s8.a_2.a and also return null.
 */
package app.viewtext

import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

class EventRule(private val eventName: String?, val words: List<String>, val eventValue: String?) {
    fun getEventName(): String? {
        if (s8.a_2.b(this)) {
            return null
        }
        return try {
            eventName
        } catch (t: Throwable) {
            s8.a_2.a(this, t)
            null
        }
    }

    companion object {
        // the parsed rules
        private val rules = CopyOnWriteArraySet<EventRule>()
        @JvmStatic
        fun getRules(): CopyOnWriteArraySet<EventRule>? {
            if (s8.a_2.b(EventRule::class.java)) {
                return null
            }
            return try {
                rules
            } catch (t: Throwable) {
                s8.a_2.a(EventRule::class.java, t)
                null
            }
        }
    }
    object RuleParser {
        @JvmStatic
        fun parseRules(ruleSet: JSONObject) {
            // each key is an event name whose object holds the
            // comma separated keys ("k") and the value ("v").
            val it = ruleSet.keys()
            while (it.hasNext()) {
                val event = it.next()
                // Skips entries whose value is not a JSON object.
                val thisEvent = ruleSet.optJSONObject(event) ?: continue

                val ruleKey = thisEvent.optString("k")
                val eventValue = thisEvent.optString("v")

                // optString yields an empty string when k is missing, so events without keys add
                // no rule.
                if (ruleKey.isEmpty()) {
                    continue
                }
                // The set is never cleared, so rules from earlier calls remain. EventRule uses
                // identity equality, so parsing the same JSON twice adds duplicates. Words are not
                // trimmed: k = "a, b" gives ["a", " b"].
                getRules()!!.add(EventRule(event, ruleKey.split(","), eventValue))
            }
        }
    }
}
