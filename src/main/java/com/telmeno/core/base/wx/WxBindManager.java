package com.telmeno.core.base.wx;

/** Binds WeChat user info to the current account; ResponseDispatcher (kind 4) marks a successful bind. */
public final class WxBindManager {
    /** Set once the server answered the bind with code 0. */
    public boolean bound;
}
