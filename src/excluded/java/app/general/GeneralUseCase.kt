package app.general

import app.general.repository.GeneralRepository

/**
 * kind is only a constructor parameter and is never stored.
 */
class GeneralUseCase(
    val generalRepository: GeneralRepository,
    kind: Int
)
