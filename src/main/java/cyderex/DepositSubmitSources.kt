package cyderex

import deposit.repository.DepositRepository
import destination.deposit.CydeRexValidator
import input.validation.DepositValidator
import input.validation.EmptyOrNullValidator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import mobile.core.model.notebook.CydeRexDomainEntity

/** The check a new saved deposit goes through before it is stored (the destination deposit validator). */
val DepositRepository.validator: CydeRexValidator
    get() = CydeRexValidator(DepositValidator(), EmptyOrNullValidator())

/** The dispatcher the check runs on, off the caller's thread. */
val DepositRepository.dispatcher: CoroutineDispatcher
    get() = Dispatchers.Default

/** The store a save goes through; the repository the submit was given is both of its stores. */
val DepositRepository.primarySource: DepositInsertSource
    get() = DepositInsertSource(this)

val DepositRepository.secondarySource: DepositInsertSource
    get() = DepositInsertSource(this)

/** Inserts a new saved deposit through the repository's add (getMelriLor). */
class DepositInsertSource(private val repository: DepositRepository) {
    @Suppress("UNCHECKED_CAST")
    fun insert(entity: CydeRexDomainEntity): Flow<Any?> = repository.getMelriLor(entity) as Flow<Any?>
}
