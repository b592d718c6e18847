package com.telmeno.core.base.services;

import org.json.JSONObject;

/** SMS code sending and login with the code. */
public interface ISmsVerifyService {
    interface Callback {
        void onResult(boolean success, String code, String msg, JSONObject data);
    }
}
