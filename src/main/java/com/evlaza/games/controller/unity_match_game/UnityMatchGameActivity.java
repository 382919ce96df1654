/*
 * Shows a centered text as its whole content. While started, it listens on the default EventBus
 * for share requests and turns each one into a system chooser for plain text.
 */
package com.evlaza.games.controller.unity_match_game;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlaza.common.widget.event.ShareContentEvent;
import com.splash.color.puzzle.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher screen, which hosts the Unity match game and the dialogs the game opens. The Unity
 * engine is not part of this build: a plain stand-in view takes the game's place.
 */
public class UnityMatchGameActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView standIn = new TextView(this);
    standIn.setGravity(Gravity.CENTER);
    standIn.setText(R.string.unity_game_stand_in);
    setContentView(standIn);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registering in onStart and unregistering in onStop means share events reach this screen only
    // while it is visible.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  /**
   * MAIN delivers the event on the UI thread, where startActivity is called.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShareContent(ShareContentEvent event) {
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.content);
    startActivity(Intent.createChooser(send, null));
  }
}
