// Stand-in for the InMobi SDK's internal class W6 (obfuscated). No such object is ever created here.
package com.inmobi.media;

public class W6 {
}
