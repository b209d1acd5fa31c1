/*
 * Holds one lazily created object in the volatile value field, built from source under
 * double-checked locking. The three getters all share that one field, so whichever getter runs
 * first decides what the holder keeps. A second getter would then cast that same stored object.
 * getDiskCache builds a Glide disk LRU cache in the app's cache directory or falls back to an
 * adapter. getOrCreate runs a context constructor once. getConnectivityManager fetches the system
 * service.
 */
package app.imageloader

import android.content.Context
import android.net.ConnectivityManager
import app.di3.ContextConstructorRef
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter
import app.context.ApplicationHolder
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import java.io.File
import loader.DiskCacheFactory
import dagger.hilt.internal.Preconditions

class ImageManagerHolder(
    var source: Any?
) {

    @Volatile
    var value: Any? = null

    constructor() : this(null)

    fun getDiskCache(): DiskCache? {
        // اگر قبلاً محاسبه‌اش کرده‌ایم، همان را برگردان
        var cache = this.value as DiskCache?
        if (cache == null) {
            // Checking again inside the lock stops two threads that both saw null from each
            // building a cache.
            synchronized(this) {
                cache = this.value as DiskCache?
                if (cache == null) {
                    val factory = this.source as DiskCacheFactory
                    val ctx = (factory.application as ApplicationHolder).context
                    // A null cacheDir from the context skips straight to the fallback below.
                    val cacheDir = ctx.cacheDir?.let { File(it, "image_manager_disk_cache") }
                    // mkdirs returning false with no directory present means no disk cache can be
                    // created here.
                    if (cacheDir != null && (cacheDir.isDirectory || cacheDir.mkdirs())) {
                        cache = DiskLruCacheWrapper.create(cacheDir, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE.toLong())
                    }
                    // اگر ساخت دیسک کش ممکن نشد، از جایگزین پیش‌فرض استفاده کن
                    if (cache == null) {
                        cache = DiskCacheAdapter()
                    }
                    this.value = cache
                }
            }
        }
        return cache
    }

    fun getOrCreate(parent: Any?): Any? {
        // اگر قبلاً ساخته شده، همان را برگردان
        this.value?.let { return it }

        return synchronized(this) {
            (this.value) ?: run {
                // source is only cleared after value is set, so a thread reaching this point still
                // finds the constructor.
                val creator = this.source as ContextConstructorRef?
                val newValue = creator!!.invoke(parent as Context)
                this.value = newValue
                // سازنده دیگر لازم نیست
                this.source = null
                newValue
            }
        }
    }

    fun getConnectivityManager(): Any? {
        // اگر قبلاً محاسبه‌اش کرده‌ایم، همان را برگردان
        if (this.value == null) {
            synchronized(this) {
                if (this.value == null) {
                    val parent = this.source
                    val holder = parent as ApplicationHolder
                    val ctx = holder.context
                    val raw = ctx.getSystemService(Context.CONNECTIVITY_SERVICE)
                    val manager = raw as ConnectivityManager?
                    Preconditions.checkNotNull(manager, "Argument must not be null")
                    this.value = manager
                }
            }
        }
        return this.value
    }

}
