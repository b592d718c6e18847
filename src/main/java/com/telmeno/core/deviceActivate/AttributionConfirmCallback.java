package com.telmeno.core.deviceActivate;

import com.telmeno.core.deviceActivate.callback.CustomAttributionController;

/**
 * The host's answer on an attribution: for the daily request (RetryAttributionListener) the
 * owner's bean is handled as a first attribution, for the first request the given bean as a
 * login attribution, each with the host's nature override.
 */
public final class AttributionConfirmCallback implements CustomAttributionController.ConfirmCallback {
    private final RetryAttributionListener retryListener;
    private final FirstAttributionListener firstListener;
    private final DeviceActivateBean bean;

    public AttributionConfirmCallback(RetryAttributionListener listener) {
        this.retryListener = listener;
        this.firstListener = null;
        this.bean = null;
    }

    public AttributionConfirmCallback(FirstAttributionListener listener, DeviceActivateBean bean) {
        this.retryListener = null;
        this.firstListener = listener;
        this.bean = bean;
    }

    @Override
    public void confirmResult(Boolean isNature) {
        if (retryListener != null) {
            DeviceActivateManagement management = retryListener.owner;
            DeviceActivateManagement.handleFirstAttribution(management, management.deviceActivateBean, isNature);
        } else {
            DeviceActivateManagement.handleLoginAttribution(firstListener.owner, bean, isNature);
        }
    }
}
