/*
 * Holds one named attribute with the reflected Method and gathering method used to obtain it, plus
 * the Value it ends up with. A Value carries a string, a list of strings, or a reason code saying
 * why there is no value. getRawValue gives the reason code precedence, then the list, then the
 * string.
 */
package com.brirara.android;

import java.lang.reflect.Method;
import java.util.List;

class Attribute {

    public static class Value
    {
        public enum NoValueReason
        {
            /**
             * Each reason maps to a short code, which getRawValue returns in place of a value.
             */
            MARKET_OR_REGIONAL_RESTRICTION("RE01"),
            NOT_SUPPORTED_BY_PLATFORM_VERSION("RE02"),
            PERMISSION_NOT_GRANTED("RE03"),
            VALUE_IS_NULL_OR_BLANK("RE04");

            private String code;

            NoValueReason(String code)
            {
                this.code = code;
            }
            public String getCode()
            {
                return code;
            }
        }

        private String stringValue;
        private List<String> list;
        private NoValueReason noValueReason;

        /**
         * Any non-List argument is cast to String, so other types throw ClassCastException. A null
         * argument takes the String branch and leaves hasValue false.
         */
        public Value(Object value)
        {
            if (value instanceof List) {
                this.list = (List<String>) value;
            } else {
                this.stringValue = (String) value;
            }
        }

        public Value(NoValueReason noValueReason)
        {
            this.noValueReason = noValueReason;
        }

        public String getStringValue()
        {
            return stringValue;
        }

        /**
         * Ignores noValueReason, so a Value built from a reason always reports false here.
         */
        public boolean hasValue()
        {
            return stringValue != null || list != null;
        }

        public Object getRawValue()
        {
            if (noValueReason != null) {
                return noValueReason.getCode();
            }
            Object value = this.list;
            if (this.list == null) {
                value = this.stringValue;
            }
            return value;
        }
    }

    public enum ReturnType {
        BOOLEAN,
        STRING,
        LIST
    }


    final String name;
    final Method method;
    final AttrGatheringMethod gatheringMethod;
    /**
     * Starts null and is not final, so other code in the package can fill it in later.
     */
    Value value;

    public Attribute(String name, AttrGatheringMethod gatheringMethod, Method method)
    {
        this.name = name;
        this.gatheringMethod = gatheringMethod;
        this.method = method;
    }

    public String getName()
    {
        return name;
    }

    public Value getValue()
    {
        return value;
    }
}
