/*
 * Turns a CouponAction visitor and a fixed argument into a Consumer whose int kind, fixed at
 * construction, picks the dispatch for every node it receives. Single-node kinds cast the node and
 * then call either a visit overload or the node's accept. Kinds 1 and 14 take a NodeList and
 * forward each element to another Consumer. Kind 1 borrows VisitorActionA with kind 12, which
 * accepts each element as an e_2.
 */
package visit.dispatch;

import ast.CommentNode;
import ast.NodeList;

import body.AnnotationNode;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.type.d_2;
import com.github.javaparser.ast.type.g_2;

import app.comment.Comment;

import expr.ArrayTypeNode;
import expr.NameNode;
import expr.ReferenceNode;
import expr.ResultNode;

import members.MemberValueNode;

import java.util.function.Consumer;

// Hands each node to the visitor in the way selected by kind.
public final class VisitorActionD implements Consumer {

  /**
   * Values without a case, such as 24 or negatives, fall to the NameNode default.
   */
  public final int kind;
  public final CouponAction visitor;
  public final Object arg;

  /**
   * Parameter order is visitor, arg, kind, matching the other dispatch classes built inside
   * accept.
   */
  public VisitorActionD(CouponAction visitor, Object arg, int kind) {
    this.kind = kind;
    this.visitor = visitor;
    this.arg = arg;
  }

  /**
   * Casting comes first, so a node of the wrong class fails with ClassCastException before any
   * visit.
   */
  @Override
  public final void accept(Object node) {
    switch (kind) {
      case 0: {
        Visitable class_ = (AnnotationNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 1: {
        NodeList class_ = (NodeList) node;
        // Elements are dispatched by VisitorActionA, not by this class, so a change to kind 12
        // there changes what this branch does.
        class_.forEach(new VisitorActionA(visitor, arg, 12));
        break;
      }
      case 2: {
        // Kinds 5, 10, 15, 16, 17, 20, 21 and 23 send a Comment the same way.
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 3: {
        Visitable class_ = (d_2) node;
        class_.accept(visitor, arg);
        break;
      }
      case 4: {
        ResultNode class_ = (ResultNode) node;
        visitor.visit(class_, arg);
        break;
      }
      case 5: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 6: {
        MemberValueNode class_ = (MemberValueNode) node;
        visitor.visit(class_, arg);
        break;
      }
      case 7: {
        Visitable class_ = (ArrayTypeNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 8: {
        g_2 class_ = (g_2) node;
        visitor.visit(class_, arg);
        break;
      }
      case 9: {
        Modifier class_ = (Modifier) node;
        visitor.visit(class_, arg);
        break;
      }
      case 10: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      case 11: {
        // Kinds 7 and 12 share this ArrayTypeNode accept path.
        Visitable class_ = (ArrayTypeNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 12: {
        Visitable class_ = (ArrayTypeNode) node;
        class_.accept(visitor, arg);
        break;
      }
      case 13: {
        // CommentNode goes to a visit overload, unlike the Comment branches, which go through the
        // node's accept.
        CommentNode class_ = (CommentNode) node;
        visitor.visit(class_, arg);
        break;
      }
      case 14: {
        NodeList class_ = (NodeList) node;
        // A NodeListEntryAction with kind 25 and the same visitor and arg receives each element.
        // An empty list leads to no calls.
        class_.forEach(new NodeListEntryAction(visitor, arg, 25));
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
        ReferenceNode class_ = (ReferenceNode) node;
        visitor.visit(class_, arg);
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
        Modifier class_ = (Modifier) node;
        visitor.visit(class_, arg);
        break;
      }
      case 23: {
        Visitable comment = (Comment) node;
        comment.accept(visitor, arg);
        break;
      }
      default: {
        Visitable class_ = (NameNode) node;
        class_.accept(visitor, arg);
      }
    }
  }
}
