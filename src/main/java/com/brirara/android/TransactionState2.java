package com.brirara.android;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Plain serializable holder. headers is typed HashMap, which is Serializable; a Map field type
 * would not ensure that.
 */
class TransactionState2 implements Serializable {
    /**
     * The Integer fields use null for "not set", which is different from 0. Unboxing an unset
     * value into int throws NullPointerException.
     */
    private Integer retryCount;
    private Integer code;
    private Integer attempt;
    private String name;
    private String endpoint;
    private String reference;
    private String message;
    private String detail;
    private HashMap<String, String> headers;
    /**
     * Defaults to false until setCompleted is called.
     */
    private boolean completed;

    public TransactionState2() {
    }

    public Integer getRetryCount() {
        return retryCount;
    }
    public String getEndpoint() {
        return endpoint;
    }
    public HashMap<String, String> getHeaders() {
        return headers;
    }
    public String getName() {
        return name;
    }
    public Integer getCode() {
        return code;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }
    public void setCode(Integer code) {
        this.code = code;
    }
    public void setAttempt(Integer attempt) {
        this.attempt = attempt;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setDetail(String detail) {
        this.detail = detail;
    }
    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setReference(String reference) {
        this.reference = reference;
    }
    public void setHeaders(HashMap<String, String> headers) {
        // Stores the caller's map itself, so later changes made by the caller show through here.
        this.headers = headers;
    }
    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getReference() {
        return reference;
    }
    public Integer getAttempt() {
        return attempt;
    }
    public String getMessage() {
        return message;
    }
    public String getDetail() {
        return detail;
    }
    public boolean isCompleted() {
        return completed;
    }
}
