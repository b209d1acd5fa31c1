/*
 * Property delegate that holds one untyped value. Every write asks beforeChange first and, if it
 * allows, stores the value and then calls afterChange with the old and new values.
 */
package observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty(
    private var value: Any?
) : ReadWriteProperty<Any?, Any?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
        value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value
        // No equality check is made, so setting the same value still reaches afterChange. If
        // beforeChange returns false, the value stays as it was and afterChange is skipped.
        if (beforeChange(property, oldValue, value)) {
            this.value = value
            afterChange(property, oldValue, value)
        }
    }

    abstract fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?)

    open fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean =
        true

    override fun toString(): String =
        "ObservableProperty(value=$value)"
}
