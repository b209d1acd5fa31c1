package mobile.banking.data.notebook.destinationiban.repository.implementation

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.api.isSuccess
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.banking.data.common.session.DomainSessionData
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.data.util.safeCacheDataSourceCall

/**
 * درج شماره شبای جدید.
 * ابتدا مقدار order را محاسبه می‌کند (اگر مشخص نشده باشد):
 * - اگر order مشخص شده، همان استفاده می‌شود
 * - اگر order مشخص نشده، maxOrder + 1 محاسبه می‌شود
 */
suspend fun FlowCollector<Result<DestinationIbanDomainEntity>>.insertIbanFlow(iban: DestinationIbanDomainEntity, impl: BelneLixRepositoryBankUserImpl) {
    // Loading is emitted before the max-order lookup so the collector sees progress even while the
    // cache is read.
    emit(Result.Loading)
    
    // محاسبه order در صورت عدم مشخص بودن
    val orderToUse = iban.order ?: run {
        // With no stored order the first entry gets 1.0; with a stored maximum of 3.5 the new one
        // gets 4.5.
        val maxOrder = impl.getMaxStoredOrder()
        (maxOrder ?: 0f) + 1f
    }
    
    // id and mbsId are zeroed so the server assigns them; the computed order is kept.
    val ibanWithOrder = iban.copy(id = 0, mbsId = 0, order = orderToUse)
    var response: DestinationIbanDomainEntity = ibanWithOrder
    
    // response با پاسخ سرور جایگزین می‌شود
    val apiResult = safeApiDataSourceCall(impl.ioDispatcher) {
        // The server reply replaces the local copy, so the cached entry carries the server's ids.
        response = impl.apiDataSource.insertBelneLix(response)
        response
    }
    // On API failure nothing is written to the cache or the session list.
    if (!apiResult.isSuccess()) {
        emit(apiResult)
    } else {
        // A reply without mbsId is treated as an unknown error and is not cached.
        response.mbsId?.let { mbsId ->
            val cacheResult = safeCacheDataSourceCall(impl.ioDispatcher) {
                impl.cacheDataSource.insertIban(impl.belneLixBankUserCacheMapper.mapToEntity(response))
                response
            }
            if (cacheResult.isSuccess()) {
                // The session list is only touched after the cache write succeeds, keeping both in
                // step.
                DomainSessionData.destinationIbans?.add(response)
                emit(Result.Success(response))
            } else {
                emit(cacheResult)
            }
        } ?: emit(Result.GenericError(ErrorResponseDomainEntity(errorMessage = "خطای ناشناخته")))
    }
}
