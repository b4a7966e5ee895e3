/*
 * Sorts reports newest first: timestamps 200 against 100 give -1, equal ones give 0, and a missing
 * first timestamp always gives -1.
 */
package app.report

import java.util.Comparator

class ReportTimeComparator: Comparator<ErrorReport>
{
	override fun compare(first: ErrorReport, second: ErrorReport): Int
	{
		var result = -1
		val time = first.timestamp
		if (time != null) {
			var r = 1
			val otherTime = second.timestamp
			if (otherTime != null) {
				if (otherTime < time) return result

				if (otherTime == time) r = 0
			}
			result = r
		}
		return result
	}
}
