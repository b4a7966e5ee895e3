/*
 * Loads per-event parameter rules from the app settings JSON into a shared list, and answers which
 * type a given event parameter is restricted to. loadRules must run before getMatchedRuleType can
 * find anything; until then, and whenever loading stops early, both collections keep their
 * previous contents. Each top-level JSON key is an event name whose object may hold a
 * restrictive_param map and a process_event_name flag. Both methods return at once when
 * ErrorReporter reports this object as disabled.
 */
package app.restrict

import android.util.Log
import crash.ErrorReporter
import org.json.JSONObject
import app.sdk.core.AppIdProvider
import support.AppSettings
import app.support.JsonMapUtil
import app.support.SettingsManager
import java.util.concurrent.CopyOnWriteArraySet

object RestrictiveRules {
    var enabled: Boolean = false;
    val tag: String? = RestrictiveRules::class.java.canonicalName;
    val rules: java.util.ArrayList<Rule> = java.util.ArrayList();
    /**
     * A copy-on-write set, so reads can go on while loadRules clears and refills it.
     */
    val processEventNames: MutableSet<String> = CopyOnWriteArraySet<String>();
    fun loadRules() {
        if (ErrorReporter.isDisabled(this)) return;
        try {
            var appId: String? = AppIdProvider.getAppId();
            // With no settings for this app id, loading stops and the earlier rules stay in place.
            var appSetting: AppSettings = SettingsManager.getAppSettings(appId, false) ?: return;
            var restrictiveParamJsonStr: String? = appSetting.restrictiveParamsJson;
            // A null or empty string leaves the existing rules and event names untouched.
            if (restrictiveParamJsonStr == null || restrictiveParamJsonStr.isEmpty()) return;
            var json: JSONObject = JSONObject(restrictiveParamJsonStr);
            // Clearing happens only after the JSON has parsed, so malformed JSON throws before
            // this point and keeps the old rules.
            rules.clear();
            processEventNames.clear();
            var restrictiveEvent: String? = null;
            var restrictiveEventJson: JSONObject? = null;
            var restrictiveParamJson: JSONObject? = null;
            var restrictiveParam: HashMap<String, String>? = null;
            var param: Rule? = null;
            var it: Iterator<String> = json.keys();
            while (it.hasNext()) {
                restrictiveEvent = it.next();
                // getJSONObject throws for a value that is not an object, which ends the loop
                // through the catch with only the earlier events loaded.
                restrictiveEventJson = json.getJSONObject(restrictiveEvent);
                if (restrictiveEventJson == null) continue;
                restrictiveParamJson = restrictiveEventJson.optJSONObject("restrictive_param");
                restrictiveParam = HashMap<String, String>();
                param = Rule(restrictiveEvent, restrictiveParam);
                if (restrictiveParamJson != null) {
                    // An event becomes a rule only if it has a restrictive_param object; its
                    // values are converted to a string map.
                    param.params = JsonMapUtil.toStringMap(restrictiveParamJson);
                    rules.add(param);
                }
                // This check is independent of restrictive_param, so an event can be listed here
                // without having a rule.
                if (restrictiveEventJson.has("process_event_name")) processEventNames.add(restrictiveEvent)
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            ErrorReporter.handle(this, e);
        }
    }

    // Returns the type of the restricted parameter key in the rule of the given event, or null if none matches
    fun getMatchedRuleType(ruleName: String?, paramKey: String?): String? {
        if (ErrorReporter.isDisabled(this)) return null;
        try {
            var r: Rule? = null;
            // Iterates over a copy of the list, so a concurrent loadRules does not disturb this
            // loop.
            var it: Iterator<Rule> = ArrayList(rules).iterator()
            while (it.hasNext()) {
                r = it.next();
                if (r == null || ruleName != r.name) continue;
                var key: String? = null;
                var it2: Iterator<String> = r.params.keys.iterator();
                while (it2.hasNext()) {
                    key = it2.next();
                    // Returns the type of the first matching rule; for example, with
                    // {"e":{"restrictive_param":{"k":"t"}}}, the call ("e","k") returns "t".
                    if (paramKey == key) return r.params.get(key);
                }
            }
        } catch (e: Exception) {
            // Ordinary exceptions are logged and the method falls through to return null.
            Log.w(this.tag, "getMatchedRuleType failed", e);
        } catch (e: Throwable) {
            ErrorReporter.handle(this, e);
        }

        return null;
    }

    /**
     * One event's name paired with its map of parameter keys to types.
     */
    class Rule {
        val name: String;
        var params: Map<String, String>;

        constructor(name: String, param: HashMap<String, String>)  {
            this.name = name;
            this.params = param;
        }
    }

}
