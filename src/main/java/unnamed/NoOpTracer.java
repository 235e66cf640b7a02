package unnamed;

/**
 * An {@link Systrace.TraceListener} which does nothing.
 */
public class NoOpTracer implements Systrace.TraceListener {
  @Override
  public Systrace.SectionHandle beginSectionWithArgs(String name) {
    // Returns the shared Systrace.NO_OP_SECTION rather than null.
    return Systrace.NO_OP_SECTION;
  }

  @Override
  public void beginSection(String name) {
    // No-op
  }

  @Override
  public void endSection() {
    // No-op
  }

  @Override
  public boolean isTracing() {
    return false;
  }
}
