/*
 * Streams an HTTP response body into "<fileName>.html" in the temporary cache directory from
 * FileCacheManager, then runs the callback.
 */
package mobile.banking.util

import android.content.Context

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import okhttp3.ResponseBody

import app.di3.FileCacheManager
import mobile.banking.enums.StorageScope

object FileUtils {

    fun saveFile(body: ResponseBody?, fileName: String, context: Context,callback: () -> Unit) {
        // A null body returns quietly, with no file and no callback.
        if (body == null)
            return

        var input: InputStream? = null
        try {
            input = body.byteStream()
            val file =
                File(FileCacheManager.getInstance(context)
                    .getCacheDirectory(StorageScope.Temporary), "${fileName}.html")
            val fos = FileOutputStream(file)
            fos.use { output ->
                val buffer =
                    ByteArray(4 * 1024) // or other buffer size
                var read: Int
                // Copies in 4 KiB chunks until read returns -1. use closes the output stream even
                // when a write throws.
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
            // Reached only after a full write. Exceptions are logged and swallowed, so a failure
            // shows only as a missing callback.
            callback()
        }catch (e:Exception){
            Log.e(this::class.simpleName, e.message)

        }
        finally {
            input?.close()
        }
    }

}
