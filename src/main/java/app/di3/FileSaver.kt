package app.di3

import android.content.Context
import mobile.banking.enums.StorageScope

/**
 * Saves downloaded bytes (a contract, a receipt, a satchel file) as a temporary file of the app's
 * file cache and opens it, as TelreVanListActivity2.saveAndOpenFile and PdfOpenEffect do.
 * Written from its callers: the loan contract effects, the promissory result and the satchel viewer.
 */
class FileSaver(val context: Context) {

    /** Writes the PDF under "fileName.pdf" and opens it; null bytes save nothing. */
    fun savePdf(context: Context, content: ByteArray?, fileName: String) =
        saveFile(context, content, "$fileName.pdf", "application/pdf")

    /** The name with the current time appended, so a later download does not replace an earlier one. */
    fun withTimestamp(name: String): String = FileSaver.withTimestamp(name)

    companion object {
        @Volatile
        private var instance: FileSaver? = null

        @JvmStatic
        fun getOrCreate(context: Context): FileSaver =
            instance ?: synchronized(this) {
                instance ?: ContextConstructorRef().invoke(context.applicationContext).also { instance = it }
            }

        @JvmStatic
        fun forContext(context: Context): FileSaver = getOrCreate(context)

        fun savePdf(context: Context, content: ByteArray?, fileName: String) =
            getOrCreate(context).savePdf(context, content, fileName)

        fun withTimestamp(name: String): String = "${name}_${System.currentTimeMillis()}"

        /**
         * The old file of that name is deleted and the bytes written to a fresh one, then it is opened
         * in an app that views its type. Nothing is written when the bytes are null.
         */
        @JvmStatic
        fun saveFile(context: Context, content: ByteArray?, fileName: String?, contentType: String?) {
            if (content == null) return
            val name = fileName ?: withTimestamp("file")
            val cache = FileCacheManager.getInstance(context)
            cache.deleteFile(StorageScope.Temporary, name)
            val file = cache.getFile(StorageScope.Temporary, name)
            file.writeBytes(content)
            FileCacheManager.openFile(file, contentType ?: "application/octet-stream")
        }
    }
}
