/*
 * Holds the cheque and owner fields of an external digital deposit made as agent. It turns them,
 * together with three caller-supplied values, into a LorviNixEntity report row. equals, hashCode
 * and toString give the class value semantics over its thirteen properties. hashCode also reserves
 * a position for an owner name that the class does not carry, which mirrors the literal
 * ownerName=null in toString.
 */
package cheque.deposit.request

import app.cheque.deposit.ChequeBankInfo
import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import app.cheque.deposit.RenlaDorRequest
import app.satchel.model.ChequeSettlementInfo
import cheque.deposit.reason.ChequeDepositReason as RenlaDorReason

class RenlaDorExternalDigitalAsAgentRequest(

  val belnotixId: String?,
  val acquireDepositNumber: String?,
  val canBouncedCheque: Boolean,
  val ownerType: ChequeBankInfo?,
  val ownerNationalityCode: ChequeSettlementInfo?,
  val ownerIdentifierCode: String?,
  val reason: RenlaDorReason?,
  val beneficiaryNationalCode: String?,
  val amount: String?,
  val dueDate: String?,
  val bankCode: String?,
  val chequeSeries: String?,
  val chequeSerial: String?,

): RenlaDorRequest
{
  // Arguments go to LorviNixEntity by position: a fixed 0 and false come first, then ownerType by
  // name and nationality and reason by code, each giving null when its source is null.
  // beneficiaryNationalCode fills the slot that the non-agent request classes leave null.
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
    ownerIdentifierCode, reason?.code, beneficiaryNationalCode, dueDate,
    bankCode, chequeSeries, chequeSerial)

  // Compares all thirteen properties, and the order only decides how soon a mismatch returns
  // false. A property added to the constructor must be added here, in hashCode and in toString
  // together, or equal requests could hash differently.
  override fun equals(other: Any?): Boolean
  {
    // There is no else branch, so when no mismatch matches, control falls through to the final
    // return true.
    when
    {
      this === other -> return true
      other !is RenlaDorExternalDigitalAsAgentRequest -> return false
      belnotixId!= other.belnotixId -> return false
      ownerType!= other.ownerType -> return false
      ownerNationalityCode!= other.ownerNationalityCode -> return false
      ownerIdentifierCode!= other.ownerIdentifierCode -> return false
      reason!= other.reason -> return false
      dueDate!= other.dueDate -> return false
      chequeSerial!= other.chequeSerial -> return false
      bankCode!= other.bankCode -> return false
      chequeSeries!= other.chequeSeries -> return false
      amount!= other.amount -> return false
      beneficiaryNationalCode!= other.beneficiaryNationalCode -> return false
      acquireDepositNumber!= other.acquireDepositNumber -> return false
      canBouncedCheque!= other.canBouncedCheque -> return false
    }

    return true
  }

  override fun hashCode(): Int
  {
    // A null belnotixId starts the hash at 0. Later nullable fields use the nullable hashCode(),
    // which also yields 0 for null.
    var result = belnotixId
      ?.hashCode()
      ?: 0

    result = 31 * result + acquireDepositNumber
      .hashCode()

    // canBouncedCheque adds 1231 when true and 1237 when false. With belnotixId and
    // acquireDepositNumber both null, the two earlier steps give 0, so the result after this step
    // is 1237 for false.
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

  // Prints the properties in constructor order with the fixed text ownerName=null after ownerType,
  // which matches the extra slot in hashCode.
  override fun toString() =
  "RenlaDorExternalDigitalAsAgentRequestDomainEntity(" +
    "belnotixId=" + belnotixId +
    ", acquireDepositNumber=" + acquireDepositNumber +
    ", canBouncedCheque=" + canBouncedCheque +
    ", ownerType=" + ownerType +
    ", ownerName=" + "null" +
    ", ownerNationalityCode=" + ownerNationalityCode +
    ", ownerIdentifierCode=" + ownerIdentifierCode +
    ", reason=" + reason +
    ", beneficiaryNationalCode=" + beneficiaryNationalCode +
    ", amount=" + amount +
    ", dueDate=" + dueDate +
    ", bankCode=" + bankCode +
    ", chequeSeries=" + chequeSeries +
    ", chequeSerial=" + chequeSerial +
  ")"
}
