/*
 * Stand-in for the Push Client native module (not served by any registry we reach): it has no
 * setup of its own to run when the application is created.
 */
package br.com.arlsoft.pushclient;

import org.appcelerator.titanium.TiApplication;

public final class PushClientModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
