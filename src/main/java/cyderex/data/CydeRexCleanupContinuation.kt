package cyderex.data

import androidx.room.util.performSuspending

import app.di3.BackgroundTaskRunner

import app.process.CydeRexPaymentUserDao

import ralderex.ComposeLambda

/**
 * Deletes every payment-user deposit row on the repository's Room database.
 */
suspend fun CydeRexCacheRepository.CydeRexCleanupContinuation() {
  val roomDatabase = database
  // Runs the DAO statement inside a write transaction
  performSuspending(roomDatabase, false, true, ComposeLambda(11))
}
