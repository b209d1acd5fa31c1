package datasource

import android.graphics.Bitmap
import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity

/**
 * The card scan call CardScanResultLambda runs: the picture goes out, the read card comes back. The
 * server call behind it (path, upload form) is told nowhere, so no implementation stands here.
 */
interface CardScanDataSource {
    suspend fun scanCard(image: Bitmap): CardScanResponseDomainEntity
}
