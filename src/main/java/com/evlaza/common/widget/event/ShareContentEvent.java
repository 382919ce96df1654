/*
 * Carries the text to share; UnityMatchGameActivity receives it and opens a share chooser.
 */
package com.evlaza.common.widget.event;

/** Asks the running screen to share a text through the system share sheet. */
public class ShareContentEvent {
  public final String content;

  public ShareContentEvent(String content) {
    this.content = content;
  }
}
