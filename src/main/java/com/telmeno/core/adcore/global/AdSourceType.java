package com.telmeno.core.adcore.global;

/** The kind of source an ad came from (AdInfo.adSourceType); it has no constants. */
public enum AdSourceType {
}
