/*
 * Wraps a coroutine scope and an index into an (Any?) -> Any callback. Given a view, it launches a
 * main-dispatcher coroutine whose block builds a ViewGroupCaptureTask over that view as a
 * ViewGroup, with a string picked by the index. A null argument launches nothing, and the callback
 * always returns Unit.
 */
package app.compose.screens

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobile.banking.util.ViewGroupCaptureTask

class ViewInquiryLauncher(
    val coroutineScope: CoroutineScope,
    val index: Int,
) : (Any?) -> Any {
    override fun invoke(
        p1: Any?
    ): Any {
        // Index 0 takes the first string and every other index the second. Both branches cast the
        // argument to ViewGroup.
        when (index) {
            0 -> {
                (p1 as View?)?.let { view ->
                    val group = view as ViewGroup
                    try {
                        coroutineScope.launch(
                            Dispatchers.Main,
                            block = { ViewGroupCaptureTask(group, group, "SDFSDSFDFs") },
                        )

                    } catch (e: Exception) {
                        e.message
                    }
                }
            }

            else -> {
                (p1 as ViewGroup?)?.let { group ->
                    try {
                        coroutineScope.launch(
                            Dispatchers.Main,
                            block = { ViewGroupCaptureTask(group, group, "inquiry_cheque_owners_share_name") },
                        )

                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }


        return Unit
    }
}
