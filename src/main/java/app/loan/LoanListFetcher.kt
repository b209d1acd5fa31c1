/*
 * Returns the loan list, reusing WalletState.pendingItems unless a refresh is forced. Otherwise it
 * fetches from the remote service and maps each item into a LoanResponseDomainItem. It then stores
 * the mapped list back in WalletState.pendingItems, so later non-forced calls reuse it.
 */
package app.loan

import app.loan.mapper.LoanAmountMapper
import app.network.errormapping.PersianDateUtils
import mobile.core.model.loan.LoanResponseDomainItem
import wallet.state.WalletState

internal suspend fun LoanRepositoryImpl.LoanListFetcher(forceRefresh: Boolean): List<LoanResponseDomainItem>? {

    // With forceRefresh true the cache is skipped even when filled. With false, an empty cached
    // list still counts as a hit, because only null falls through to the network.
    val cachedList =
        if (!forceRefresh) {
            WalletState.pendingItems
        } else {
            null
        }

    if (cachedList != null) {

        return cachedList
    }

    val loanListResponse = remoteService.fetchLoanList()

    // A null remote response yields null. The also block still runs in that case and sets
    // pendingItems to null.
    return loanListResponse?.map { loanResponse ->

        with(loanItemResponseApiMapper) {

            LoanResponseDomainItem(
                kind = loanResponse.kind,
                state = loanResponse.state,
                stateNumber = loanResponse.stateNumber,
                mainAmount = LoanAmountMapper.toLoanAmountResponse(loanResponse.mainAmount),
                remainAmount = LoanAmountMapper.toLoanAmountResponse(loanResponse.remainAmount),
                loanState = loanResponse.loanState,
                isPaid = loanResponse.isPaid == true,
                loanNumber = loanResponse.number,
                respiteSerial = loanResponse.respiteSerial,
                name = loanResponse.name,
                customerName = loanResponse.customerName,
                startDate = loanResponse.startDateObject?.let {
                    PersianDateUtils.formatDateTime(
                        dateTimeType = 12,
                        raw = it,
                        hasT = false
                    )
                },
                endDate = loanResponse.endDateObject?.let {
                    PersianDateUtils.formatDateTime(
                        dateTimeType = 12,
                        raw = it,
                        hasT = false
                    )
                }
            )
        }

    }.also { mappedList ->
        WalletState.pendingItems = mappedList

    }

}
