// Stand-in for the InMobi SDK's internal class AdMetaInfo (obfuscated). No such object is ever created here.
package com.inmobi.ads;

public class AdMetaInfo {
}
