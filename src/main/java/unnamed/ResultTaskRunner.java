package unnamed;

public final class ResultTaskRunner extends RunOnceTask {
  public final RoutePlan task;
  public final FastFallbackExchangeFinder collector;

  public ResultTaskRunner(String label, RoutePlan task, FastFallbackExchangeFinder collector) {
    super(label);
    this.task = task;
    this.collector = collector;
  }

  /**
   * Runs the task once. A failure becomes an ConnectResult with code 2 instead of propagating. Always
   * returns -1L.
   */
  @Override
  public final long a() {
    try {
      RoutePlan task = this.task;
      ConnectResult result;
      try {
        result = task.g();
      } catch (Throwable e) {
        result = new ConnectResult(task, e, 2);
      }
      FastFallbackExchangeFinder collector = this.collector;
      // The result is posted only while the collector still contains this task.
      if (collector.d.contains(task)) {
        collector.e.put(result);
      }
      return -1L;
    } catch (Throwable thrown) {
      // Anything thrown outside the task call, such as from put, is rethrown unchanged.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
