/*
 * Stand-in for the SwipeRefreshLayout native module's bootstrap (not served by any registry we reach): the class
 * the application registers with the runtime.
 */
package com.rkam.swiperefreshlayout;

public final class SwiperefreshlayoutBootstrap
{
}
