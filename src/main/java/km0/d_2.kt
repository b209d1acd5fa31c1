package km0

/** A table entry io.sentry.c.p keeps: an id and its name. */
class d_2(@JvmField val id: Int, @JvmField val name: String?)
