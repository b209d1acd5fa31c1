package deposittype

/**
 * The deposit kind codes the open-deposit sheets compare a DepositOption's type with. A long-term
 * deposit is kind 2, as Deposit.isLongTimeDeposit reads the deposit's kind and the deposit list
 * labels kind 2 with deposit_DepositType2, the label the sheets give LongTerm.
 */
enum class DepositType(val value: Int) {
    LongTerm(2),
}
