package unnamed;

/**
 * The click callback class the data-binding compiler generates (generated.callback.OnClickListener):
 * hands a click on to the binding with the id of the view's callback.
 */
public final class NewsClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public NewsClickListener(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
  }
}
