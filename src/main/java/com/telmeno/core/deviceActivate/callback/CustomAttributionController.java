package com.telmeno.core.deviceActivate.callback;

/** The host's own attribution decision (set through SceneAdParams). */
public interface CustomAttributionController {
}
