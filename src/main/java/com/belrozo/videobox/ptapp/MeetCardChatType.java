/*
 * Integer codes for a meet card's chat kind, running from 0 (not set) to 5 (user chat).
 */
package com.belrozo.videobox.ptapp;

public interface MeetCardChatType {
    int MEET_CARD_CHAT_TYPE_NOT_SET = 0;
    int MEET_CARD_CHAT_TYPE_GROUP_CHAT = 1;
    int MEET_CARD_CHAT_TYPE_CHANNEL = 2;
    int MEET_CARD_CHAT_TYPE_MUC = 3;
    int MEET_CARD_CHAT_TYPE_CHANNEL_AND_MUC = 4;
    int MEET_CARD_CHAT_TYPE_USER_CHAT = 5;
}
