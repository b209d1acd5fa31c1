/*
 * Holds an external paper cheque deposit made without an agent, with the cheque data first in the
 * constructor, and maps it into a LorviNixEntity with three caller-supplied values. Equality and
 * hashing cover all fourteen properties, images included. The report entity receives neither image
 * and gets a null beneficiary code. hashCode walks the properties in this class's own constructor
 * order, so its values need not match the sibling classes even for identical data.
 */
package cheque.deposit.request

import app.cheque.deposit.ChequeBankInfo
import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import app.cheque.deposit.RenlaDorRequest
import app.satchel.model.ChequeSettlementInfo
import cheque.deposit.reason.ChequeDepositReason as RenlaDorReason

/**
 * The constructor begins with amount rather than belnotixId, so positional callers must follow this
 * order, not the order of the other request classes.
 */
class RenlaDorExternalPaperRequest(

  val amount: String?,
  val dueDate: String?,
  val bankCode: String?,
  val chequeSeries: String?,
  val chequeSerial: String?,
  val belnotixId: String?,
  val acquireDepositNumber: String?,
  val canBouncedCheque: Boolean,
  val ownerType: ChequeBankInfo?,
  val ownerNationalityCode: ChequeSettlementInfo?,
  val ownerIdentifierCode: String?,
  val reason: RenlaDorReason?,
  val backChequeImage: String?,
  val frontChequeImage: String?,

  ): RenlaDorRequest
{
  // Although the constructor starts with amount, the entity arguments follow the same positional
  // order as the sibling classes, starting from belnotixId. Most of them are String?, so a swap of
  // two neighbours here would still compile.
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
    ownerIdentifierCode, reason?.code, null, dueDate,
    bankCode, chequeSeries, chequeSerial)

  // Checks the fourteen properties in the sibling classes' sequence rather than constructor order;
  // the order of checks does not change the result.
  override fun equals(other: Any?): Boolean
  {
    when
    {
      this === other -> return true
      other !is RenlaDorExternalPaperRequest -> return false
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
      backChequeImage != other.backChequeImage -> return false
      frontChequeImage != other.frontChequeImage -> return false
      acquireDepositNumber != other.acquireDepositNumber -> return false
      canBouncedCheque != other.canBouncedCheque -> return false
    }

    return true
  }

  override fun hashCode(): Int
  {
    // Seeds the hash with amount because it is the first constructor field, which differs from the
    // belnotixId seed used in the sibling classes. A null amount gives 0.
    var result = amount
      ?.hashCode()
      ?: 0

    result = 31 * result + dueDate
      .hashCode()

    result = 31 * result + bankCode
      .hashCode()

    result = 31 * result + chequeSeries
      .hashCode()

    result = 31 * result + chequeSerial
      .hashCode()

    result = 31 * result + belnotixId
      .hashCode()

    result = 31 * result + acquireDepositNumber
      .hashCode()

    // With amount through acquireDepositNumber all null, every earlier step leaves 0. The result
    // is therefore 0 before this step and 1231 or 1237 after it, for true or false.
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

    result = 31 * result + backChequeImage
      .hashCode()

    result = 31 * result + frontChequeImage
      .hashCode()

    return result
  }

  // Unlike the siblings, this prints amount first, following this constructor. ownerName=null is
  // fixed text after ownerType.
  override fun toString() =
  "RenlaDorExternalPaperRequestDomainEntity(" +
    "amount=" + amount +
    ", dueDate=" + dueDate +
    ", bankCode=" + bankCode +
    ", chequeSeries=" + chequeSeries +
    ", chequeSerial=" + chequeSerial +
    ", belnotixId=" + belnotixId +
    ", acquireDepositNumber=" + acquireDepositNumber +
    ", canBouncedCheque=" + canBouncedCheque +
    ", ownerType=" + ownerType +
    ", ownerName=" + "null" +
    ", ownerNationalityCode=" + ownerNationalityCode +
    ", ownerIdentifierCode=" + ownerIdentifierCode +
    ", reason=" + reason +
    ", backChequeImage=" + backChequeImage +
    ", frontChequeImage=" + frontChequeImage +
    ")"
}
