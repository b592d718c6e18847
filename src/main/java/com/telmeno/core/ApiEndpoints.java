/*
 * Holds the relative request paths for the user coin API, all built under one shared base path.
 */
package com.telmeno.core;

/**
 * API端点常量定义
 */
public interface ApiEndpoints {
    
    /**
     * 用户金币相关API
     */
    interface UserCoinEndpoints {
        String basePath = "/api/userCoin";
        String userCoinInfoPath = basePath + "/getUserCoinInfo";
        String addNewPath = basePath + "/addNew";
        String subtractPath = basePath + "/subtract";
    }
}
