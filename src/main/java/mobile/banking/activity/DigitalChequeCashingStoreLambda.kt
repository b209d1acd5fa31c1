/*
 * Returns DigitalChequeCashingActivity's view model store when branch is 0, and its default view
 * model creation extras for any other branch.
 */
package mobile.banking.activity

class DigitalChequeCashingStoreLambda : () -> Any? {

    val branch : Int
    val activity : DigitalChequeCashingActivity


    constructor(activity: DigitalChequeCashingActivity, branch: Int) {
        this.branch = branch
        this.activity = activity
    }

    override fun invoke(): kotlin.Any? {
        val i = this.branch
        when (i) {
            0 -> {
                return activity.viewModelStore
            }

            else -> {
                return activity.defaultViewModelCreationExtras
            }

        }
    }
}
