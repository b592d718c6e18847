// Stand-in for SmartRefreshLayout's CoordinatorLayoutListener (library not served): told whether
// the AppBarLayout above the refresh content is fully expanded and fully collapsed.
package com.scwang.smartrefresh.layout.listener;

public interface CoordinatorLayoutListener {
    void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore);
}
