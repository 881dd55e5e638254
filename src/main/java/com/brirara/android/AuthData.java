/*
 * A plain settings holder for one authentication: screen colours, card and purchase data, the
 * endpoints to use and extra request headers. Nothing is checked or derived. Each setter stores
 * its argument and the matching getter returns that same reference, so a field that was never set
 * reads as null, or false for the flag.
 */
package com.brirara.android;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serializing works because every field type here (String, Integer, a HashMap of strings, boolean)
 * is itself serializable. A new field of another type would make serialization throw once it holds
 * a value.
 */
class AuthData implements Serializable {
    /**
     * The colours are boxed, so null can stand for "no colour given". A caller that unboxes an
     * unset colour into an int gets a NullPointerException.
     */
    private Integer actionBarTitleColor;
    private Integer primaryColor;
    private Integer statusBarColor;
    private String cardId;
    private String authUrl;
    private String purchaseInfo;
    private String supportedVersionsUrl;
    private String threeDSRequestorAppUrl;
    private HashMap<String, String> headers;
    /**
     * Defaults to false until setPaymentAuthentication is called.
     */
    private boolean paymentAuthentication;

    public AuthData() {
    }

    public Integer getActionBarTitleColor() {
        return actionBarTitleColor;
    }
    public String getAuthUrl() {
        return authUrl;
    }
    public HashMap<String, String> getHeaders() {
        return headers;
    }
    public String getCardId() {
        return cardId;
    }
    public Integer getPrimaryColor() {
        return primaryColor;
    }

    public void setActionBarTitleColor(Integer actionBarTitleColor) {
        this.actionBarTitleColor = actionBarTitleColor;
    }
    public void setPrimaryColor(Integer primaryColor) {
        this.primaryColor = primaryColor;
    }
    public void setStatusBarColor(Integer statusBarColor) {
        this.statusBarColor = statusBarColor;
    }
    public void setSupportedVersionsUrl(String supportedVersionsUrl) {
        this.supportedVersionsUrl = supportedVersionsUrl;
    }
    public void setThreeDSRequestorAppUrl(String threeDSRequestorAppUrl) {
        this.threeDSRequestorAppUrl = threeDSRequestorAppUrl;
    }
    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
    public void setPurchaseInfo(String purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }
    /**
     * Stores the caller's map itself, not a copy. Later changes to that map show up here and in
     * what getHeaders returns.
     */
    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }
    public void setPaymentAuthentication(boolean paymentAuthentication) {
        this.paymentAuthentication = paymentAuthentication;
    }

    public String getPurchaseInfo() {
        return purchaseInfo;
    }
    public Integer getStatusBarColor() {
        return statusBarColor;
    }
    public String getSupportedVersionsUrl() {
        return supportedVersionsUrl;
    }
    public String getThreeDSRequestorAppUrl() {
        return threeDSRequestorAppUrl;
    }
    public boolean isPaymentAuthentication() {
        return paymentAuthentication;
    }
}
