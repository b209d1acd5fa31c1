package schedulers

/** Written from its caller (DelegatingCallback): [cores] event loops handed out round-robin by the counter [n]. */
class FixedSchedulerPool(@JvmField val cores: Int) {
    @JvmField
    val eventLoops: Array<PoolWorker> = Array(cores) { PoolWorker() }

    @JvmField
    var n: Long = 0L
}
