/*
 * A NationalityState carrying a possibly null item list, printed as Success.
 */
package app.items

data class ItemListSuccess(val itemList: List<*>?) :
	NationalityState() {

	override fun toString(): String {
		return "Success(itemList=$itemList)"
	}
}
