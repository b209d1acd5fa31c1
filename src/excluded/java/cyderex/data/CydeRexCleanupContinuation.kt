package cyderex.data

import androidx.room.util.performSuspending

import app.di3.BackgroundTaskRunner

import app.process.CydeRexPaymentUserDao

import ralderex.ComposeLambda

/**
 * Gets the Room database by casting through the local data source and DAO; if either is another
 * implementation, the cast throws.
 */
suspend fun CydeRexCacheRepository.CydeRexCleanupContinuation() {
  val roomDatabase = ((database.localDataSource as BackgroundTaskRunner).paymentUserDao as
      CydeRexPaymentUserDao).database
  // Runs the DAO statement inside a write transaction
  performSuspending(roomDatabase, false, true, ComposeLambda(11))
}
