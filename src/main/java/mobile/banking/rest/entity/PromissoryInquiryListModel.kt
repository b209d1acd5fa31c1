/*
 * Holds one promissory note from an inquiry: the user's role, issuer and recipient details,
 * amount, due date, state, and lists of endorsements and guarantors.
 */
package mobile.banking.rest.entity

/**
 * No property has a default, so each constructor call passes every value, even if null; equals,
 * hashCode and copy compare all of them, lists included.
 */
data class PromissoryInquiryListModel(
    var role: String?,
    var roleDescription: String?,

    var promissoryId: String?,
    var issuerType: String?,
    var issuerNN: String?,
    var issuerSanaCode: String?,
    var issuerCellphone: String?,
    var issuerFullName: String?,
    var issuerAccountNumber: String?,
    var issuerAddress: String?,

    var recipientType: String?,
    var recipientNN: String?,
    var recipientSanaCode: String?,
    var recipientCellphone: String?,
    var recipientFullName: String?,
    var recipientAddress: String?,

    var amount: Long?,
    var dueDate: String?,
    var description: String?,
    var paymentId: Long?,

    var state: String?,
    var creationDate: String?,

    var endorsements: ArrayList<EndorsementInfoModel>?,
    var guarantors: ArrayList<GuarantorInfoModel>?

) 
{

}
