/*
 * Builds the screen view model for any requested class by wrapping the creation extras and getting
 * the ReportCallback entry point from the application. Its self value seeds a new AppComponent,
 * and both are passed to the view model.
 */
package app.inject

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di2.AppComponent
import mobile.banking.viewmodel.ActivityResultHelper
import dagger.hilt.EntryPoints

class ViewModelFactory(val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, creationExtras: CreationExtras): T {
        val creationExtrasHolder = CreationExtrasHolder().apply {
            this.extras = creationExtras
        }
        val applicationContext = context.applicationContext
        val instance = EntryPoints.get(
            ActivityResultHelper.getApplication(applicationContext),
            ReportCallback::class.java
        )
        val reportCallback = instance as ReportCallback

        val serviceComponent = reportCallback.self
        val appComponent = AppComponent(serviceComponent)
        // modelClass is never read, so each call builds a new ActivityViewModel and casts it
        // unchecked to T.
        return ActivityViewModel(appComponent, creationExtrasHolder) as T
    }
}
