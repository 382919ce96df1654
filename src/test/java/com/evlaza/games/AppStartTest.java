/*
 * Robolectric test that starts UnityMatchGameActivity and checks the message its content view
 * shows, printing the App class, activity class and message first so a run shows them even when
 * the assertion fails.
 */
package com.evlaza.games;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.evlaza.games.app.App;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  /** The README's start command runs this: it prints what the launcher screen shows. */
  @Test
  public void startShowsTheGameScreen() {
    // setupActivity runs create, start and resume and makes the window visible, so the view tree
    // exists before it is read.
    UnityMatchGameActivity activity = Robolectric.setupActivity(UnityMatchGameActivity.class);
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The cast assumes the first child of android.R.id.content is a TextView; any other view fails
    // with ClassCastException instead of an assertion message.
    String shown = ((TextView) content.getChildAt(0)).getText().toString();
    System.out.println(App.getInstance().getClass().getSimpleName() + " started; "
        + activity.getClass().getSimpleName() + " shows: " + shown);
    assertEquals("Unity game (stand-in: the game engine is not part of this build)", shown);
  }
}
