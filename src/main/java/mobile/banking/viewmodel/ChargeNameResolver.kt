package mobile.banking.viewmodel

/**
 * A stored internet charge report's note as the cache keeps it (app.seldevio.zaltaRexMigration):
 * normalized as the sim charge migration normalizes its notes (CoroutineHelper.normalizeNote).
 */
fun resolveChargeName(note: String?): String? = FocusUtils.normalizeText(note)
