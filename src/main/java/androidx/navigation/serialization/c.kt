/*
 * Holds an index, a branch and three captured values as a single callback. Branch 0 passes the
 * serializer, index, type map, path and argument builder to c and returns that result. Any other
 * branch edits one extra input of a special organization and reports the updated copy.
 */
package androidx.navigation.serialization

import kotlinx.serialization.KSerializer as b_2
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavArgumentBuilder
import app.bill.inquiry2.BillStructureKeyUiModel
import app.bill.inquiry2.SpecialOrganizationUiModel

class c(
        @JvmField val index: Int,
        @JvmField val branch: Int,
        @JvmField val first: Any?,
        @JvmField val second: Any?,
        @JvmField val third: Any?,
) : (Any?) -> Any? {

	override fun invoke(input: Any?): Any? {
		when (branch) {
			0 -> {
				val serializer = first as b_2<*>
				val typeMap = second as Map<*, *>
				val path = third as kotlin.String
				val value = input as NavArgumentBuilder
				return c(serializer, index, typeMap, path, value)
			}

			else -> {
				val specialOrganization = first as SpecialOrganizationUiModel
				val unstructuredKey = second as BillStructureKeyUiModel
				val onOrganizationTypeChanged = third as (Any?) -> Any?
				val unstructuredValue = input as TextFieldValue
				// The copy leaves the original list untouched, and index must lie within its size
				// or the assignment throws. Example: index 1 of three extras replaces only the
				// second one, which keeps its key and takes the new text.
				val extras = ArrayList(specialOrganization.extraInput)
				extras[index] = BillStructureKeyUiModel(unstructuredKey.key, unstructuredValue)
				onOrganizationTypeChanged(specialOrganization.copy(extraInput = extras))
				return Unit
			}
		}
	}
}
