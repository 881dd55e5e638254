/*
 * Wraps a CouponAction visitor and a fixed argument as a Consumer for forEach. An int kind chosen
 * at construction decides how each node is handled. accept casts the node to the type bound to
 * that kind. It then either calls the visitor's visit overload for that static type, or calls the
 * node's own accept so the node picks the visitor method.
 */
package visit.dispatch;

import body.AnnotationNode;
import body.ClassOrInterfaceNode;
import body.FieldNode;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.stmt.SwitchEntry;
import com.github.javaparser.ast.type.b_2;
import com.github.javaparser.ast.type.e_2;
import com.github.javaparser.ast.type.g_2;

import app.comment.Comment;

import expr.ArrayTypeNode;
import expr.NameNode;

import java.util.function.Consumer;

// Hands each node to the visitor in the way selected by kind.
public final class VisitorActionA implements Consumer {

  /**
   * Picks the branch in accept. Any value without its own case, negatives included, falls to the
   * AnnotationNode default.
   */
  public final int kind;
  public final CouponAction visitor;
  /**
   * Passed unchanged with every node, so all nodes handled by one instance see the same object.
   */
  public final Object arg;

  /**
   * Takes kind last, after visitor and arg, which differs from the field order.
   */
  public VisitorActionA(CouponAction visitor, Object arg, int kind) {
    this.kind = kind;
    this.visitor = visitor;
    this.arg = arg;
  }

  /**
   * A node of the wrong type throws ClassCastException. A null node passes the cast, and on the
   * accept branches it then throws NullPointerException.
   */
  @Override
  public final void accept(Object node) {
    switch (kind) {
      case 0: {
        // The cast's static type selects the visit overload at compile time.
        ClassOrInterfaceNode class_ = (ClassOrInterfaceNode) node;
        visitor.visit(class_, arg);
        break;
      }
      case 1: {
        // Kinds 6, 7, 11, 13, 14, 15, 17, 20, 21 and 24 run this same Comment path.
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 2: {
        b_2 class_ = (b_2) node;
        visitor.visit(class_, arg);
        break;
      }
      case 3: {
        Modifier class_ = (Modifier) node;
        visitor.visit(class_, arg);
        break;
      }
      case 4: {
        Visitable class_ = (ArrayTypeNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 5: {
        Visitable class_ = (ArrayTypeNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 6: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 7: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 8: {
        b_2 class_ = (b_2) node;
        visitor.visit(class_, arg);
        break;
      }
      case 9: {
        FieldNode class_ = (FieldNode) node;
        visitor.visit(class_, arg);
        break;
      }
      case 10: {
        Visitable class_ = (ArrayTypeNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 11: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 12: {
        // VisitorActionD walks a NodeList with kind 12, so each element reaching here must be an
        // e_2.
        Visitable class_ = (e_2) node;
        class_.accept(visitor, arg);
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
        Visitable class_ = (ArrayTypeNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 17: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 18: {
        g_2 class_ = (g_2) node;
        visitor.visit(class_, arg);
        break;
      }
      case 19: {
        Visitable class_ = (NameNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 20: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 21: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 22: {
        SwitchEntry class_ = (SwitchEntry) node;
        visitor.visit(class_, arg);
        break;
      }
      case 23: {
        Visitable class_ = (NameNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 24: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      // An unmatched kind is not rejected; the node is simply cast to AnnotationNode.
      default: {
        Visitable class_ = (AnnotationNode) node;
        class_.accept(visitor, arg);
      }
    }
  }
}
