// Stand-in for Compose's TextFieldValue under its compiled name: the text (a_5) and the selection (b_3, a packed TextRange).
package q1

class r_2(@JvmField val a_5: k1.a_2, @JvmField val b_3: Long)
