package com.telmeno.core.support.functions.coin.bean;

/** The user's coin info as the server sends it (userCoin), handed to the app's CallBackListener as is. */
public class UserCoinInfo {
}
