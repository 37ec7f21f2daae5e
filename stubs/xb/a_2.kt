// Stand-in for a Firebase internal listener interface under its compiled name (no member is called in the tree).
package xb

class a_2 {
    interface a_3
}
