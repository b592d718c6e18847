package com.telmeno.core.adcore.global;

/** The kind of source an ad came from (AdInfo.adSourceType); the first commit names no kinds. */
public enum AdSourceType {
}
