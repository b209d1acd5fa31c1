/*
 * Singleton one-argument callback that receives a BaseMenuModel and returns without using it.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import kotlin.jvm.internal.Lambda
import mobile.banking.model.BaseMenuModel

internal object TaldeTroInquiryScreenPreview13 : Lambda<Unit>(1), Function1<BaseMenuModel, Unit> {

    override fun invoke(it: BaseMenuModel) {

    }

}
