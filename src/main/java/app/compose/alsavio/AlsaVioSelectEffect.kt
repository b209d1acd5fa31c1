/*
 * Once, on first composition, reads the show_source_deposit boolean extra from the hosting
 * activity's intent, which defaults to true, and passes it to the view model.
 */
package app.compose.alsavio

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel

@Composable
fun AlsaVioSelectEffect(context: Context, viewModel: AlsaVioSelectViewModel) {
    LaunchedEffect(Unit) {
        // The cast throws ClassCastException unless the context is a ComposeActivity.
        viewModel.setSourceDepositVisible((context as ComposeActivity).intent.getBooleanExtra("show_source_deposit", true))
    }
}
