/*
 * Hands back the activity's default ViewModelProvider.Factory each time it is invoked, as a
 * zero-argument function.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class BailInquiryFactoryLambda(val activity: BailInquiryActivity) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory
{

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
