/*
 * Routes a JSON response from a Volley request to a request manager's success callback, shaping
 * the payload by the kind fixed at construction. Kinds 0 and 1 reduce it to a status code. Kinds
 * 2, 3 and 6 build coin info from a nested userCoin string plus an optional detail object. Kinds
 * 4, 5 and any unlisted value pass on a JSON array, kind 7 parses user coin info, and kind 8 hands
 * over the whole object.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.telmeno.core.support.functions.coin.bean.OperateCoinInfo;
import com.telmeno.core.support.functions.coin.bean.UserCoinInfo;
import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.base.services.function.common.CommonResp;
import com.support.RequestManager2;

import java.util.Objects;

import org.json.JSONObject;

public final class CoinResponseListener implements Response.Listener {
    public final RequestManager2 target;
    public final CallBackListener listener;
    public final CallBackErrorListener errorListener;
    /**
     * Selects the payload shape in onResponse; values outside 0 to 8 fall to the default branch,
     * which behaves like kind 5.
     */
    public final int kind;

    public CoinResponseListener(RequestManager2 target, CallBackErrorListener errorListener, CallBackListener listener, int kind) {
        this.kind = kind;
        // The switch has only a default branch, so every kind stores the same three references.
        switch (kind) {
            default:
                this.target = target;
                this.errorListener = errorListener;
                this.listener = listener;
        }
    }

    /**
     * Every branch casts the response to an org.json JSONObject, so a response of any other type
     * throws ClassCastException before a callback runs.
     */
    @Override public final void onResponse(Object response) {
        switch (kind) {
            case 0:
                {
                    RequestManager2 mTarget = target;
                    CallBackListener mListener = listener;
                    JSONObject data = (JSONObject) response;
                    // Fails fast with NullPointerException when the manager is absent, before
                    // anything is notified.
                    Objects.requireNonNull(mTarget);
                    // optInt falls back to -2 when withdrawStatus is missing or not convertible to
                    // a number, so an empty object {} yields a CommonResp with status -2 and an
                    // empty message.
                    mTarget.notifySuccess(new CommonResp(data.optInt("withdrawStatus", -2), ""), mListener);
                }
                break;
            case 1:
                {
                    RequestManager2 mTarget = target;
                    CallBackListener mListener = listener;
                    JSONObject data = (JSONObject) response;
                    Objects.requireNonNull(mTarget);
                    // Same handling as kind 0.
                    mTarget.notifySuccess(new CommonResp(data.optInt("withdrawStatus", -2), ""), mListener);
                }
                break;
            case 2:
                {
                    RequestManager2 mTarget = target;
                    CallBackListener mListener = listener;
                    JSONObject data = (JSONObject) response;
                    Objects.requireNonNull(mTarget);
                    // userCoin arrives as a JSON string, which fastjson maps onto OperateCoinInfo;
                    // the parsed object is dereferenced below only when userCoinDetail exists.
                    OperateCoinInfo operateCoinInfo = JSON.parseObject(data.optString("userCoin"), OperateCoinInfo.class);
                    JSONObject userCoinDetail = data.optJSONObject("userCoinDetail");
                    // Without userCoinDetail, actualCoin keeps whatever was parsed; when the
                    // detail exists but lacks actualCoin, -1.0 is stored.
                    if(userCoinDetail != null){
                        operateCoinInfo.setActualCoin(userCoinDetail.optDouble("actualCoin", -1.0));
                    }
                    mTarget.notifySuccess(operateCoinInfo, mListener);
                }
                break;
            case 3:
                {
                    RequestManager2 mTarget = target;
                    CallBackListener mListener = listener;
                    JSONObject data = (JSONObject) response;
                    Objects.requireNonNull(mTarget);
                    // Same steps as kind 2.
                    OperateCoinInfo operateCoinInfo = JSON.parseObject(data.optString("userCoin"), OperateCoinInfo.class);
                    JSONObject userCoinDetail = data.optJSONObject("userCoinDetail");
                    if(userCoinDetail != null){
                        operateCoinInfo.setActualCoin(userCoinDetail.optDouble("actualCoin", -1.0));
                    }
                    mTarget.notifySuccess(operateCoinInfo, mListener);
                }
                break;
            case 4:
                {
                    RequestManager2 mTarget = target;
                    CallBackListener mListener = listener;
                    JSONObject data = (JSONObject) response;
                    Objects.requireNonNull(mTarget);
                    // optJSONArray gives null when coinDetailList is missing or not an array, and
                    // that null is passed to the callback unchanged.
                    mTarget.notifySuccess(data.optJSONArray("coinDetailList"), mListener);
                }
                break;
            case 5:
                {
                    RequestManager2 mTarget = target;
                    CallBackListener mListener = listener;
                    JSONObject data = (JSONObject) response;
                    Objects.requireNonNull(mTarget);
                    // Null when pointsWithdrawList is absent, as with kind 4.
                    mTarget.notifySuccess(data.optJSONArray("pointsWithdrawList"), mListener);
                }
                break;
            case 6:
                {
                    RequestManager2 mTarget = target;
                    CallBackListener mListener = listener;
                    JSONObject data = (JSONObject) response;
                    Objects.requireNonNull(mTarget);
                    // Same steps as kind 2.
                    OperateCoinInfo operateCoinInfo = JSON.parseObject(data.optString("userCoin"), OperateCoinInfo.class);
                    JSONObject userCoinDetail = data.optJSONObject("userCoinDetail");
                    if(userCoinDetail != null){
                        operateCoinInfo.setActualCoin(userCoinDetail.optDouble("actualCoin", -1.0));
                    }
                    mTarget.notifySuccess(operateCoinInfo, mListener);
                }
                break;
            case 7:
                {
                    RequestManager2 mTarget = target;
                    CallBackListener mListener = listener;
                    JSONObject data = (JSONObject) response;
                    Objects.requireNonNull(mTarget);
                    // Parses the same userCoin string as kinds 2, 3 and 6, but into UserCoinInfo
                    // and with no actualCoin step.
                    UserCoinInfo userCoinInfo = JSON.parseObject(data.optString("userCoin"), UserCoinInfo.class);
                    mTarget.notifySuccess(userCoinInfo, mListener);
                }
                break;
            case 8:
                // Passes the raw object straight through, without the null check the other
                // branches make.
                target.notifySuccess((JSONObject) response, listener);
                break;
            default:
                {
                    RequestManager2 mTarget = target;
                    CallBackListener mListener = listener;
                    JSONObject data = (JSONObject) response;
                    Objects.requireNonNull(mTarget);
                    // Unlisted kinds read pointsWithdrawList, the same as kind 5.
                    mTarget.notifySuccess(data.optJSONArray("pointsWithdrawList"), mListener);
                }
                break;
        }
    }
}
