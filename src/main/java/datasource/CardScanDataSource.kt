package datasource

import android.graphics.Bitmap
import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity

/**
 * The card scan call CardScanResultLambda runs: the picture goes in, the read card comes back. No
 * server call is named for it: CardPictureScanDataSource reads the picture on the device.
 */
interface CardScanDataSource {
    suspend fun scanCard(image: Bitmap): CardScanResponseDomainEntity
}
