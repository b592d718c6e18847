package com.telmeno.core.adcore.core;

/** The host's extra reward parameters. */
public interface IExtraRewardParamCreator {
}
