package torvito.mapper

import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.FocusUtils

/**
 * A charge report's note as the cache keeps it (TorviToToDataMapper): its forbidden characters
 * replaced, as typed text is normalized elsewhere (FocusUtils.normalizeText).
 */
fun CoroutineHelper.normalizeNote(note: String?): String? = FocusUtils.normalizeText(note)
