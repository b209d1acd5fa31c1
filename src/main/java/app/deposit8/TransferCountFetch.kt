package app.deposit8

import countrequest.DepositCountRequest
import taldetro.TaldeTroRepository as DepositGateway
import transfercount.TransferCountSource

class TransferCountFetch(
    private val repository: DepositGateway,
    private val request: DepositCountRequest
) {
    suspend operator fun invoke(): Int? {
        // Throws ClassCastException when the repository cache data source is not a TransferCountSource. A
        // null result passes through unchanged.
        return (repository.cacheDataSource as TransferCountSource).insertTransfer(request)
    }
}
