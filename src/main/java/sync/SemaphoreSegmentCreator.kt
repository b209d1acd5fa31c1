/*
 * Builds a SemaphoreSegment from p1 as a Long, segment p2 and 0.
 */
package sync

object SemaphoreSegmentCreator : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return SemaphoreSegment((p1 as Number).toLong(), p2 as SemaphoreSegment?, 0)
    }

}
