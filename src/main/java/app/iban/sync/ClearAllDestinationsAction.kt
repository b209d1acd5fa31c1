package app.iban.sync

/**
 * Runs the fixed cache query on the callback's database and returns its raw result.
 */
internal suspend fun BelneLixLocalRepository.clearAllDestinations(): Any? =
    // The read-only query of the payment-user table: every stored row in display order.
    dao.getAll()
