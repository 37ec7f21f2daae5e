// Stand-in for the InMobi SDK's internal class k1_2 (obfuscated). No such object is ever created here.
package com.inmobi.media;

public class k1_2 {
}
