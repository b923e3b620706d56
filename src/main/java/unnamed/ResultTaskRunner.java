package unnamed;

public final class ResultTaskRunner extends cd2 {
  public final tx1 task;
  public final y80 collector;

  public ResultTaskRunner(String label, tx1 task, y80 collector) {
    super(label);
    this.task = task;
    this.collector = collector;
  }

  /**
   * Runs the task once. A failure becomes an sx1 with code 2 instead of propagating. Always
   * returns -1L.
   */
  @Override
  public final long a() {
    try {
      tx1 task = this.task;
      sx1 result;
      try {
        result = task.g();
      } catch (Throwable e) {
        result = new sx1(task, e, 2);
      }
      y80 collector = this.collector;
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
