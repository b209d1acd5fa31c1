/*
 * Acts as a no-argument function that returns FromDigitalTransferActivity's ViewModelStore for
 * index 0 and its default CreationExtras for any other index.
 */
package mobile.banking.activity

import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda(
    private val activity: FromDigitalTransferActivity,
    private val index: Int
) : Lambda<Any>(0), () -> Any {
    @Override
    override fun invoke(): Any =
        when (index) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
