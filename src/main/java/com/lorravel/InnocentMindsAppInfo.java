/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Each getter
 * returns a constant, so editing a value here directly changes what the runtime reports.
 */
package com.lorravel;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class InnocentMindsAppInfo
    implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is accepted but never stored, and no getter depends on it.
	 */
	public InnocentMindsAppInfo(TiApplication app) {
	}
	
	@Override
	public String getDeployType() {
		return "production";
	}
	
	@Override
	public String getId() {
		// Matches the package name and the prefix of both Manifest permission constants.
		return "com.lorravel";
	}
	
	@Override
	public String getName() {
		return "Sample Daycare";
	}
	
	@Override
	public String getVersion() {
		return "4.2";
	}
	
	@Override
	public String getPublisher() {
		return "Example Publisher";
	}
	
	@Override
	public String getUrl() {
		return "http://www.appcelerator.com";
	}
	
	@Override
	public String getCopyright() {
		return "not specified";
	}
	
	@Override
	public String getDescription() {
		return "";
	}
	
	@Override
	public String getIcon() {
		return "appicon.png";
	}
	
	@Override
	@SuppressWarnings("deprecation")	
	public boolean isAnalyticsEnabled() {
		return true;
	}
	
	@Override
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}
	
	@Override
	public boolean isFullscreen() {
		return true;
	}

	@Override
	public String getBuildType() {
		return "";
	}
}
