package repository.holder

import app.welverex.TorviToRepository

/**
 * Holds the single TorviToRepository it is built with. The reference is read-only.
 */
internal class RepositoryHolder(
    val repository: TorviToRepository,
)
