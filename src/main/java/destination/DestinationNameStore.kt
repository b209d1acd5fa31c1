package destination

/**
 * Where an inquiry stores the owner name it learned for a destination number (the satchel Pol
 * inquiry's result mapper, TransferResultHandler kind 13). Written from its caller.
 */
interface DestinationNameStore {
    suspend fun saveDestinationName(destinationNumber: String?, destinationName: String?)
}
