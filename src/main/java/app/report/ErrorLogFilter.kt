/*
 * Accepts names of the form error_log_, one or more digits, then .json; the directory argument is
 * unused.
 */
package app.report

import java.io.File
import java.io.FilenameFilter
import java.util.regex.Pattern

class ErrorLogFilter: FilenameFilter
{
	override fun accept(file: File, name: String): Boolean
	{
		val s1 = String.format("^%s[0-9]+.json$", "error_log_")
		val pattern = Pattern.compile(s1)
		return pattern.matcher(name).matches()
	}
}
