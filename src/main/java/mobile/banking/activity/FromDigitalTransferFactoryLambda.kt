/*
 * Supplies FromDigitalTransferActivity's default view model factory each time it is invoked.
 */
package mobile.banking.activity

class FromDigitalTransferFactoryLambda(val activity: FromDigitalTransferActivity) :
    () -> Any? {
    override fun invoke(): kotlin.Any? {
        return (activity as FromDigitalTransferActivity).defaultViewModelProviderFactory
    }
}
