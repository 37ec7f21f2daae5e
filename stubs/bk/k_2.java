// Stand-in for the Flutter engine (StandardMessageCodec, obfuscated `k`).
package bk;

public class k_2 implements f<Object> {
}
