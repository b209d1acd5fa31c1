/*
 * Supplies DigitalChequeCashingActivity's default view model factory each time it is invoked.
 */
package mobile.banking.activity

class DigitalChequeCashingFactoryLambda(val activity: DigitalChequeCashingActivity) :
    () -> Any? {
    override fun invoke(): kotlin.Any? {
        return (activity as DigitalChequeCashingActivity).defaultViewModelProviderFactory
    }
}
