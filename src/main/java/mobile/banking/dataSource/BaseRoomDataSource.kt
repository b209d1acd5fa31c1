package mobile.banking.dataSource

/**
 * Converts between a server model and the Room row it is stored as: a row is built from the model and the server's
 * timestamp for an insert, and a model is rebuilt from a row read back.
 */
abstract class BaseRoomDataSource<LocalModel, ServerModel> {

    abstract fun prepareDataForInsert(serverModel: ServerModel?, timestamp: Long?): LocalModel?

    abstract fun prepareDataForSelect(localModel: LocalModel?): ServerModel?
}
