// Stand-in for the in-house city-picker module's sticky letter-header decoration of the city list (not served).
package com.hanchao.citypicker;

import androidx.recyclerview.widget.RecyclerView;

public class SuspensionItemDecoration extends RecyclerView.ItemDecoration {
}
