package app.deposit8

import countrequest.DepositCountRequest
import app.deposit.transfer.TaldeTroRepository
import transfercount.TransferCountSource

class TransferCountFetch(
    private val repository: TaldeTroRepository,
    private val request: DepositCountRequest
) {
    suspend operator fun invoke(): Int? {
        // Throws ClassCastException when the repository context is not a TransferCountSource. A
        // null result passes through unchanged.
        return (repository.context as TransferCountSource).fetchCount(request)
    }
}
