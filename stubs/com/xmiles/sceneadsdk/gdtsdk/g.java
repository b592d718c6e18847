// Stand-in for the xmiles GDT adapter's server-to-server bidding loader (com.xmiles.sceneadsdk.gdtsdk.g):
// keeps the S2S answer it is given; no GDT network is reached, so nothing is shown.
package com.xmiles.sceneadsdk.gdtsdk;

public class g {
    /** Set once the bidding request has timed out; a late answer is then ignored. */
    public volatile boolean isTimeOut;
    /** The ad markup / token of the S2S answer. */
    public String a;
    public double price;
    public String winNoticeUrls;
    public String lossNoticeUrls;

    public void loadAfterInitS2S(String adm, double price, String winNoticeUrls, String lossNoticeUrls) {
        this.a = adm;
        this.price = price;
        this.winNoticeUrls = winNoticeUrls;
        this.lossNoticeUrls = lossNoticeUrls;
    }

    /** The failure of the S2S bid ("code-desc"), set by loadFailStat; the loader then shows nothing. */
    public String failMessage;

    public void loadFailStat(String message) {
        this.failMessage = message;
    }
}
