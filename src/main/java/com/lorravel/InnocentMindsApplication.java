/*
 * Boots the app. It installs the metadata object and asset decryption, then adds five native
 * modules to a new V8 runtime and hands that runtime to KrollRuntime.init. After inherited
 * post-create work, it calls each module's creation hook and records descriptive module info.
 */
package com.lorravel;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class InnocentMindsApplication
    extends TiApplication
{
	private static final String TAG = "InnocentMindsApplication"; 
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before postAppInfo so the inherited field already holds this app's metadata
        // when that call runs.
        appInfo = new InnocentMindsAppInfo(this);

        postAppInfo();
        
        // Installed before any runtime is created, so asset reads through KrollAssetHelper use
        // AssetCryptImpl from the start.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        
        V8Runtime runtime = new V8Runtime();
		// Each call pairs a module id with its bootstrap class. The same ids reappear as the
		// second argument of the KrollModuleInfo records below.
		runtime.addExternalModule("dk.napp.drawer", dk.napp.drawer.NappdrawerBootstrap.class);
		runtime.addExternalModule("com.tripvi.drawerlayout", com.tripvi.drawerlayout.DrawerlayoutBootstrap.class);
		runtime.addExternalModule("com.rkam.swiperefreshlayout", com.rkam.swiperefreshlayout.SwiperefreshlayoutBootstrap.class);
		runtime.addExternalModule("br.com.arlsoft.pushclient", br.com.arlsoft.pushclient.PushClientBootstrap.class);
		runtime.addExternalModule("ti.map", ti.map.MapBootstrap.class);
		// Called only after all five modules are added, so the runtime it receives is fully
		// configured.
		KrollRuntime.init(this, runtime);       
       
		// Runs after KrollRuntime.init, so the inherited post-create steps see a started runtime.
		postOnCreate();
        
        dk.napp.drawer.NappdrawerModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("nappslide",
				"dk.napp.drawer",
				"0f157d47-db5c-4891-8197-c851e8d329e0",
				"2.0.1",
				"Napp Drawer",
				"Alex Example",
				"MIT",
				"Napp ApS"));
		com.tripvi.drawerlayout.DrawerlayoutModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("drawerlayout",
				"com.tripvi.drawerlayout",
				"f0a61bb9-3c4d-457f-84c7-3980a13e3dd2",
				"2.0.0",
				"Native Android DrawerLayout for Titanium",
				"devuser1, devuser2",
				"MIT license",
				"Copyright (c) 2013 - 2014 by Tripvi Inc., 2015 - 2016 by Jordan Sample"));
		com.rkam.swiperefreshlayout.SwiperefreshlayoutModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("swiperefreshlayout",
				"com.rkam.swiperefreshlayout",
				"fc0f2168-ac27-4239-bcb0-c51d7683eb05",
				"0.8",
				"My module",
				"Casey Demo",
				"Specify your license",
				"Copyright (c) 2014 by Your Company"));
		br.com.arlsoft.pushclient.PushClientModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("PushClient",
				"br.com.arlsoft.pushclient",
				"12345678-52ae-4c19-89e5-655a44dd0483",
				"1.21",
				"Push Client Module",
				"Robin Test",
				"Private",
				"ArlSoft Tecnologia"));
		// Unlike the other four modules, ti.map gets no onAppCreate call here; only its info
		// record is added.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map",
				"ti.map",
				"f0d8fd44-86d2-4730-b67d-bd454577aeee",
				"3.1.1",
				"External version of Map module to support new Google Map v2 sdk",
				"Taylor Placeholder",
				"Apache Public License v2",
				"Copyright (c) 2013-2016 by Appcelerator, Inc."));
    }

    @Override
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }

}
