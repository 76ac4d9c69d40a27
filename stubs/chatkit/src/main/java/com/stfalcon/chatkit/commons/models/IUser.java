// Replacement for ChatKit (com.stfalcon.chatkit), written from this project's calls.
package com.stfalcon.chatkit.commons.models;

/** The author of a message; the avatar is a URL or null. */
public interface IUser {

    String getId();

    String getName();

    String getAvatar();
}
