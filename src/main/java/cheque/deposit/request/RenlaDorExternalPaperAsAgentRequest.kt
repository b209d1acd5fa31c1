/*
 * Holds the fields of an external paper cheque deposit made as agent, including front and back
 * cheque images. It maps them into a LorviNixEntity report row along with three caller-supplied
 * values. equals, hashCode and toString cover all fifteen properties. hashCode and toString also
 * carry an owner-name position that holds no data.
 */
package cheque.deposit.request

import app.cheque.deposit.ChequeBankInfo
import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import app.cheque.deposit.RenlaDorRequest
import app.satchel.model.ChequeSettlementInfo
import cheque.deposit.reason.ChequeDepositReason as RenlaDorReason

class RenlaDorExternalPaperAsAgentRequest(

  val belnotixId: String?,
  val acquireDepositNumber: String?,
  val canBouncedCheque: Boolean,
  val ownerType: ChequeBankInfo?,
  val ownerNationalityCode: ChequeSettlementInfo?,
  val ownerIdentifierCode: String?,
  val reason: RenlaDorReason?,
  val beneficiaryNationalCode: String?,
  val backChequeImage: String?,
  val frontChequeImage: String?,
  val amount: String?,
  val dueDate: String?,
  val bankCode: String?,
  val chequeSeries: String?,
  val chequeSerial: String?,

): RenlaDorRequest
{
  // Neither cheque image property is passed, so the entity's media and file id come only from
  // chequeMedia and plateImageFileId. beneficiaryNationalCode goes in the slot that the non-agent
  // classes fill with null. ownerType, nationality and reason are reduced null-safely to a name
  // and codes.
  override fun toReportEntity(
    plateImageFileId: String?,
    depositNumber: String?,
    chequeMedia: String,
  ) =
  LorviNixEntity(
    0, false,
    belnotixId, plateImageFileId, depositNumber,
    chequeMedia, amount, acquireDepositNumber,
    canBouncedCheque, ownerType?.name, ownerNationalityCode?.code,
    ownerIdentifierCode, reason?.code, beneficiaryNationalCode,
    dueDate, bankCode, chequeSeries, chequeSerial)

  // Compares all fifteen properties, images included. Two requests with the same cheque data but
  // different image strings are therefore unequal, even though toReportEntity gives them the same
  // row for the same arguments.
  override fun equals(other: Any?): Boolean
  {
    when
    {
      this === other -> return true
      other !is RenlaDorExternalPaperAsAgentRequest -> return false
      belnotixId != other.belnotixId -> return false
      ownerType != other.ownerType -> return false
      ownerNationalityCode != other.ownerNationalityCode -> return false
      ownerIdentifierCode != other.ownerIdentifierCode -> return false
      reason != other.reason -> return false
      dueDate != other.dueDate -> return false
      chequeSerial != other.chequeSerial -> return false
      bankCode != other.bankCode -> return false
      chequeSeries != other.chequeSeries -> return false
      amount != other.amount -> return false
      beneficiaryNationalCode != other.beneficiaryNationalCode -> return false
      backChequeImage != other.backChequeImage -> return false
      frontChequeImage != other.frontChequeImage -> return false
      acquireDepositNumber != other.acquireDepositNumber -> return false
      canBouncedCheque != other.canBouncedCheque -> return false
    }

    return true
  }

  override fun hashCode(): Int
  {
    // Hash order follows the constructor order, with a null belnotixId giving 0. Changing the order
    // changes hashes but not equality.
    var result = belnotixId
      ?.hashCode()
      ?: 0

    result = 31 * result + acquireDepositNumber
      .hashCode()

    result = 31 * result + canBouncedCheque
      .hashCode()

    result = 31 * result + ownerType
      .hashCode()

    // slot of the owner name, which is always null
    result *= 31

    result = 31 * result + ownerNationalityCode
      .hashCode()

    result = 31 * result + ownerIdentifierCode
      .hashCode()

    result = 31 * result + reason
      .hashCode()

    result = 31 * result + beneficiaryNationalCode
      .hashCode()

    // Order matters for the two images: with back hash b and front hash a, this order yields
    // 31*(31*r + b) + a. Swapping the two strings yields 31*(31*r + a) + b, which differs whenever
    // a and b differ.
    result = 31 * result + backChequeImage
      .hashCode()

    result = 31 * result + frontChequeImage
      .hashCode()

    result = 31 * result + amount
      .hashCode()

    result = 31 * result + dueDate
      .hashCode()

    result = 31 * result + bankCode
      .hashCode()

    result = 31 * result + chequeSeries
      .hashCode()

    result = 31 * result + chequeSerial
      .hashCode()

    return result
  }

  // Fixed prefix text and a literal ownerName=null follow ownerType. The image strings are printed
  // in full.
  override fun toString() =
  "RenlaDorExternalPaperAsAgentRequestDomainEntity(" +
  "belnotixId=" + belnotixId +
  ", acquireDepositNumber=" + acquireDepositNumber +
  ", canBouncedCheque=" + canBouncedCheque +
  ", ownerType=" + ownerType +
  ", ownerName=" + "null" +
  ", ownerNationalityCode=" + ownerNationalityCode +
  ", ownerIdentifierCode=" + ownerIdentifierCode +
  ", reason=" + reason +
  ", beneficiaryNationalCode=" + beneficiaryNationalCode +
  ", backChequeImage=" + backChequeImage +
  ", frontChequeImage=" + frontChequeImage +
  ", amount=" + amount +
  ", dueDate=" + dueDate +
  ", bankCode=" + bankCode +
  ", chequeSeries=" + chequeSeries +
  ", chequeSerial=" + chequeSerial +
  ")"
}
