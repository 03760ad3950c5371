/*
 * Declares the app's root activity, which inherits all behaviour from the Titanium root activity
 * unchanged.
 */
package com.lorravel;

public final class InnocentMindsActivity
    extends org.appcelerator.titanium.TiRootActivity
{
}
