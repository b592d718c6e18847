package com.telmeno.core.adcore.logout;

/** The host's hint shown before account logout (a class named in SceneAdParams). */
public interface IBeforeLogoutHint {
}
