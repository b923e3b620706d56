package unnamed

suspend fun ConstraintsTracker.listen(spec: WorkSpecEntry, listener: ConstraintsListener) {
    // only the controllers that apply to this spec are tracked
    val flows = controllers.filter { it.hasConstraint(spec) }.map { it.track(spec.constraints) }
    val combined = FlowSource(2)
    combined.inputs = flows.toList().toTypedArray()
    val distinct = FlowOps.distinctValues(combined)
    val collector = StateCollector(6)
    collector.listener = listener
    collector.spec = spec
    // This call suspends for as long as the combined flow keeps emitting.
    distinct.collect(collector)
}
