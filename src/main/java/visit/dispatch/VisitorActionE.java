/*
 * Wraps a CouponAction visitor and one fixed argument as a Consumer in which an int kind, chosen
 * at construction, decides how each received node is dispatched. accept casts the node to the type
 * tied to that kind. It then either calls a visit overload selected by that static type, or calls
 * the node's accept to let it choose. Unlike the other dispatch classes here, no branch walks a
 * NodeList; each call makes one dispatch.
 */
package visit.dispatch;

import ast.NodeHolder;

import body.AnnotationNode;
import body.ClassOrInterfaceNode;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.type.d_2;
import com.github.javaparser.ast.type.g_2;

import app.comment.Comment;

import expr.ArrayTypeNode;
import expr.NameNode;
import expr.ThrowsNode;

import stmt.LabelNode;

import java.util.function.Consumer;

// Hands each node to the visitor in the way selected by kind.
public final class VisitorActionE implements Consumer {

  /**
   * Values 0 to 23 have branches; 24 and anything else, negatives too, treat the node as a
   * Comment.
   */
  public final int kind;
  public final CouponAction visitor;
  /**
   * Handed to the visitor with each node and never read or changed here.
   */
  public final Object arg;

  public VisitorActionE(CouponAction visitor, Object arg, int kind) {
    this.kind = kind;
    this.visitor = visitor;
    this.arg = arg;
  }

  /**
   * The cast fails with ClassCastException when the node does not match the type for kind.
   */
  @Override
  public final void accept(Object node) {
    switch (kind) {
      case 0: {
        Modifier class_ = (Modifier) node;
        visitor.visit(class_, arg);
        break;
      }
      case 1: {
        // Kinds 4, 5, 7, 11 to 17, 19, 20 and the default all send a Comment through this path.
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 2: {
        Visitable class_ = (LabelNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 3: {
        g_2 class_ = (g_2) node;
        visitor.visit(class_, arg);
        break;
      }
      case 4: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 5: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 6: {
        // NodeHolder is passed to a visit overload rather than its own accept.
        NodeHolder class_ = (NodeHolder) node;
        visitor.visit(class_, arg);
        break;
      }
      case 7: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 8: {
        // Kind 10 duplicates this AnnotationNode accept path.
        Visitable class_ = (AnnotationNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 9: {
        Visitable class_ = (ArrayTypeNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 10: {
        Visitable class_ = (AnnotationNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 11: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 12: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 13: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 14: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 15: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 16: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 17: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 18: {
        Visitable class_ = (NameNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 19: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 20: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 21: {
        ThrowsNode class_ = (ThrowsNode) node;
        visitor.visit(class_, arg);
        break;
      }
      case 22: {
        // d_2 is dispatched through its own accept, so the visitor method it calls is chosen by
        // d_2.
        Visitable class_ = (d_2) node;
        class_.accept(visitor, arg);
        break;
      }
      case 23: {
        ClassOrInterfaceNode class_ = (ClassOrInterfaceNode) node;
        visitor.visit(class_, arg);
        break;
      }
      // As the last branch it needs no break, and it absorbs kind 24 and every out-of-range value.
      default: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
      }
    }
  }
}
