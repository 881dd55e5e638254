// Stand-in for an outside name: threetenbp's LocalTime under a renamed package. The app compares
// it with LocalTime values, so the name stands for LocalTime itself.
package ng

typealias g_2 = org.threeten.bp.LocalTime
