/*
 * Lists the protocol versions this code accepts, each with its dotted string form, and supports
 * lookup and listing by that form.
 */
package com.brirara.android;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

enum MessageVersion implements ValueProvider {
    V2_1_0("2.1.0"),
    V2_2_0("2.2.0"),
    V2_3_0("2.3.0");
    
    private static final String DELIMITER = ",";
    private String stringRepresentation;

    @Override
    public String getValue() {
        return this.stringRepresentation;
    }

    MessageVersion(String stringRepresentation) {
        this.stringRepresentation = stringRepresentation;
    }

    public static List<String> getSupportedVersions() {
        ArrayList<String> list = new ArrayList<>();
        for (MessageVersion version : values()) {
            list.add(version.stringRepresentation);
        }
        return list;
    }

    /**
     * Joins in declaration order with commas and no trailing comma: "2.1.0,2.2.0,2.3.0".
     */
    public static String getSupportedVersionsString() {
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = getSupportedVersions().iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Needs an exact string match, so "2.2" or "2.2.0 " gives false.
     */
    public static boolean isSupported(String version) {
        return EnumHelper.findByValue(MessageVersion.class, version) != null;
    }
}
