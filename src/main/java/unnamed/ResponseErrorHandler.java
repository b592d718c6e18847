/*
 * Volley error listener that packs seven error callbacks into one class. Each constructor fixes
 * kind (0 to 6) and stores two objects whose types depend on it, and onErrorResponse casts them
 * back by kind. Kind 0 logs a warning and forwards the error to a supplied error listener. Kinds 1
 * to 5 dump the request's method, URL, data, header string and error message to the verbose log,
 * then forward the error to the request's own mErrorListener when it has one. Kind 6 delegates to
 * AliSdkService.handleRequestError.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.net.GETNetRequest;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.base.net.proto.ProtobufNetRequest;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.statistics.StatisticsNetRequest;
import com.telmeno.core.support.commonsdk.aliapi.AliSdkService;

import java.util.Objects;

public final class ResponseErrorHandler implements Response.ErrorListener {
    // Selects which of the constructor variants this listener was built with
    public final int kind;
    /**
     * Holds a Response.Listener, a request or an AliSdkService, depending on kind; onErrorResponse
     * casts it, so its type must match the constructor that set kind.
     */
    public final Object first;
    /**
     * Holds the error listener for kind 0, the header string for kinds 1 to 5, and the
     * IAliCallback for kind 6.
     */
    public final Object second;


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (this.kind) {
            case 0:
                Response.Listener listener = (Response.Listener) this.first;
                Response.ErrorListener errorListener = (Response.ErrorListener) this.second;
                // When no error listener was supplied, nothing is logged or forwarded.
                if (errorListener != null) {
                    LogUtils.logw("xmscenesdk_USER", "queryWxUserInfo error : " + volleyError.getMessage());
                    errorListener.onErrorResponse(volleyError);
                    return;
                }
                return;
            case 1:
                GETNetRequest gETNetRequest = (GETNetRequest) this.first;
                String str = (String) this.second;
                // A null request fails here with NullPointerException, before any logging.
                Objects.requireNonNull(gETNetRequest);
                // When logging is off, the whole dump is skipped, but the error is still forwarded
                // below.
                if (LogUtils.isLogEnable()) {
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "拿到结果");
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "Method:" + gETNetRequest.mMethod);
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "RequestUrl:" + gETNetRequest.mRequestUrl);
                    // A null mRequestData is logged as an empty string instead of "null".
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "RequestData:" + (gETNetRequest.mRequestData != null ? gETNetRequest.mRequestData.toString() : ""));
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "hearerStr:" + str);
                    // A null error is logged with an empty message but is still passed unchanged
                    // to the listener below.
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "Response:" + (volleyError != null ? volleyError.getMessage() : ""));
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                }
                // mErrorListener is read when the error arrives, not at construction; with none
                // set, the error is dropped after logging.
                Response.ErrorListener errorListener2 = gETNetRequest.mErrorListener;
                if (errorListener2 != null) {
                    errorListener2.onErrorResponse(volleyError);
                    return;
                }
                return;
            case 2:
                NetRequest netRequest = (NetRequest) this.first;
                String str2 = (String) this.second;
                Objects.requireNonNull(netRequest);
                // Unlike kinds 1, 3 and 4, this dump has no isLogEnable check, so every line goes
                // to logv each time.
                LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                LogUtils.logv("xmscenesdk_NET_REQUEST", "拿到结果");
                LogUtils.logv("xmscenesdk_NET_REQUEST", "Method:" + netRequest.mMethod);
                LogUtils.logv("xmscenesdk_NET_REQUEST", "RequestUrl:" + netRequest.mRequestUrl);
                LogUtils.logv("xmscenesdk_NET_REQUEST", "RequestData:" + (netRequest.mRequestData != null ? netRequest.mRequestData.toString() : ""));
                LogUtils.logv("xmscenesdk_NET_REQUEST", "hearerStr:" + str2);
                LogUtils.logv("xmscenesdk_NET_REQUEST", "Response:" + (volleyError != null ? volleyError.getMessage() : ""));
                LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                Response.ErrorListener errorListener3 = netRequest.mErrorListener;
                if (errorListener3 != null) {
                    errorListener3.onErrorResponse(volleyError);
                    return;
                }
                return;
            case 3:
                SecurityNetRequest securityNetRequest = (SecurityNetRequest) this.first;
                String str3 = (String) this.second;
                Objects.requireNonNull(securityNetRequest);
                if (LogUtils.isLogEnable()) {
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "拿到结果");
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "Method:" + securityNetRequest.mMethod);
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "RequestUrl:" + securityNetRequest.mRequestUrl);
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "RequestData:" + (securityNetRequest.mRequestData != null ? securityNetRequest.mRequestData.toString() : ""));
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "hearerStr:" + str3);
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "Response:" + (volleyError != null ? volleyError.getMessage() : ""));
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                }
                Response.ErrorListener errorListener4 = securityNetRequest.mErrorListener;
                if (errorListener4 != null) {
                    errorListener4.onErrorResponse(volleyError);
                    return;
                }
                return;
            case 4:
                ProtobufNetRequest protobufNetRequest = (ProtobufNetRequest) this.first;
                String str4 = (String) this.second;
                Objects.requireNonNull(protobufNetRequest);
                if (LogUtils.isLogEnable()) {
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "拿到结果");
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "Method:" + protobufNetRequest.mMethod);
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "RequestUrl:" + protobufNetRequest.mRequestUrl);
                    // For protobuf requests, requestMessage is rendered to JSON text by JsonFormat
                    // in place of mRequestData.
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "RequestData:" + (protobufNetRequest.requestMessage != null ? JsonFormat.printToString(protobufNetRequest.requestMessage) : ""));
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "hearerStr:" + str4);
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "Response:" + (volleyError != null ? volleyError.getMessage() : ""));
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                }
                Response.ErrorListener errorListener5 = protobufNetRequest.mErrorListener;
                if (errorListener5 != null) {
                    errorListener5.onErrorResponse(volleyError);
                    return;
                }
                return;
            case 5:
                StatisticsNetRequest statisticsNetRequest = (StatisticsNetRequest) this.first;
                String str5 = (String) this.second;
                Objects.requireNonNull(statisticsNetRequest);
                // As with kind 2, these lines are logged without checking isLogEnable.
                LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                LogUtils.logv("xmscenesdk_NET_REQUEST", "拿到结果");
                LogUtils.logv("xmscenesdk_NET_REQUEST", "Method:" + statisticsNetRequest.mMethod);
                LogUtils.logv("xmscenesdk_NET_REQUEST", "RequestUrl:" + statisticsNetRequest.mRequestUrl);
                LogUtils.logv("xmscenesdk_NET_REQUEST", "RequestData:" + (statisticsNetRequest.mRequestData != null ? statisticsNetRequest.mRequestData.toString() : ""));
                LogUtils.logv("xmscenesdk_NET_REQUEST", "hearerStr:" + str5);
                LogUtils.logv("xmscenesdk_NET_REQUEST", "Response:" + (volleyError != null ? volleyError.getMessage() : ""));
                LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                Response.ErrorListener errorListener6 = statisticsNetRequest.mErrorListener;
                if (errorListener6 != null) {
                    errorListener6.onErrorResponse(volleyError);
                    return;
                }
                return;
            default:
                // Only the last constructor sets kind 6, so this branch serves it; the service,
                // callback and error are passed as they are to the static handler.
                AliSdkService.handleRequestError((AliSdkService) this.first, (IAliCallback) this.second, volleyError);
                return;
        }
    }

    public ResponseErrorHandler(Response.Listener listener, Response.ErrorListener errorListener) {
        this.kind = 0;
        this.first = listener;
        this.second = errorListener;
    }

    /**
     * Kinds 1 to 5 each take their own request type plus a header string; Java picks the overload,
     * and so the kind, from the argument's static type.
     */
    public ResponseErrorHandler(GETNetRequest request, String headerStr) {
        this.kind = 1;
        this.first = request;
        this.second = headerStr;
    }

    public ResponseErrorHandler(NetRequest request, String headerStr) {
        this.kind = 2;
        this.first = request;
        this.second = headerStr;
    }

    public ResponseErrorHandler(SecurityNetRequest request, String headerStr) {
        this.kind = 3;
        this.first = request;
        this.second = headerStr;
    }

    public ResponseErrorHandler(ProtobufNetRequest request, String headerStr) {
        this.kind = 4;
        this.first = request;
        this.second = headerStr;
    }

    public ResponseErrorHandler(StatisticsNetRequest request, String headerStr) {
        this.kind = 5;
        this.first = request;
        this.second = headerStr;
    }

    public ResponseErrorHandler(AliSdkService service, IAliCallback callback) {
        this.kind = 6;
        this.first = service;
        this.second = callback;
    }
}
