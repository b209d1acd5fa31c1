/*
 * Holds one composable lambda that shows JCIdCodeTypeBottomSheet with a remembered modal state and
 * an item-click handler that does nothing.
 */
package mobile.banking.presentation.common.idcode

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * The state starts as Expanded, so the sheet is visible right away without any call to show it.
 */
@OptIn(ExperimentalMaterialApi::class)
@JvmField
val lambda1: @Composable (() -> Unit) = {
          JCIdCodeTypeBottomSheet(modalBottomSheetState =
                                  rememberModalBottomSheetState(
                                          ModalBottomSheetValue.Expanded),
                                  onItemClicked = { })
        }
