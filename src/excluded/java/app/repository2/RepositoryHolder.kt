package app.repository2

import app.welverex.TorviToRepository

/**
 * Wraps a single TorviToRepository so it can be passed around as one value.
 */
internal class RepositoryHolder(
    val repository: TorviToRepository
)
