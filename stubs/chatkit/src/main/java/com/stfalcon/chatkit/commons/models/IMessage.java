// Replacement for ChatKit (com.stfalcon.chatkit), written from this project's calls.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

/** A message the list shows: its author decides the side (incoming or outcoming). */
public interface IMessage {

    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
