/*
 * A line comment node: its text is opened with a double slash and has no closing marker. Visitors
 * of both kinds are routed to their M overload. The copying methods run M on a new ma.b_2, and f0
 * returns the node itself.
 */
package app.comment;

import app.comment.b_2;
import com.github.javaparser.ast.Node;
import com.github.javaparser.o0_2;

import na.Y_2;
import na.x0_2;
import na.y_2;

public final class LineComment extends b_2 {
    public b_2 g0_3() {
        return (LineComment) new ma.b_2().M(this, (Object) null);
    }

    /**
     * An empty closing marker, because a line comment ends at the end of its line rather than at a
     * delimiter.
     */
    public String h0() {
        return "";
    }

    public String i0() {
        return "//";
    }

    public y_2 j0_3() {
        return Y_2.L;
    }

    public <R, A> R F(ma.d_2<R, A> genericVisitor, A a) {
        return genericVisitor.M(this, a);
    }

    public <A> void t(ma.j_2<A> voidVisitor, A a) {
        voidVisitor.M(this, a);
    }

    public LineComment(o0_2 range, String str) {
        super(range, str);
    }

    public LineComment(String str) {
        this((o0_2) null, str);
    }

    /**
     * The default form has a null range and the literal text "empty".
     */
    public LineComment() {
        this((o0_2) null, "empty");
    }

    public x0_2 O() {
        return Y_2.L;
    }

    /**
     * Returns this same instance, typed as LineComment.
     */
    public LineComment f0() {
        return this;
    }

    public Node I_3() {
        return (LineComment) new ma.b_2().M(this, (Object) null);
    }

    public Object clone() throws CloneNotSupportedException {
        return (LineComment) new ma.b_2().M(this, (Object) null);
    }
}
