package com.telmeno.core;

/** The user-info request callback the account code passes around; DispatchTask answers it through IUserInfoResultCallback. */
public interface UserInfoCallback extends IUserInfoResultCallback {
}
