package cyderex.data

import app.error.model.ApiSuccess
import app.error.model.SealedMarker
import mobile.banking.session.SessionState

/**
 * The destination deposit names the session already knows, keyed by deposit number (the names the
 * last sync cached): syncDepositsFlow marks the server's entries whose number is among them as
 * known.
 */
class ExistingNamesSource {
    fun loadExistingNames(): SealedMarker = ApiSuccess(data = HashMap(SessionState.alsaVioNames))
}

/** The repository's source of known names, as syncDepositsFlow reads it. */
val CydeRexRepositoryImpl.existingNamesSource: ExistingNamesSource
    get() = ExistingNamesSource()
