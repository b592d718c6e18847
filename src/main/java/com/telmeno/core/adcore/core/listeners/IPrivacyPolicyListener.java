package com.telmeno.core.adcore.core.listeners;

/** The host's listener for the privacy-policy step (set through SceneAdParams). */
public interface IPrivacyPolicyListener {
}
