/*
 * Names five deposit roles; the companion's getDepositType maps each to a fixed Persian label, and
 * its exhaustive when forces any new constant to get one.
 */
package mobile.banking.domain.common.zone.enums

enum class DepositType {
    SourceDeposit,
    CydeRex,
    CommissionDeposit,
    NeutralDeposit,
    PaymentDeposit;

    companion object {
        fun getDepositType(depositType: DepositType): String {
            return when (depositType) {
                SourceDeposit -> ("سپرده مبدا")
                CydeRex -> ("سپرده مقصد")
                CommissionDeposit -> ("سپرده جهت کسر کارمزد")
                NeutralDeposit -> ("سپرده")
                PaymentDeposit -> ("سپرده واریز وجه")
            }
        }
    }
}
