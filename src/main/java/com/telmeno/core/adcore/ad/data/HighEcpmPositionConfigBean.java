package com.telmeno.core.adcore.ad.data;

import java.util.List;

/** The high-ecpm config of the SDK server: the high-price pools, their error pools and the bottom pools. */
public class HighEcpmPositionConfigBean {
    public List<HighEcpmPositionConfigItem> poolConfigs;
    public List<HighEcpmPositionConfigItem> errorPoolConfigs;
    public List<HighEcpmPositionConfigItem> bottomAdPoolConfigs;
    public List<HighEcpmPositionConfigItem> errorBottomAdPoolConfigs;

    /** One pool: a position config whose pool id stands for its position ids. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
    }
}
