/*
 * Holds comment nodes in a TreeSet ordered by the Node.j comparator. Iteration follows that order,
 * and nodes that compare equal under it are stored once.
 */
package app.comment;

import app.comment.b_2;
import com.github.javaparser.ast.Node;

import java.util.Collection;
import java.util.TreeSet;

public final class CommentSet {
    public final TreeSet<b_2> comments;

    public CommentSet() {
        this.comments = new TreeSet<>(Node.j);
    }

    public CommentSet(Collection<b_2> source) {
        this();
        this.comments.addAll(source);
    }
}
