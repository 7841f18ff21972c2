/*
 * Integer codes for funnels, held as implicitly public static final ints, so a funnel travels as a
 * bare int and 0 means Unknown.
 */
package com.belrozo.videobox.confapp.enums;

public interface PAAPFunnel {
    int PAAPFunnel_ChatInMainMeetingToolbar = 6;
    int PAAPFunnel_MeetingJoin = 1;
    int PAAPFunnel_MeetingJoinInteract = 2;
    int PAAPFunnel_MeetingReactionsInteract = 5;
    int PAAPFunnel_MeetingToolbarInteract = 3;
    int PAAPFunnel_Participants_Panel = 16;
    int PAAPFunnel_PostMeetingFeedbackSurvey = 15;
    int PAAPFunnel_RecordInMainMeetingToolbar = 7;
    int PAAPFunnel_ShareScreenInteract = 4;
    int PAAPFunnel_Unknown = 0;
    int PAAPFunnel_UserTapsLeaveEndMeeting = 14;
    int PAAPFunnel_UserTapsOnApps = 10;
    int PAAPFunnel_UserTapsOnBreakoutRooms = 12;
    int PAAPFunnel_UserTapsOnMeetingInformation = 11;
    int PAAPFunnel_UserTapsOnMeetingView = 13;
    int PAAPFunnel_UserTapsOnOptions = 8;
    int PAAPFunnel_UserTapsOnPollsQuizzes = 9;
    /**
     * Annotations comes after the name-sorted entries and takes 17, one above Participants_Panel
     * (16), the previous highest code.
     */
    int PAAPFunnel_Annotations = 17;
}
