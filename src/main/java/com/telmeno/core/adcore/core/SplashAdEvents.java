package com.telmeno.core.adcore.core;

/** The host's handler of the splash steps. */
public interface SplashAdEvents<T> {
}
