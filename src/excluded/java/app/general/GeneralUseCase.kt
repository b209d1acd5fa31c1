package app.general

import mobile.banking.data.general.repository.abstraction.GeneralRepository

/**
 * kind is only a constructor parameter and is never stored.
 */
class GeneralUseCase(
    val generalRepository: GeneralRepository,
    kind: Int
)
