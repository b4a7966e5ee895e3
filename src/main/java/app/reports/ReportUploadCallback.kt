/*
 * Handles an upload response, acting on each held report only on success.
 */
package app.reports

import ak.m_2
import org.json.JSONException
import z7.c0_2
import z7.y_2

class ReportUploadCallback(private val validReports: List<p8.b_2>): y_2.b_2{
    override fun b(uploadResponse: c0_2) {
        try {
            // Uploaded reports are removed once the server confirms success
            if(uploadResponse.c == null && uploadResponse.d?.getBoolean("success") == true){
                for(report in validReports){
                    m_2.i(report.a)
                }
            }
        } catch (e: JSONException){}
    }
}
