package com.evlaza.common.base;

/** The view model type of a dialog that has none. */
public final class NoViewModel {
}
