/*
 * Marks a successful electricity bill inquiry and carries its response, which may be null.
 */
package app.bill.electricity

import app.electricity.inquiry.ElectricityInquiryResponse

data class Success(val response: ElectricityInquiryResponse?) :
    BillElectricityInquiryState
