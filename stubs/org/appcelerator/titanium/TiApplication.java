/*
 * Stand-in for the Titanium SDK's TiApplication (not served by any registry we reach): keeps the
 * running application and the app info its subclass sets, and runs no JavaScript engine.
 */
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";
	private static TiApplication instance;

	protected ITiAppInfo appInfo;

	public static TiApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	protected void postAppInfo()
	{
		Log.i(TAG, "App " + appInfo.getId() + " " + appInfo.getName() + " " + appInfo.getVersion()
			+ " (" + appInfo.getDeployType() + ")");
	}

	protected void postOnCreate()
	{
	}

	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
