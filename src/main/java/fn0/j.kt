package fn0

/** What com.bumptech.glide.c.f() returns: a scheduler's worker, given the tasks it runs (common.dispatch.GenericHandler's operator role). */
interface j {
    fun add(task: Runnable)
}
