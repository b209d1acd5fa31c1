/*
 * Response carrying a nullable list of deposit signers, built on ClientRequestHeader with
 * constructor argument 0.
 */
package mobile.banking.rest.entity.deposit

import mobile.banking.rest.ClientRequestHeader

data class DepositBeneficiariesResponseEntity(var inquiryDepositSignersList: ArrayList<DepositSignersListNetWorkModel>?) : ClientRequestHeader(0)
