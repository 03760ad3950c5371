/*
 * Stand-in for the Napp Drawer native module (not served by any registry we reach): it has no
 * setup of its own to run when the application is created.
 */
package dk.napp.drawer;

import org.appcelerator.titanium.TiApplication;

public final class NappdrawerModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
