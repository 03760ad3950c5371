/*
 * Runs inside the Robolectric application to check what InnocentMindsApplication sets up: the
 * running TiApplication, its app info, the bootstrap classes held by the V8 runtime and each
 * module's registered version. A second test checks the package manifest for two permissions.
 */
package com.lorravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InnocentMindsApplicationTest
{
	@Test
	public void startsWithItsAppInfoRuntimeAndModules()
	{
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof InnocentMindsApplication);
		// TiApplication records the instance in onCreate, so this also shows onCreate ran.
		assertSame(app, TiApplication.getInstance());
		ITiAppInfo info = TiApplication.getInstance().getAppInfo();
		assertTrue(info instanceof InnocentMindsAppInfo);
		assertEquals("production", info.getDeployType());
		assertEquals(app.getPackageName(), info.getId());

		// Map equality compares entries only, so the insertion order kept here is not checked.
		Map<String, Class<?>> modules = new LinkedHashMap<String, Class<?>>();
		modules.put("dk.napp.drawer", dk.napp.drawer.NappdrawerBootstrap.class);
		modules.put("com.tripvi.drawerlayout", com.tripvi.drawerlayout.DrawerlayoutBootstrap.class);
		modules.put("com.rkam.swiperefreshlayout", com.rkam.swiperefreshlayout.SwiperefreshlayoutBootstrap.class);
		modules.put("br.com.arlsoft.pushclient", br.com.arlsoft.pushclient.PushClientBootstrap.class);
		modules.put("ti.map", ti.map.MapBootstrap.class);
		// The cast fails with ClassCastException if another runtime was installed.
		assertEquals(modules, ((V8Runtime) KrollRuntime.getInstance()).getExternalModules());

		String[][] versions = { { "dk.napp.drawer", "2.0.1" }, { "com.tripvi.drawerlayout", "2.0.0" },
			{ "com.rkam.swiperefreshlayout", "0.8" }, { "br.com.arlsoft.pushclient", "1.21" }, { "ti.map", "3.1.1" } };
		for (String[] idAndVersion : versions) {
			// An unregistered id returns null, so that case fails with NullPointerException rather
			// than an assertion.
			assertEquals(idAndVersion[1], KrollModule.getCustomModuleInfo(idAndVersion[0]).version);
		}
	}

	@Test
	public void declaresAndRequestsBothPermissions() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		// GET_PERMISSIONS fills both permissions, the declared ones, and requestedPermissions.
		PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
		List<String> declared = new ArrayList<String>();
		for (PermissionInfo permission : pkg.permissions) {
			declared.add(permission.name);
		}
		List<String> requested = Arrays.asList(pkg.requestedPermissions);
		for (String name : new String[] { Manifest.permission.C2D_MESSAGE, Manifest.permission.MAPS_RECEIVE }) {
			// Passing the name as the message shows which permission failed, and each must be both
			// declared and requested.
			assertTrue(name, declared.contains(name) && requested.contains(name));
		}
		// The constants from the two Manifest classes must hold equal strings.
		assertEquals(Manifest.permission.C2D_MESSAGE, ti.modules.titanium.ui.Manifest.permission.C2D_MESSAGE);
		assertEquals(Manifest.permission.MAPS_RECEIVE, ti.modules.titanium.ui.Manifest.permission.MAPS_RECEIVE);
	}
}
