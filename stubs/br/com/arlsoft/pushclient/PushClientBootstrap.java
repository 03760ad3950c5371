/*
 * Stand-in for the Push Client native module's bootstrap (not served by any registry we reach): the class
 * the application registers with the runtime.
 */
package br.com.arlsoft.pushclient;

public final class PushClientBootstrap
{
}
