/*
 * Saves the view model's last input as a PDF: the stored text is Base64-decoded, written through
 * FileSaver under a name from withTimestamp, and only then is the fragment marked as having shown
 * its result.
 */
package mobile.banking.fragment

import android.util.Log
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.CoroutineScope
import app.di3.FileSaver

class PromissoryResultLoadAction(private val fragment: RegisterPromissoryResultStatusFragment
) {
    @OptIn(ExperimentalEncodingApi::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val model = fragment.viewModel
            // With no last input the call returns without saving, and resultShown stays unchanged.
            val json = model.lastInput ?: return
            // Makes sure the shared instance exists before saving
            FileSaver.getOrCreate(fragment.requireContext())
            FileSaver.savePdf(
                fragment.requireContext(), Base64.decode(json), FileSaver.withTimestamp("safteh"))
            // A decode or save exception skips this assignment and is logged below.
            fragment.resultShown = true
        } catch (e: Exception) {
            scope::class.simpleName
            e.message
            Log.e("PromissoryResultLoad", "Failed to save promissory result PDF", e)
        }
    }
}
