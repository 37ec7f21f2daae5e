// Stand-in for the InMobi SDK's internal class W7 (obfuscated). No such object is ever created here.
package com.inmobi.media;

public class W7 {
}
