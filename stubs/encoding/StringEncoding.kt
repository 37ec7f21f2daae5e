// Stand-in for Google datatransport's Encoding (obfuscated): the name of a payload's encoding.
package encoding

class StringEncoding(val name: String)
