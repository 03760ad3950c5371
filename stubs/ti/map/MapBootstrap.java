/*
 * Stand-in for the Map native module's bootstrap (not served by any registry we reach): the class
 * the application registers with the runtime.
 */
package ti.map;

public final class MapBootstrap
{
}
