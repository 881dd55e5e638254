/*
 * Adapts NodeOrdering.compareNodes to the raw Comparator interface so lists of Node can be sorted;
 * any argument that is not a Node causes a ClassCastException.
 */
package app.util4;

import com.github.javaparser.ast.Node;

import java.util.Comparator;

public final class NodeComparator implements Comparator {

    /**
     * Always false from the only constructor, so compareNodes orders by each node's own e() values
     * instead of sort anchors.
     */
    public final boolean preferAnnotationOrder;

    public NodeComparator() {
        preferAnnotationOrder = false;
    }

    @Override
    public final int compare(Object a, Object b) {
        return NodeOrdering.compareNodes((Node) a, (Node) b, this.preferAnnotationOrder);
    }
}
