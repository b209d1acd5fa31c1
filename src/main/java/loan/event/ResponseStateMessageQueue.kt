/*
 * An ArrayList of response messages that rejects duplicates and mirrors its first element in
 * headFlow, so observers see the current head. Every add goes through addIfAbsent, which sets the
 * head only when the list grows from empty. Removals work the head out again from what remains.
 */
package loan.event

import kotlinx.coroutines.flow.MutableStateFlow

class ResponseStateMessageQueue : ArrayList<ResponseStateMessage>() {
    
    val headFlow = MutableStateFlow<ResponseStateMessage?>(null)
    
    override fun remove(element: ResponseStateMessage): Boolean {
        val removed = super.remove(element)
        // After a removal, the head becomes the new first element, or null once the list is empty.
        if (removed) headFlow.value = if (super.size > 0) get(0) else null
        return removed
    }
    
    override fun removeAt(index: Int): ResponseStateMessage = try {
        super.removeAt(index).also {
            if (super.size > 0) headFlow.value = get(0)
            else headFlow.value = null
        }
    } catch (e: IndexOutOfBoundsException) {
        // An out-of-range index clears headFlow and returns a placeholder message instead of
        // throwing.
        headFlow.value = null
        // diagnostic details of the failed removal; the message must be present
        ResponseStateMessageQueue::class.simpleName
        e.message!!
        ResponseStateMessage(Response2("does nothing", CardListCategory.INSTANCE, NoneState.INSTANCE))
        
    }
    
    override fun add(element: ResponseStateMessage): Boolean = (addIfAbsent(element))
    
    override fun addAll(elements: Collection<ResponseStateMessage>): Boolean {
        for (response in elements) {
            addIfAbsent(response)
        }
        // Always reports true, even when every element was already present.
        return true
    }
    
    fun addIfAbsent(element: ResponseStateMessage): Boolean {
        if (contains(element)) return false
        val added = super.add(element)
        if (super.size == 1) headFlow.value = element
        return added
    }
    
    val isQueueEmpty: Boolean get() = super.size == 0
    
    override fun contains(element: ResponseStateMessage): Boolean {
        return super.contains(element)
    }
    
    override fun indexOf(element: ResponseStateMessage): Int {
        return super.indexOf(element)
    }
    
    override fun lastIndexOf(element: ResponseStateMessage): Int {
        return super.lastIndexOf(element)
    }
}
