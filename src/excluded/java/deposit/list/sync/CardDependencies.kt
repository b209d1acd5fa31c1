package deposit.list.sync

import app.loans.LannoRaRepository
import app.loans.addLannoRa
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import mobile.core.model.notebook.LannoRaDomainEntity

/**
 * The dependencies a list screen or a save runs through: it keeps what it is given in
 * [dependencies] (LannoRaFetcher reads another CardDependencies there, whose [dependencies] is the
 * loan repository), and tells its readers when to fetch again ([refreshEvents],
 * TorviToReportListViewModel).
 */
class CardDependencies(@JvmField var dependencies: Any? = null) {

    /** One event per refresh request; readers fetch their list again from the start. */
    val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Saves [loan] through the held loan repository: loading, then the add result (app.loans.addLannoRa). */
    fun saveLannoRa(loan: LannoRaDomainEntity): Flow<Any> = flow {
        addLannoRa(dependencies as LannoRaRepository, loan)
    }
}
