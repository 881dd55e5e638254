/*
 * Small lookups over protocol enums: mapping a raw value back to its constant, and checking
 * membership in fixed sets of final message types and authentication statuses.
 */
package com.brirara.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class EnumHelper {
    private static final List<TransactionStatus> authenticationStatuses = new ArrayList<>(Arrays.asList(TransactionStatus.AUTHENTICATED, TransactionStatus.NOT_AUTHENTICATED));
    private static final List<MessageType> finalMessageTypes = new ArrayList<>(Arrays.asList(MessageType.C_RES, MessageType.ERROR));

    /**
     * Scans the constants in order and compares each getValue() with equals, so the value's type
     * must match (a String never equals an Integer). Returns null when nothing matches.
     */
    public static <E extends Enum<E> & ValueProvider> E findByValue(Class<E> provider, Object value) {
        for (E e : provider.getEnumConstants()) {
            if (e.getValue().equals(value)) {
                return e;
            }
        }

        return null;
    }

    public static boolean isFinalMessageType(MessageType messageType) {
        return finalMessageTypes.contains(messageType);
    }

    public static boolean isAuthenticationStatus(TransactionStatus status) {
        return authenticationStatuses.contains(status);
    }
}
