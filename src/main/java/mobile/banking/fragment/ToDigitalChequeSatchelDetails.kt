/*
 * Navigation directions that carry one DigitalChequeSatchelModel under the key "model" to the
 * action to_digital_cheque_Satchel_Details, building the argument bundle when arguments is read.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel
import java.io.Serializable

data class ToDigitalChequeSatchelDetails(
    @JvmField val model: DigitalChequeSatchelModel
) : NavDirections {

    override val actionId: Int = R.id.to_digital_cheque_Satchel_Details

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments.
            val result = Bundle()

            when {
                // Parcelable is checked first, so a model implementing both interfaces is stored
                // as Parcelable. A model implementing neither makes reading arguments throw
                // UnsupportedOperationException.
                Parcelable::class.java.isAssignableFrom(DigitalChequeSatchelModel::class.java) -> {
                    result.putParcelable("model", model as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(DigitalChequeSatchelModel::class.java) -> {
                    result.putSerializable("model", model as Serializable)
                }
                else -> {
                    throw UnsupportedOperationException(
                        DigitalChequeSatchelModel::class.java.name + " must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
            }

            return result
        }
}
