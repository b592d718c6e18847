package com.telmeno.core.adcore.ad.listener;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;

/** Receives the result of a position-config request. */
public interface IPositionConfigListener {
    void onGetConfigSuccess(PositionConfigBean bean);

    void onGetConfigFail(int code, String message);
}
