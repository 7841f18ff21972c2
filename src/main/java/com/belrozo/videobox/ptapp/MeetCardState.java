/*
 * Integer codes for a meet card's state, where 0 means not set.
 */
package com.belrozo.videobox.ptapp;

public interface MeetCardState {
    int MEET_CARD_STATE_NOT_SET = 0;
    int MEET_CARD_STATE_IDLE = 1;
    int MEET_CARD_STATE_POST_READY = 2;
    int MEET_CARD_STATE_NOT_EXISTS = 3;
}
