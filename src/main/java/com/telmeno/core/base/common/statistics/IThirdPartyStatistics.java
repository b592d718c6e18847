package com.telmeno.core.base.common.statistics;

/** The host's third-party statistics (a class named in SceneAdParams). */
public interface IThirdPartyStatistics {
}
