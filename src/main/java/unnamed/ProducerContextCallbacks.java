/*
 * Callbacks for changes to cancellation, intermediate-result expectation, prefetch and priority.
 */
package unnamed;

public abstract interface ProducerContextCallbacks
{
  public abstract void onCancellationRequested();
  
  public abstract void onIsIntermediateResultExpectedChanged();
  
  public abstract void onIsPrefetchChanged();
  
  public abstract void onPriorityChanged();
}
