/*
 * Its invoke has an empty body; LoginSyncLauncher.syncLogin launches it on IO.
 */
package mobile.banking.rest.service

internal class ViewModelUpdateCoroutine {
    suspend operator fun invoke() {
    }
}
