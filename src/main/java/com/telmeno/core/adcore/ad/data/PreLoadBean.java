package com.telmeno.core.adcore.ad.data;

/** The preload config answer (PositionConfigController.loadPreLoadConfig); handed on whole, no field read. */
public class PreLoadBean {
}
