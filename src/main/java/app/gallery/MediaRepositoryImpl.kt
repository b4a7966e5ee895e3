/*
 * Queries MediaStore for image and video files, groups them into albums keyed by bucket name plus
 * one all-media album, and publishes the album list on a BehaviorSubject. scanMedia does the work
 * and fills albumMap, the cached state every other method reads. getAlbums starts a scan in the
 * background on an IO thread and returns the subject, while getAllMediaAlbum runs it on the
 * caller's thread. scanMedia and getAllMediaAlbum lock the instance, so a blocking read waits for
 * a scan in progress. A filter is applied only during a scan, so once albums are cached, later
 * calls get them whatever filter they pass.
 */
package app.gallery

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File

class MediaRepositoryImpl(private val context: Context) : MediaRepository {
    /**
     * Receives the full album list after each completed scan.
     */
    private val albums = BehaviorSubject.create<List<AlbumItem>>()
    /**
     * Its emptiness is the only "not yet scanned" signal: a scan that finds nothing leaves it
     * empty, so the next getAlbums or getAllMediaAlbum call scans again.
     */
    private val albumMap = LinkedHashMap<String, AlbumItem>()

    override fun scanCompletable(filter: SelectionConfig?): Completable {
        // Completable.fromAction defers the task, so nothing scans until the result is subscribed,
        // and each subscription runs it again.
        return Completable.fromAction(MediaScanTask(this, filter))
    }


    /**
     * Only an empty albumMap starts a scan, so later calls return albums without rescanning.
     */
    override fun getAlbums(filter: SelectionConfig?): BehaviorSubject<List<AlbumItem>> {
        if(albumMap.keys.isEmpty()){
            // Nothing scanned yet: scan in the background, the result is published to albums
            val scheduler = Schedulers.io()
            // Giving subscribe an error handler keeps a failed scan from going to RxJava's global
            // error handler; the failure is only logged.
            scanCompletable(filter).subscribeOn(scheduler).subscribe({ }, { Log.e("MediaRepositoryImpl", "Media scan failed", it) })
        }
        // BehaviorSubject replays its latest list to each new subscriber; before the first scan
        // publishes, subscribers receive nothing.
        return albums
    }

    /**
     * Scans on the calling thread when empty, so this blocks until the query finishes.
     */
    @Synchronized
    override fun getAllMediaAlbum(filter: SelectionConfig?): AlbumItem? {
        if(albumMap.keys.isEmpty()){
            scanMedia(filter)
        }
        // Null when the scan kept no item, because that album is created only with the first kept
        // file.
        return albumMap[ALL_MEDIA_ALBUM_NAME]
    }

    @Synchronized
    fun scanMedia(filter: SelectionConfig?) {
        // Clearing first means a rescan rebuilds every album instead of appending duplicate media.
        albumMap.clear()
        // The external volume's Files table, which lists images and videos together.
        val queryUri = MediaStore.Files.getContentUri("external")
        // Matches images or videos with a positive size; the two placeholders are bound in order
        // by selectionArgs.
        val selection = ("(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                + " OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)"
                + " AND " + MediaStore.MediaColumns.SIZE + " > 0")
        val selectionArgs = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )
        // DATA gives the file path checked on disk and BUCKET_DISPLAY_NAME gives the album name;
        // the other columns fill Media.
        val projections = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION
        )
        // Newest first, so each album's first item, used as its cover, is its most recent file.
        val cursor = context.contentResolver
            .query(
                queryUri, projections, selection, selectionArgs,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
            )
        // A null cursor or zero rows skips the loop but still publishes an empty album list below.
        if (cursor != null && cursor.moveToFirst()) {
            val pathIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            val bucketNameIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)
            val nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
            val dateIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
            val mimeTypeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
            val sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
            val durationIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION)
            val widthIndex = cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH)
            val heightIndex = cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT)
            do {
                val path = cursor.getString(pathIndex)
                // A file without a bucket name goes to the album keyed by an empty string.
                val bucketName = cursor.getString(bucketNameIndex) ?: ""
                val name = cursor.getString(nameIndex)
                val dateModified = cursor.getLong(dateIndex)
                val type = cursor.getString(mimeTypeIndex)
                val size = cursor.getLong(sizeIndex)
                val duration = cursor.getLong(durationIndex)
                val width = cursor.getInt(widthIndex)
                val height = cursor.getInt(heightIndex)
                // Rows without a path or MIME type are skipped, as are paths no longer on disk.
                if (path != null && !path.isEmpty() && type != null && !type.isEmpty()) {
                    val pathFile = File(path)
                    if(pathFile.exists() && pathFile.isFile) {
                        // Skip items whose MIME type doesn't match the requested media type
                        if(filter?.mediaType == MediaType.IMAGE && !type.startsWith(filter.mediaType.toString())){
                            // Continue in a do-while still runs moveToNext, so the scan advances
                            // past the skipped row.
                            continue
                        }
                        if(filter?.mediaType == MediaType.VIDEO && !type.startsWith(filter.mediaType.toString())){
                            continue
                        }
                        type.startsWith(MediaType.IMAGE.toString())
                        type.startsWith(MediaType.VIDEO.toString())
                        val media = Media(
                            path, name, bucketName,
                            size, dateModified, duration,
                            width, height
                        )
                        // Every item also goes into the all-media album, created with the first item
                        if(albumMap.keys.isEmpty() && albumMap[ALL_MEDIA_ALBUM_NAME] == null){
                            albumMap[ALL_MEDIA_ALBUM_NAME] = AlbumItem(ALL_MEDIA_ALBUM_NAME, "", path)
                        }
                        albumMap[ALL_MEDIA_ALBUM_NAME]?.mediaList?.add(media)
                        // A file with no parent directory gets an empty folder path.
                        val dirPath = pathFile.parentFile?.absolutePath ?: ""
                        // Albums are keyed by bucket name, so two folders with the same name merge
                        // into one album whose folder is the first one seen.
                        if(albumMap[bucketName] == null){
                            // The new album is given the path of the file that created it, which,
                            // by the sort order, is its newest.
                            albumMap[bucketName] = AlbumItem(bucketName, dirPath, path)
                        }
                        albumMap[bucketName]?.mediaList?.add(media)
                    }
                }
            } while (cursor.moveToNext())
        }
        // Closed after the loop; an exception while reading would skip this close.
        cursor?.close()
        // Publishes a snapshot of the values in insertion order: all-media first, then albums by
        // their newest item.
        albums.onNext(albumMap.values.toList())
    }

    companion object{
        /**
         * Serves both as the map key and as the name of the all-media album.
         */
        const val ALL_MEDIA_ALBUM_NAME = "ALL_MEDIA_ALBUM_NAME"
    }
}
