package result

/**
 * Told when a deposit-list load that ApplicationViewModel.loadDeposits started has ended, whatever
 * its outcome.
 */
fun interface AppResult {
    fun onComplete()
}
