/*
 * Holds filters and paging for a digital cheque search; every field is nullable and defaults to
 * null, so a caller sets only the criteria it needs.
 */
package mobile.banking.rest.entity.chakad

data class AdvancedDigitalChequeSearchNetworkEntity(
     var chequeNumber: String? = null,
     var pageNumber: Int? = null,
     var maxResult: Int? = null,
     var committedDepositNumber: String? = null,
     var acquireDepositNumber: String? = null,
     var belnotixRequestCode: String? = null,
     var chequeMediaType: Int? = null,
     var quataLio: Int? = null,
     var isBlocked: Boolean? = null,
     var isResolvedNegativeEffect: Boolean? = null,
     var belnotixNumber: String? = null
)
