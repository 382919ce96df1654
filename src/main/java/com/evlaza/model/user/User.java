/*
 * Immutable holder of a user's id, token, avatar address, name and gender, set once in the
 * constructor and read only through getters; nulls pass through unchecked.
 */
package com.evlaza.model.user;

public class User {
  private final String id;
  private final String token;
  private final String avatar_url;
  private final String username;
  private final String gender;

  public User(String id, String token, String avatar_url, String username, String gender) {
    this.id = id;
    this.token = token;
    this.avatar_url = avatar_url;
    this.username = username;
    this.gender = gender;
  }

  public String getId() {
    return id;
  }

  public String getToken() {
    return token;
  }

  public String getAvatar_url() {
    return avatar_url;
  }

  public String getUsername() {
    return username;
  }

  public String getGender() {
    return gender;
  }
}
