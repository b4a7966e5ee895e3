package xlet.android.librares.kotlin.utils.file

import android.content.Context
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Util class for cache file
 */
@Singleton
class CacheFileUtils @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Folder for the app's-life-time cache.
     */
    val appLifeTimeCacheDir: File = createTempDir(CACHE_FOLDER_NAME, directory = context.cacheDir)

    /**
     * Returns a file with a random UUID name in the specified directory, without creating it.
     *
     * @param dir the destination directory.
     */
    fun randomFile(dir: File = appLifeTimeCacheDir): File = File(dir, UUID.randomUUID().toString())

    /**
     * The folder name is only a prefix; createTempDir adds a random part, so each instance gets
     * its own new directory under cacheDir.
     */
    companion object {
        const val CACHE_FOLDER_NAME = ".app_life_time_cache"
    }
}
