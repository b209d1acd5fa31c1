/*
 * Emits exactly one DataState for each collectTo call, always carrying commissionParams. A
 * commission view state is emitted when the post-login config has a subsidiary-deposit commission,
 * and an error view state when it still has none after one config fetch. The emitted state only
 * records whether a commission exists. The commission value itself is not put into it.
 */
package app.repository3

import app.recordstore.SeedSource
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.CardListCategory
import loan.event.Response2
import loan.event.ResponseStateMessage as StateMessage
import loan.event.DepositInquirySubmitAction
import mobile.banking.rest.service.LoginSyncLauncher
import mobile.banking.util.BankingUtils
import drabeza.EvdeViaCommissionParams
import drabeza.DepositInquiryResponseState

/**
 * جریان بارگذاری کارمزد سپرده فرعی کارت.
 *
 * از `BankingUtils.postLoginConfigHolder` می‌خواند.
 * - اگر کارمزد موجود باشد → حالت موفق emit می‌کند.
 * - اگر نباشد → یک‌بار [LoginSyncLauncher] صدا می‌زند و دوباره چک می‌کند.
 * - اگر باز هم نباشد → خطا emit می‌کند.
 */
class EvdeViaCommissionFlow(
    private val configRepository: SeedSource,
    private val commissionParams: EvdeViaCommissionParams,
) {

    /**
     * The config is read from the global BankingUtils holder each time, so the outcome depends on
     * shared post-login state, not on this instance.
     */
    suspend fun collectTo(
        collector: FlowCollector<DataState>,
    ) {
        // The safe call makes a missing config and a missing commission the same case: either one
        // sends control to the fetch-and-retry branch.
        val commission= BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.evdeViaDepositCommission
        if(commission != null){
            // کارمزد در پیکربندی موجود است
            collector.emit(
                DataState(
                    StateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        ),
                    ),
                    DepositInquiryResponseState.CommissionViewState1,
                    commissionParams,
                ),
            )
        } else {
            // کارمزد در پیکربندی نیست → یک‌بار LoginSyncLauncher را صدا می‌زنیم
            LoginSyncLauncher.launchConfigFetch()
            // بعد از تلاش دوباره چک می‌کنیم
            val commission2 = BankingUtils.postLoginConfigHolder.getPostLoginConfig()

                ?.evdeViaDepositCommission
            // This second read happens once. There is no loop, so a fetch that has not filled the
            // config by now leads straight to the error state.
            if (commission2 != null) {
                // This emission duplicates the first branch, so any change to the success state
                // must be made in both places.
                collector.emit(
                    DataState(
                        StateMessage(
                            Response2(
                                message = null,
                                uiComponentType = CardListCategory.INSTANCE,
                                messageType = DepositInquirySubmitAction.INSTANCE,
                            ),
                        ),
                        DepositInquiryResponseState.CommissionViewState1,
                        commissionParams,
                            )
                )
            }else{
                // هنوز در دسترس نیست
                collector.emit(
                    DataState(
                        StateMessage(
                            Response2(
                                message = "خطا در بازیابی اطلاعات",
                                uiComponentType = DefaultMessage,
                                messageType = ErrorTypes.INSTANCE,
                            ),
                        ),
                        DepositInquiryResponseState.ErrorViewState1,
                        commissionParams,
                    ),
                )
            }
        }
    }
}
