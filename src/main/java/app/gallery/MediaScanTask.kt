/*
 * Runs a repository media scan as an RxJava Action, passing the optional filter through.
 */
package app.gallery

import io.reactivex.functions.Action

class MediaScanTask(private val repository: MediaRepositoryImpl, private val filter: SelectionConfig?): Action {
    override fun run() {
        repository.scanMedia(filter)
    }
}
