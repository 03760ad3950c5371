/*
 * Stand-in for the Napp Drawer native module's bootstrap (not served by any registry we reach): the class
 * the application registers with the runtime.
 */
package dk.napp.drawer;

public final class NappdrawerBootstrap
{
}
