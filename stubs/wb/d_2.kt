// Stand-in for a Firebase internal task under its compiled name: z() runs it and hands back its result.
package wb

interface d_2 {
    fun z(): Any?
}
