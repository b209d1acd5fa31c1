package app.upstream

/** A value as it comes from upstream, before a ResponseMapper maps it (MappingCollector mode 16). */
class UpstreamState(val value: Any?)
