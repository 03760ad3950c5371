/*
 * Stand-in for the Titanium SDK's TiVerify (not served by any registry we reach). The real one
 * decrypts the app's scripts; this one decrypts nothing and hands back the bytes of the range as
 * they are.
 */
package org.appcelerator.titanium;

import java.util.Arrays;

public final class TiVerify
{
	public static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
