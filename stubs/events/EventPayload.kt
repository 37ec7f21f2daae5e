// Stand-in for Google datatransport's EncodedPayload (obfuscated): payload bytes with their encoding.
package events

import encoding.StringEncoding

class EventPayload(val encoding: StringEncoding, val bytes: ByteArray)
