/*
 * Decrypts Base64 AES/CBC/PKCS5 ciphertext with a key and IV taken from the MD5 hex digest of the
 * app's signing signature. The signature is read from the PackageManager once and cached in a
 * static field. Every call then hashes it again and builds a new Cipher.
 */
package app.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import logging.AdLogger;

import com.android.module.qr.ui.QrScanActivity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings({"ConstantConditions", "StringConcatenationMissingWhitespace"})
public final class SignatureCipher
{
	// Stays null until the first successful lookup; a failed lookup leaves it null, so the next
	// call tries again.
	public static String signature;

	public static String decryptWithSignature(QrScanActivity activity, String encryptedValue)
	{

		String decryptedValue = "";

		if(signature == null)
		{
			try
			{   // Get the package info and signing signatures
				PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
				// When there are several signatures, the loop keeps only the last one.
				for(Signature s : packageInfo.signatures)
				{
					signature = s.toCharsString();
				}
			}
			catch(PackageManager.NameNotFoundException e)
			{
				AdLogger.getInstance().getClass();
				AdLogger.logException(e);
			}
		}

		String sig = signature;
		String md5Str = "";
		try
		{
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(sig.getBytes(),0,sig.getBytes().length );
			byte[] messageDigest = md5.digest();
			if(messageDigest != null)
			{
				StringBuffer hexString = new StringBuffer(messageDigest.length * 2);
				for(int i = 0; i < messageDigest.length; i++)
				{
					// Each byte becomes two lowercase hex digits, and the mask removes sign
					// extension: byte -91 (0xA5) shifts to -6, masks to 10 and gives "a", then its
					// low nibble 5 gives "5".
					hexString.append("0123456789abcdef".charAt((messageDigest[i] >> 4) & 0xF));
					hexString.append("0123456789abcdef".charAt(messageDigest[i] & 0xF));
				}
				md5Str =  hexString.toString();
			}
		}
		catch(NoSuchAlgorithmException e)
		{
			e.printStackTrace();
		}

		// Key and IV are the two halves of the hex MD5 digest of the signature
		String key = md5Str.substring(0, 16);
		// The 32-character digest splits into two 16-character halves, whose ASCII bytes give a
		// 16-byte AES-128 key and a 16-byte IV.
		String iv = md5Str.substring(16);


		try
		{
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
			IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
			cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec);
			byte[] original = cipher.doFinal(Base64.decode(encryptedValue, Base64.DEFAULT));
			decryptedValue = new String(original);
		}
		catch(Exception e)
		{
			AdLogger.getInstance().getClass();
			AdLogger.logException(e);

		}
		// Any decryption failure is logged, and the initial value is returned instead of an
		// exception.
		return decryptedValue;
	}
}
