/*
 * A block comment node: its text is opened with slash-star and closed with star-slash. Visitors of
 * both kinds are routed to their F overload. g0_3, I_3 and clone each produce the result of
 * passing this node to the F overload of a new ma.b_2.
 */
package app.comment;

import app.comment.b_2;
import com.github.javaparser.ast.Node;
import com.github.javaparser.o0_2;

import na.Y_2;
import na.x0_2;
import na.y_2;

public final class BlockComment extends b_2 {
    public b_2 g0_3() {
        return (BlockComment) new ma.b_2().F(this, (Object) null);
    }

    public String h0() {
        return "*/";
    }

    public String i0() {
        return "/*";
    }

    public y_2 j0_3() {
        return Y_2.J;
    }

    /**
     * Block comments use the F overload, whereas JavadocComment uses h0 and LineComment uses M, so
     * each comment type reaches its own handler.
     */
    public <R, A> R F(ma.d_2<R, A> genericVisitor, A a) {
        return genericVisitor.F(this, a);
    }

    public <A> void t(ma.j_2<A> voidVisitor, A a) {
        voidVisitor.F(this, a);
    }

    public BlockComment(o0_2 range, String str) {
        super(range, str);
    }

    public BlockComment(String str) {
        this((o0_2) null, str);
    }

    /**
     * The no-argument form uses a null range and the literal text "empty".
     */
    public BlockComment() {
        this((o0_2) null, "empty");
    }

    public x0_2 O() {
        return Y_2.J;
    }

    public Node I_3() {
        return (BlockComment) new ma.b_2().F(this, (Object) null);
    }

    public Object clone() throws CloneNotSupportedException {
        return (BlockComment) new ma.b_2().F(this, (Object) null);
    }
}
