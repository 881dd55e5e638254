/*
 * Lists the message kinds, each with the four-character code carried in a response's messageType
 * field.
 */
package com.brirara.android;

enum MessageType implements ValueProvider {
    A_REQ("AReq"),
    A_RES("ARes"),
    C_REQ("CReq"),
    C_RES("CRes"),
    P_REQ("PReq"),
    P_RES("PRes"),
    R_REQ("RReq"),
    R_RES("RRes"),
    ERROR("Erro");
    
    private final String value;

    @Override
    public String getValue() {
        return this.value;
    }

    MessageType(String value) {
        this.value = value;
    }
}
