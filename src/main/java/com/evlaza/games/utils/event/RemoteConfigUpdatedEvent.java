package com.evlaza.games.utils.event;

/** Posted sticky once Remote Config has fetched and activated its values. */
public class RemoteConfigUpdatedEvent {
}
