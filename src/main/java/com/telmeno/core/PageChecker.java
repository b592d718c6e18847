package com.telmeno.core;

/** The host's launch-page check (a class named in SceneAdParams). */
public interface PageChecker<T> {
}
