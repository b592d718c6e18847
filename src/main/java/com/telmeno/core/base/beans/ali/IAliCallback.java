package com.telmeno.core.base.beans.ali;

/** Result of an Alipay bind or login request. */
public interface IAliCallback {
    void onFailure(String msg);

    /** The Alipay account was bound to the SDK user. */
    void onLoginSuccessful(AliLoginResult result);

    /** Binding the Alipay account at the SDK server failed. */
    void onLoginFailure(String msg);
}
