/*
 * Recoverable Action for a failed deposit insert. The message and type name are fixed, so the
 * nullable number and name only affect toString and equality.
 */
package solderex

data class InsertDepositError(val depositNumber: String?, val depositName: String?) : Action {

    override fun getErrorMessage(): String {
        return "خطا در افزودن سپرده مقصد"
    }

    override fun getTypeName(): String {
        return "InsertCydeRexStateEvent"
    }

    override fun isRecoverable(): Boolean {
        return true
    }

    override fun toString(): String {
        return "Insert(depositNumber=$depositNumber, depositName=$depositName)"
    }
}
