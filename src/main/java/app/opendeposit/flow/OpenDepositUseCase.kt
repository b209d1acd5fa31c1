package app.opendeposit.flow

import kotlinx.coroutines.CoroutineDispatcher as t_2
import opendeposit.OpenDepositRepository
import app.deposit4.DepositValidator
import app.deposit.open.OpenDepositWithInterest
import app.deposit.open.OpenDepositWithoutInterest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import nordaza.ContractFetchFlow

/**
 * Groups the repository, validator and context that OpenMelriLor uses.
 */
class OpenDepositUseCase(
    val openDepositRepository: OpenDepositRepository,
    val openGarreVan: DepositValidator,
    val config: t_2
) {
    /** Opens a deposit with interest (validated first), as OpenMelriLor does. */
    operator fun invoke(request: OpenDepositWithInterest): Flow<DataState> = OpenMelriLor(this, request)

    /** Opens a deposit without interest (validated first), as ContractFetchFlow does. */
    operator fun invoke(request: OpenDepositWithoutInterest): Flow<DataState> =
        flow { with(ContractFetchFlow(this@OpenDepositUseCase, request)) { collectContract() } }
}
