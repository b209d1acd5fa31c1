/*
 * Result state carrying the bank list, which may be null; data-class equality compares lists by
 * content.
 */
package bank.state

import mobile.core.model.general.BankModelResponseDomainItem

data class Success(val list: List<BankModelResponseDomainItem>?) : BankState
