/*
 * Wraps one MessagingClientEvent in the final field a; class initialisation sets b to 0 and builds
 * an instance from a new a_3, whose event is still null.
 */
package Pd;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class a_2 {
    public static final int b;
    public final MessagingClientEvent a;

    static {
        b = 0;
        new a_2(new a_3().a);
    }

    public a_2(MessagingClientEvent event) {
        this.a = event;
    }

    public static final class a_3 {
        public MessagingClientEvent a = null;
    }
}
