/*
 * Implements Fresco's systrace hook with all four methods doing nothing: isTracing reports false
 * and beginSectionWithArgs returns the library's shared no-op args builder.
 */
package unnamed;

import com.facebook.imagepipeline.systrace.FrescoSystrace;

/**
 * An {@link Systrace.TraceListener} which does nothing.
 */
public class NoOpTracer implements FrescoSystrace.Systrace {
  @Override
  public FrescoSystrace.ArgsBuilder beginSectionWithArgs(String name) {
    return FrescoSystrace.NO_OP_ARGS_BUILDER;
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
