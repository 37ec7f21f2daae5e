// Stand-in for the Vungle (Liftoff) SDK's internal class d_2 (obfuscated). No such object is ever created here.
package com.vungle.ads.internal.network;

public class d_2 {
}
