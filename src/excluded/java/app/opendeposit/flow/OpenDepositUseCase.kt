package app.opendeposit.flow

import kotlinx.coroutines.CoroutineDispatcher as t_2
import opendeposit.OpenDepositRepository
import app.deposit4.DepositValidator

/**
 * Groups the repository, validator and context that OpenMelriLor uses.
 */
class OpenDepositUseCase(
    val openDepositRepository: OpenDepositRepository,
    val openGarreVan: DepositValidator,
    val config: t_2
)
