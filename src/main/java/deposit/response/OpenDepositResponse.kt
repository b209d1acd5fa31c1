/*
 * Maps a JSON response with seven nullable fields through Gson. Three fields are readable through
 * getters, and the other four stay private. equals, hashCode and toString compare, hash and print
 * all seven, so two instances differing only in a private field are unequal.
 */
package deposit.response

import com.google.gson.annotations.SerializedName as JsonField

class OpenDepositResponse
{
  fun getDepositNumber() =
  depositNumber

  fun getIban() =
  iban

  fun getTransactionDate() =
  transactionDate

  // Gson fills these private vals by reflection from the JSON keys named in SerializedName. A key
  // missing from the JSON leaves its field at the null initializer.
  @JsonField("timestamp") private val timestamp: Long? = null
  @JsonField("clientRequestId") private val clientRequestId: String? = null
  @JsonField("transactionDate") private val transactionDate: String? = null
  @JsonField("depositNumber") private val depositNumber: String? = null
  @JsonField("currentAmount") private val currentAmount: String? = null
  @JsonField("currentWithdrawableAmount") private val currentWithdrawableAmount: String? = null
  @JsonField("iban") private val iban: String? = null

  override fun equals(other: Any?): Boolean
  {
    if (this === other)
    {
      return true
    }

    if (other !is OpenDepositResponse)
    {
      return false
    }

    if (timestamp != other.timestamp)
    {
      return false
    }

    if (clientRequestId != other.clientRequestId)
    {
      return false
    }

    if (transactionDate != other.transactionDate)
    {
      return false
    }

    if (depositNumber != other.depositNumber)
    {
      return false
    }

    if (currentAmount != other.currentAmount)
    {
      return false
    }

    if (currentWithdrawableAmount != other.currentWithdrawableAmount)
    {
      return false
    }

    if (iban != other.iban)
    {
      return false
    }

    return true
  }

  // Every field uses the nullable hashCode, which gives 0 for null. A response whose only non-null
  // field is iban therefore hashes to iban.hashCode(), because all earlier terms stay 0.
  override fun hashCode(): Int
  {
    var hash = timestamp
      .hashCode()

    hash = 31 * hash + clientRequestId
      .hashCode()

    hash= 31 * hash + transactionDate
      .hashCode()

    hash = 31 * hash + depositNumber
      .hashCode()

    hash = 31 * hash + currentAmount
      .hashCode()

    hash = 31 * hash + currentWithdrawableAmount
      .hashCode()

    hash = 31 * hash + iban
      .hashCode()

    return hash
  }

  // Prints all seven fields, the private ones included, so logging a response shows values that
  // the getters do not expose.
  override fun toString() =
  "OpenDepositResponseApiEntity(" +
  "timestamp=" + timestamp +
  ", clientRequestId=" + clientRequestId +
  ", transactionDate=" + transactionDate +
  ", depositNumber=" + depositNumber +
  ", currentAmount=" + currentAmount +
  ", currentWithDrawableAmount=" + currentWithdrawableAmount +
  ", iban=" + iban + ")"
}
