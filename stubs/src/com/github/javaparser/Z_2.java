// Stand-in for an obfuscated JavaParser internal (outside code): a problem found while parsing, with its message.
package com.github.javaparser;

public class Z_2 {
    public final String message;

    public Z_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
