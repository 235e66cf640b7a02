/*
 * Static factory that wraps a view in a ViewWrapperImpl; @CheckResult flags callers that ignore
 * the returned wrapper.
 */
package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public abstract class ViewWrapper extends BaseViewWrapper {
    @CheckResult
    @NonNull
    public static ViewWrapper create(@NonNull View view) {
        return new ViewWrapperImpl(view);
    }
}
