// Stand-in for an obfuscated JavaParser internal (outside code): a token of parsed source, with its text.
package com.github.javaparser;

public class JavaToken {
    public final String text;

    public JavaToken(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
