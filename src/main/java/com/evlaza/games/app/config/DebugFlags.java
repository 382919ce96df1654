/*
 * Holds one process-wide flag that App.onCreate sets from FLAG_DEBUGGABLE.
 */
package com.evlaza.games.app.config;

public final class DebugFlags {
  /** Whether this is a debug build of the app; App sets it at start. */
  public static boolean isDebug;
}
