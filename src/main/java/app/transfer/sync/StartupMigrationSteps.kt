package app.transfer.sync

import app.card.repository2.CardRepository
import app.welverex.TorviToRepository

/**
 * The start-up migration steps that transferLoad runs through the holders' repositories: the internet
 * package repository's one-time migration and the SIM card charge cache's, each tracked by its own
 * per-token flag as the loan and bill payment steps beside them are.
 */
suspend fun CardRepository.execute() = migrateInternetPackages()

suspend fun TorviToRepository.execute() = migrateCacheIfNeeded()
