/*
 * Shows a wallet's details as a column of labeled text lines under a header layout.
 * WalletDetailRoute gets a WalletDetailViewModel from Hilt, reads its walletInfo and passes it to
 * WalletDetailScreen. That screen wraps the private content composable in appLayoutWithHeader with
 * a resource title. The content composable formats each field.
 */
package wallet.ui.detail

import mobile.banking.presentation.wallet.ui.detail.WalletDetailViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity

@Composable
fun WalletDetailRoute(
    model: WalletDetailViewModel = hiltViewModel()
) {
    val wallet = model.walletInfo

    WalletDetailScreen(wallet = wallet)
}

@Composable
fun WalletDetailScreen(wallet: WalletInfoResponseDomainEntity) {

    appLayoutWithHeader(
        title = stringResource(id = R.string.wallet_detail),
        content = {
            WalletDetailScreenContent(wallet = wallet)
        }
    )

}

@Composable
private fun WalletDetailScreenContent(wallet: WalletInfoResponseDomainEntity?) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(all = 10.dp)
    ) {

        // The field labels are fixed strings joined to each value, unlike the screen title, which
        // comes from string resources.
        Text(
            text = "عنوان کارت:" + wallet?.discardDescription.orDash()
        )
        Text(
            text = "شماره کارت: " + wallet?.getTrimmedWalletId().orDash()
        )
        Text(
            text = "محدودیت کامل : " + wallet?.fullLimit.moneyString()
        )
        Text(
            text = "محدودیت نیمه حراره ای : " + wallet?.semiAnnualLimit.moneyString()
        )
        Text(
            text = "محدودیت ماهانه : " + wallet?.monthlyLimit.moneyString()
        )
        Text(
            text = "حداکثر موجودی : " + wallet?.remainWalletLimit.moneyString()
        )
        Text(
            text = "مانده : " + wallet?.walletBalance.moneyString()
        )
        Text(
            text = "ICD : " + wallet?.icd.orDash()
        )
        Text(
            text = "اعتباردهی : " + wallet?.grantCreditDate.orDash()
        )
    }


}
