package com.telmeno.core.base.common.events;

/** EventBus event of the lucky-wheel page: 11 the wheel data request failed. */
public class WheelEvent {
    private final int what;

    public WheelEvent(int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }
}
