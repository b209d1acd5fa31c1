package mobile.core.model.notebook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobile.core.model.bank.BankModel
import app.notebook.model.NumberProvider

/**
 * Parcelable and serializable, so bankModel has to support both for the generated code to compile.
 */
@Parcelize
@Serializable
data class BelneLixDomainEntity(
    val id: Long = 0,
    val mbsId: Long?,
    val order: Float?,
    val ibanNumber: String? = null,
    val ibanName: String? = null,
    val bankModel: BankModel
) : Parcelable,NumberProvider {
    /**
     * Returns ibanNumber unchanged, with no formatting or validation applied.
     */
    override fun getNumber(): String? =
        ibanNumber

}
