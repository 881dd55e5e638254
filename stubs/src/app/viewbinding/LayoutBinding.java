// Stand-in for the view binding marker interface under a renamed name; see s2.a_2.
package app.viewbinding;

public interface LayoutBinding extends s2.a_2 {
}
