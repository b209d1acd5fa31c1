package app.storage

import android.content.Context
import java.io.File

/**
 * The user DataStore's file (ServiceFactory 24): the app's own local store, under files/datastore as
 * DataStore keeps its files.
 */
class ContextFileProducer(private val context: Context) : () -> File {
    override fun invoke(): File = File(context.applicationContext.filesDir, "datastore/user_data.json")
}
