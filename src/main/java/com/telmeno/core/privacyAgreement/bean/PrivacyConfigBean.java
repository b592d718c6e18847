package com.telmeno.core.privacyAgreement.bean;

/** One entry of assets/privacyconfig.json: the app category it matches (categoryIn), the category named to the user and its text. */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
