/*
 * Stand-in for the DrawerLayout native module (not served by any registry we reach): it has no
 * setup of its own to run when the application is created.
 */
package com.tripvi.drawerlayout;

import org.appcelerator.titanium.TiApplication;

public final class DrawerlayoutModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
