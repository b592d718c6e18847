package com.telmeno.core.adcore.core;

/** The host's extra request headers. */
public interface IGetRequestHeaderHandler {
}
