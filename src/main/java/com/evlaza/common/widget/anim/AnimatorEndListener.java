package com.evlaza.common.widget.anim;

import android.animation.AnimatorListenerAdapter;

/** An Animator listener whose callbacks do nothing unless overridden; most override the end. */
public class AnimatorEndListener extends AnimatorListenerAdapter {
}
