/*
 * A function object that builds a FileSaver from any given Context.
 */
package app.di3

import android.content.Context

class ContextConstructorRef : (Context) -> FileSaver {
    override fun invoke(context: Context): FileSaver {
        return FileSaver(context)
    }
}
