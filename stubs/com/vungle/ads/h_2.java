// Stand-in for the Vungle (Liftoff) SDK's internal class h_2 (obfuscated). No such object is ever created here.
package com.vungle.ads;

public class h_2 {
}
