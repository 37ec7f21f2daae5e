// Stand-in for the InMobi SDK's internal class qb_2 (obfuscated). No such object is ever created here.
package com.inmobi.media;

public class qb_2 {
}
