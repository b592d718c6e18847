package com.telmeno.core.base.web;

/** Answers a web page's JS call with a JSON string (DefaultWxLoginListener, ResponseHandler2). */
public interface CompletionHandlerWrapper {
    void complete(String result);
}
