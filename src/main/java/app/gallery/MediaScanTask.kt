package app.gallery

/**
 * Runs a full synchronous scan on whichever thread executes it.
 */
class MediaScanTask(private val repository: MediaRepository2, private val filter: SelectionConfig?): wh.a_2 {
    override fun run() {
        repository.scanMedia(filter)
    }
}
