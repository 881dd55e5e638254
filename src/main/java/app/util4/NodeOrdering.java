package app.util4;

import com.github.javaparser.ast.Node;

import declarations.ClassOrInterfaceDeclaration;
import declarations.ConstructorDeclaration;
import declarations.EnumDeclaration;
import declarations.TypeDeclaration;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

/**
 * Utility methods to sort nodes.
 */
public final class NodeOrdering {

    /**
     * Compares node a and node b and returns a negative number if a must appear before b, a positive number when it must appear after b,
     * zero when no ordering is defined.
     */
    public static int compareNodes(Node a, Node b, boolean aAndBAreDirectlyContainedInSameType) {
        // Nodes whose q() is true sort before those where it is false.
        if (a.q() && !b.q()) {
            return -1;
        }
        if (!a.q() && b.q()) {
            return 1;
        }
        // When neither has q() true they compare equal, so the stable sort in sortNodes keeps
        // their order.
        if (!a.q() && !b.q()) {
            // None has a position, we cannot compare by position
            return 0;
        } else {
            int o;
            // Anchor comparison reads each anchor's a_5; Optional.get throws
            // NoSuchElementException if either is null.
            if (aAndBAreDirectlyContainedInSameType) {
                // Compare the begin positions of the sort anchors: line first, then column
                o = Integer.signum(Optional.ofNullable(getSortAnchor(a).a_5).get().a.a - Optional.ofNullable(getSortAnchor(b).a_5).get().a.a);
                if (o != 0) {
                    return o;
                }
                o = Integer.signum(Optional.ofNullable(getSortAnchor(a).a_5).get().a.b - Optional.ofNullable(getSortAnchor(b).a_5).get().a.b);
                return o;
            } else {
                // Other nodes compare the a part of e() first and fall back to the b part only on
                // a tie.
                o = Integer.signum(a.e().get().a - b.e().get().a);
                if (o != 0) {
                    return o;
                } else {
                    return Integer.signum(a.e().get().b - b.e().get().b);
                }
            }
        }
    }

    /**
     * A declaration anchors on its earliest modifier whose q() is true, ordered by e(). Without
     * one, a class, interface, enum or constructor anchors on its name. Any other node is its
     * own anchor.
     */
    public static Node getSortAnchor(Node n) {
        if (n instanceof ClassOrInterfaceDeclaration) {
            TypeDeclaration classOrInterfaceDeclaration = (TypeDeclaration) n;
            // Anchor on the earliest modifier; without one, on the declaration's name
            Node anchor = classOrInterfaceDeclaration.modifiers.stream().filter(modifier -> modifier.q()).min(Comparator.comparing(modifier -> modifier.e().get())).orElse(null);
            if (anchor == null) {
                return classOrInterfaceDeclaration.name;
            }
            return anchor;
        } else if (n instanceof EnumDeclaration) {
            EnumDeclaration enumDeclaration = (EnumDeclaration) n;
            Node anchor = enumDeclaration.modifiers.stream().filter(modifier -> modifier.q()).min(Comparator.comparing(modifier -> modifier.e().get())).orElse(null);
            if (anchor == null) {
                return enumDeclaration.name;
            }
            return anchor;
        } else if (n instanceof ConstructorDeclaration) {
            ConstructorDeclaration constructorDeclaration = (ConstructorDeclaration) n;
            Node anchor = constructorDeclaration.modifiers.stream().filter(modifier -> modifier.q()).min(Comparator.comparing(modifier -> modifier.e().get())).orElse(null);
            if (anchor == null) {
                return constructorDeclaration.name;
            }
            return anchor;
        } else {
            return n;
        }
    }

    /**
     * List.sort is stable, so nodes comparing equal keep their current order.
     */
    public static void sortNodes(List nodes) {
        nodes.sort(new NodeComparator());
    }

    private NodeOrdering() {
    }
}
