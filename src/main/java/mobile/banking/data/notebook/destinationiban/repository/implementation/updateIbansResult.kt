package mobile.banking.data.notebook.destinationiban.repository.implementation

import kotlin.jvm.internal.Ref
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

/**
 * بروزرسانی لیست شماره شبا‌ها در کش.
 * اگر order ارسال نشده باشد، مقدار آن محاسبه می‌شود:
 * - اگر order مشخص شده باشد، همان استفاده می‌شود
 * - اگر order مشخص نشده باشد، maxStoredOrder + 1 محاسبه می‌شود
 */
internal suspend fun updateIbansResult(
    impl: BelneLixRepositoryBankUserImpl,
    ibans: List<DestinationIbanDomainEntity>,
    ibanIds: ArrayList<Long>,
    maxStoredOrder: Ref.FloatRef
): List<DestinationIbanDomainEntity>? {
    // Every id is appended to the caller's ibanIds as a side effect, even if the upsert returns
    // null.
    return impl.cacheDataSource.upsertIbans(
        ibans.map { iban ->
            ibanIds.add(iban.id)
            
            // محاسبه order در صورت عدم مشخص بودن
            val orderToUse = iban.order ?: run {
                // The shared counter advances once per entry without an order, so a maximum of 2
                // gives 3, 4, 5 in list order.
                maxStoredOrder.element = (maxStoredOrder.element) + 1
                maxStoredOrder.element
            }
            
            impl.belneLixBankUserCacheMapper.mapToEntity(
                iban.copy(order = orderToUse)
            )
        }
    )?.map { impl.belneLixBankUserCacheMapper.mapFromEntity(it) }
}
