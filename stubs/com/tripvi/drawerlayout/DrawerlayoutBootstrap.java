/*
 * Stand-in for the DrawerLayout native module's bootstrap (not served by any registry we reach): the class
 * the application registers with the runtime.
 */
package com.tripvi.drawerlayout;

public final class DrawerlayoutBootstrap
{
}
