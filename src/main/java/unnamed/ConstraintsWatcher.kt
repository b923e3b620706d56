package unnamed

suspend fun ConstraintsTracker.listen(spec: WorkSpec, listener: PairConsumer) {
    // only the controllers that apply to this spec are tracked
    val flows = controllers.filter { it.hasConstraint(spec) }.map { it.track(spec.constraints) }
    val combined = BranchingSuspendable(2)
    combined.value = flows.toList().toTypedArray()
    val distinct = FlowOps.distinctValues(combined)
    val collector = FlowTransformer(6)
    collector.listener = listener
    collector.spec = spec
    // This call suspends for as long as the combined flow keeps emitting.
    distinct.collect(collector)
}
