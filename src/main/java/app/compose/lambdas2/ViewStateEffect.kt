package app.compose.lambdas2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import app.loan.events.LoanListViewState
import app.loan.events.DownloadContractSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller (LoanListRoute's view-state effect): a downloaded contract is saved
 * (LoanContractStateEffect); below Android 10 the storage permission is asked first, and the
 * launcher's result (ReportShareAction kind 4) saves it, as the loan request list does.
 */
class ViewStateEffect(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val state: State<LoanListViewState?>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.value !is DownloadContractSuccess) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else LoanContractStateEffect(context, state as State<LoanListViewState>).invoke()
    }
}
