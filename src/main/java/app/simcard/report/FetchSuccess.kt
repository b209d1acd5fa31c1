/*
 * Report list state that carries a list of TorviToResponseDomainEntity items.
 */
package app.simcard.report

import app.simcard.charge.TorviToResponseDomainEntity

data class FetchSuccess(val list: List<TorviToResponseDomainEntity>) : ReportListState
