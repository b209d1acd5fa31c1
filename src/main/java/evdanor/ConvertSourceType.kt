package evdanor

/**
 * What an account-converter input is recognised as (RecordStore.resolveCardIssuer): a card or an IBAN
 * with its bank, a deposit number, or not (yet) recognisable.
 */
sealed class ConvertSourceType

/** A deposit number: the input holds a "." or, with six or more digits, matches no card or IBAN bank. */
object DepositDetectedResult : ConvertSourceType()

/** Blank, too short or not recognised: the converter's empty state; converting it fails. */
object Incomplete : ConvertSourceType()
