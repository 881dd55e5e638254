/*
 * A Javadoc comment node: its text is opened with slash-star-star and closed with star-slash.
 * Visitors of both kinds are routed to their h0 overload. g0_3, I_3 and clone each return the
 * result of passing this node to h0 on a new ma.b_2.
 */
package app.comment;

import app.comment.b_2;
import com.github.javaparser.ast.Node;
import com.github.javaparser.o0_2;

import na.Y_2;
import na.x0_2;
import na.y_2;

public final class JavadocComment extends b_2 {
    public b_2 g0_3() {
        return (JavadocComment) new ma.b_2().h0(this, (Object) null);
    }

    public String h0() {
        return "*/";
    }

    public String i0() {
        return "/**";
    }

    public y_2 j0_3() {
        return Y_2.K;
    }

    public <R, A> R F(ma.d_2<R, A> genericVisitor, A a) {
        // This uses the h0 overload rather than F, which BlockComment takes, so the shared closing
        // marker does not merge the two types for visitors.
        return genericVisitor.h0(this, a);
    }

    public <A> void t(ma.j_2<A> voidVisitor, A a) {
        voidVisitor.h0(this, a);
    }

    public JavadocComment(o0_2 range, String str) {
        super(range, str);
    }

    public JavadocComment(String str) {
        this((o0_2) null, str);
    }

    /**
     * The default form has a null range and the literal text "empty".
     */
    public JavadocComment() {
        this((o0_2) null, "empty");
    }

    public x0_2 O() {
        return Y_2.K;
    }

    public Node I_3() {
        return (JavadocComment) new ma.b_2().h0(this, (Object) null);
    }

    public Object clone() throws CloneNotSupportedException {
        return (JavadocComment) new ma.b_2().h0(this, (Object) null);
    }
}
