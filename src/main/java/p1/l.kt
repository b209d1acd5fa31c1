package p1

import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.RequestManagerTreeNode

/**
 * The request manager tree node role app.support.suspend.ViewModelAction implements under its R8 name: k() gives
 * the descendants' request managers, which Glide reads through getDescendants().
 */
interface l : RequestManagerTreeNode {
    fun k(): MutableSet<Any>

    @Suppress("UNCHECKED_CAST")
    override fun getDescendants(): MutableSet<RequestManager> = k() as MutableSet<RequestManager>
}
