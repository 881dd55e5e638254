/*
 * Moves one authentication response between JSON and code. When parsed with Gson, keys missing
 * from the message leave their fields null. The accessors store and return values unchanged, with
 * no validation or conversion.
 */
package com.brirara.android;

import java.util.List;

import org.emvco.threeds.core.MessageExtension;

import com.google.gson.annotations.SerializedName;

/**
 * Mutable holder for an authentication response. Each field is bound to the JSON key named in its
 * SerializedName annotation, and those keys must match the message exactly, not the field names.
 */
class AuthenticationResponse {

    @SerializedName("threeDSServerTransID")
    private String threeDSServerTransID;
    @SerializedName("acsTransID")
    private String acsTransID;
    @SerializedName("messageType")
    private String messageType;
    @SerializedName("messageVersion")
    private String messageVersion;
    @SerializedName("transStatus")
    private String transStatus;
    @SerializedName("acsSignedContent")
    private String acsSignedContent;
    @SerializedName("acsReferenceNumber")
    private String acsReferenceNumber;
    /**
     * The JSON key is singular while the field is a list, so this key is expected to hold an array
     * of MessageExtension objects.
     */
    @SerializedName("messageExtension")
    private List<MessageExtension> messageExtensions;

    /**
     * Gives Gson a no-argument constructor to call. Every field starts null.
     */
    public AuthenticationResponse() {}

    public String getAcsReferenceNumber()
    {
        return acsReferenceNumber;
    }

    public String getAcsSignedContent()
    {
        return acsSignedContent;
    }

    public String getAcsTransID()
    {
        return acsTransID;
    }

    /**
     * Returns the held list itself, so changes made by a caller show up in this object.
     */
    public List<MessageExtension> getMessageExtensions()
    {
        return messageExtensions;
    }

    public String getMessageType()
    {
        return messageType;
    }

    public String getMessageVersion()
    {
        return messageVersion;
    }

    public String getThreeDSServerTransID()
    {
        return threeDSServerTransID;
    }

    public String getTransStatus()
    {
        return transStatus;
    }

    public void setAcsReferenceNumber(String acsReferenceNumber)
    {
        this.acsReferenceNumber = acsReferenceNumber;
    }

    public void setAcsSignedContent(String acsSignedContent)
    {
        this.acsSignedContent = acsSignedContent;
    }

    public void setAcsTransID(String acsTransID)
    {
        this.acsTransID = acsTransID;
    }

    /**
     * Stores the given reference as is. A null value means no extensions.
     */
    public void setMessageExtensions(List<MessageExtension> messageExtensions)
    {
        this.messageExtensions = messageExtensions;
    }

    public void setMessageType(String messageType)
    {
        this.messageType = messageType;
    }

    public void setMessageVersion(String messageVersion)
    {
        this.messageVersion = messageVersion;
    }

    public void setThreeDSServerTransID(String threeDSServerTransID)
    {
        this.threeDSServerTransID = threeDSServerTransID;
    }

    public void setTransStatus(String transStatus)
    {
        this.transStatus = transStatus;
    }

}
