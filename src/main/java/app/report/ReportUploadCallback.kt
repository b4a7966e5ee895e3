/*
 * Deletes each uploaded report's file only when the response has no error and success is true; a
 * missing success field raises JSONException, which is caught so the files remain.
 */
package app.report

import app.network.ApiRequest
import app.network.ApiResponse
import app.util.ReportFileUtils
import org.json.JSONException

class ReportUploadCallback(
		val validReports: ArrayList<ErrorReport>
): ApiRequest.UploadListener
{
    override fun onResponse(result: ApiResponse)
    {
        try {
            if (result.error == null && result.response?.getBoolean("success") == true) {
                for (errorReport in validReports) {
                    ReportFileUtils.deleteFile(errorReport.file)
                }
            }
        } catch (e: JSONException) {
            // the reports stay on disk
        }
    }
}
