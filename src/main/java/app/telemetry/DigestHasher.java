/*
 * Hashes a string with a MessageDigest whose algorithm name comes from AppHelper.decodeString, and
 * writes each digest byte as two characters from HEX_CHARS, high nibble first.
 */
package app.telemetry;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestHasher {

	public static final String HEX_CHARS = AppHelper.decodeString("", "");

	public static String hexDigest(String data) {
		String hexStr = "";
		try {
			MessageDigest md = MessageDigest.getInstance(AppHelper.decodeString("", ""));
			md.update(data.getBytes(), 0, data.getBytes().length);
			byte[] mdu = md.digest();
			if(mdu != null) {
				StringBuffer sb = new StringBuffer(2 * mdu.length);
				for (int i = 0; i < mdu.length; i++) {
					// Each byte gives two indices from 0 to 15. For example, byte 0xA7 gives 10
					// and then 7.
					sb.append(HEX_CHARS.charAt((mdu[i] >> 4) & 0x0f))
							.append(HEX_CHARS.charAt((mdu[i]) & 0x0f));
				}
				hexStr = sb.toString();
			}
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Stays empty if the algorithm is unavailable.
		return hexStr;
	}

}
