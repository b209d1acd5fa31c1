package app.imageloader

import android.os.Handler
import android.os.Message
import com.bumptech.glide.load.engine.Resource

/**
 * The main-thread handler's callback of JsonValueWriter's recycler: message 1 carries a resource,
 * which is recycled here.
 */
class ResourceRecycleCallback(val kind: Int) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            (msg.obj as Resource<*>).recycle()
            return true
        }
        return false
    }
}
