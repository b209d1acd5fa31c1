/*
 * Holds the fields of an external digital cheque deposit made without an agent and maps them, with
 * three caller-supplied values, into a LorviNixEntity. Apart from lacking beneficiaryNationalCode,
 * it follows the agent variant. equals covers its twelve properties, hashCode folds the same
 * twelve plus an empty owner-name slot, and toString lists them with a literal ownerName=null.
 */
package cheque.deposit.request

import app.cheque.deposit.ChequeBankInfo
import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import app.cheque.deposit.RenlaDorRequest
import app.satchel.model.ChequeSettlementInfo
import cheque.deposit.reason.ChequeDepositReason as RenlaDorReason

class RenlaDorExternalDigitalRequest(

  val belnotixId: String?,
  val acquireDepositNumber: String?,
  val canBouncedCheque: Boolean,
  val ownerType: ChequeBankInfo?,
  val ownerNationalityCode: ChequeSettlementInfo?,
  val ownerIdentifierCode: String?,
  val reason: RenlaDorReason?,
  val amount: String?,
  val dueDate: String?,
  val bankCode: String?,
  val chequeSeries: String?,
  val chequeSerial: String?,

  ): RenlaDorRequest
{
  // The beneficiary national code slot of LorviNixEntity gets a literal null because this request
  // has no such property. The other values are passed by position as in the agent variant, with
  // ownerType by name and nationality and reason by code.
  override fun toReportEntity(
    plateImageFileId: String?,
    depositNumber: String?,
    chequeMedia: String,
  ) =
  LorviNixEntity(
    0, false,
    belnotixId, plateImageFileId, depositNumber,
    chequeMedia, amount, acquireDepositNumber,
    canBouncedCheque, ownerType?.name,
    ownerNationalityCode?.code, ownerIdentifierCode,
    reason?.code, null, dueDate, bankCode,
    chequeSeries, chequeSerial)

  // Checks all twelve properties, and hashCode folds the same twelve, so equal requests hash
  // alike; keep the two lists in step when adding a property.
  override fun equals(other: Any?): Boolean
  {
    when
    {
      this === other -> return true
      other !is RenlaDorExternalDigitalRequest -> return false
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
      acquireDepositNumber != other.acquireDepositNumber -> return false
      canBouncedCheque != other.canBouncedCheque -> return false
    }

    return true
  }

  override fun hashCode(): Int
  {
    // A null belnotixId seeds the hash with 0. The other nullable fields contribute 0 for null
    // through the nullable hashCode().
    var result = belnotixId
      ?.hashCode()
      ?: 0

    result = 31 * result + acquireDepositNumber
      .hashCode()

    // With every nullable property null and canBouncedCheque false, the result here is 1237. Each
    // of the ten later steps, the owner-name slot among them, multiplies by 31 and adds 0, and the
    // arithmetic wraps on Int overflow.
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

  // The prefix and the ownerName=null entry are fixed text; the rest of the output follows
  // constructor order.
  override fun toString() =
  "RenlaDorExternalDigitalRequestDomainEntity(" +
    "belnotixId=" + belnotixId +
    ", acquireDepositNumber=" + acquireDepositNumber +
    ", canBouncedCheque=" + canBouncedCheque +
    ", ownerType=" + ownerType +
    ", ownerName=" + "null" +
    ", ownerNationalityCode=" + ownerNationalityCode +
    ", ownerIdentifierCode=" + ownerIdentifierCode +
    ", reason=" + reason +
    ", amount=" + amount +
    ", dueDate=" + dueDate +
    ", bankCode=" + bankCode +
    ", chequeSeries=" + chequeSeries +
    ", chequeSerial=" + chequeSerial +
  ")"
}
