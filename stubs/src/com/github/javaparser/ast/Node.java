// Stand-in for an obfuscated JavaParser internal (outside code): the base class of the nodes of a
// parsed source tree. Only the type is named by the app's visitors.
package com.github.javaparser.ast;

public abstract class Node {
}
