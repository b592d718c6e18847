package com.telmeno.core.support.functions.coin.bean;

/** The user's coin after adding or taking coin (the server's userCoin); actualCoin from userCoinDetail when the server sends it. */
public class OperateCoinInfo {
    private double actualCoin;

    public double getActualCoin() {
        return actualCoin;
    }

    public void setActualCoin(double actualCoin) {
        this.actualCoin = actualCoin;
    }
}
