/*
 * Disposal result for a Compose DisposableEffect that unregisters the given broadcast receiver
 * from the same context once the effect is disposed.
 */
package mobile.banking.presentation.transfer.deposit.ui.confirm

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

import android.content.BroadcastReceiver

class SmsReceiverDisposable(
    private val context: Context,
    private val smsReceiver: BroadcastReceiver
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(smsReceiver)
    }
}
