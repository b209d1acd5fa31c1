/*
 * Opens the charge confirmation screen from the five values a caller hands to this callback.
 */
package app.navigation2

import androidx.navigation.NavController
import mobile.banking.presentation.torvito.navigation.TorviToScreens
import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType

class SimCardConfirmNavigator(val navController: NavController): Function5 <String?, String?, ChargeType, String?, SimCardOperator?, Unit>{
    override fun invoke(
        phone: String?,
        operatorCode: String?,
        chargeType:ChargeType,
        chargeAmount: String?,
        operator: SimCardOperator?
    ) {
        // The argument order differs: Confirm takes chargeAmount and operator before chargeType,
        // unlike invoke's order.
        navController.navigate(
            TorviToScreens.Confirm(
                phone,
                operatorCode,
                chargeAmount,
                operator,
                chargeType
            )
        )
    }

}
