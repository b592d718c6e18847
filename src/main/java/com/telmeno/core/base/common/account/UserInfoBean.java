package com.telmeno.core.base.common.account;

/**
 * The SDK account's user info, parsed by fastjson from the user-info answer and handed to the
 * user-info callbacks; its callers read no field of it yet.
 */
public class UserInfoBean {
}
