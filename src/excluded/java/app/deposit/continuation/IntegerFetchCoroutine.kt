package app.deposit.continuation

import app.deposit.transfer.TaldeTroRepository
import countrequest.DepositCountRequest
import transfercount.TransferCountSource

internal suspend fun TaldeTroRepository.integerFetchCoroutine(request: DepositCountRequest): Int? {
    return (this.context as TransferCountSource).count(request)
}
