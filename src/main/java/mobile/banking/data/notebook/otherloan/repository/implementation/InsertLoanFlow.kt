/*
 * Implements a suspend block for a flow builder that inserts a loan: it emits Loading, prepares a
 * copy of the loan with reset ids and an order, sends it to the API, then writes it to the cache
 * and emits the outcome. The prepared copy is held in a Ref.ObjectRef passed to both
 * InsertLoanApiCall and InsertLoanCacheCall, so each later read of its element sees whatever it
 * holds at that point. The steps run in order and stop at the first failure, whose Result is
 * emitted unchanged; only when every step succeeds is the loan added to
 * DomainSessionData.otherLoans and Success emitted.
 */
package mobile.banking.data.notebook.otherloan.repository.implementation

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.api.isSuccess
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.banking.data.common.session.DomainSessionData
import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.data.util.safeCacheDataSourceCall

internal class InsertLoanFlow(
    private val loan: OtherLoanDomainEntity,
    private val repository: LannoRaRepositoryImpl,
) : suspend (FlowCollector<Result<OtherLoanDomainEntity?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<OtherLoanDomainEntity?>>) {
        with(collector) {
            val updatedLoan = Ref.ObjectRef<OtherLoanDomainEntity>()
            emit(Result.Loading)

            // An existing order is kept; otherwise the order is one past the highest stored order,
            // e.g. a stored maximum of 4.5 gives 5.5 and no stored loans gives 1.
            loan.copy(
                id = 0,
                mbsId = 0,
                order =
                       loan.order ?:
                       (1 + (repository.getMaxStoredOrder()
                           ?: 0f))
            )
                .also {
                    updatedLoan.element = it
                }
                .let {
                    safeApiDataSourceCall(repository.ioDispatcher) {
                        InsertLoanApiCall(repository, updatedLoan)()
                    }
                }
                .let {
                    when {
                        it.isSuccess() -> {
                            // the API call is expected to fill in the server side id
                            if (updatedLoan.element!!.mbsId == null) {
                                // A successful API call that leaves no server id still ends as
                                // GenericError with a fixed message, and the cache step is never
                                // reached.
                                emit(
                                    Result.GenericError(
                                        ErrorResponseDomainEntity(
                                            errorMessage = "خطای ناشناخته"
                                        )
                                    )
                                )
                            } else {
                                safeCacheDataSourceCall(
                                    repository.ioDispatcher,
                                    InsertLoanCacheCall(repository, updatedLoan)
                                )
                                    .let {
                                        when {
                                            it.isSuccess() -> {
                                                // The add is skipped when the session list is null,
                                                // but Success is emitted either way.
                                                DomainSessionData.otherLoans?.add(
                                                    updatedLoan.element!!
                                                )
                                                emit(Result.Success(updatedLoan.element))
                                            }

                                            else -> {
                                                emit(it)
                                            }
                                        }
                                    }
                            }
                        }

                        else -> {
                            emit(it)
                        }
                    }
                }
        }
    }
}
