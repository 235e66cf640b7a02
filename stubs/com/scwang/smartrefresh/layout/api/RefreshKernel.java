// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshKernel (not served): handed to a header when it is attached.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
