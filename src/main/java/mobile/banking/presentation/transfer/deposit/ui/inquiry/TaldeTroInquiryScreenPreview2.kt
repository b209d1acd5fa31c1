/*
 * Singleton predicate over ModalBottomSheetValue that returns false only for HalfExpanded, so
 * Hidden or Expanded give true.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import androidx.compose.material.ModalBottomSheetValue
import kotlin.jvm.internal.Lambda

internal object TaldeTroInquiryScreenPreview2 : Lambda<Boolean>(1), Function1<ModalBottomSheetValue, Boolean> {

    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.HalfExpanded
    }

}
