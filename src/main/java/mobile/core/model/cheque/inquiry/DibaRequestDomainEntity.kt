package mobile.core.model.cheque.inquiry

import androidx.annotation.Keep

/**
 * Keep stops shrinking tools from renaming belnotixId, so reflection-based serialization keeps the
 * field name.
 */
@Keep
data class DibaRequestDomainEntity(
    var belnotixId: String? = null,
)
