/*
 * Defines integer codes that label user-interface events, one code per constant, so an event can
 * be reported as a plain int. The constants appear in name order rather than number order, with
 * digits and capitals before lowercase, so neighbouring lines often carry far-apart numbers: the
 * first entry is 259 and the second is 0. The members are compile-time constants, so callers copy
 * the numbers into their own compiled code, and changing a value here does not affect code that is
 * not recompiled. The ints have no type of their own, so a code from another set, such as a funnel
 * number, can be passed where an event code is expected and the compiler will not object.
 */
package com.belrozo.videobox.confapp.enums;

/**
 * The interface only holds constants. Every field in it is implicitly public, static and final,
 * and a class that implements the interface can use the names without qualifying them.
 */
public interface PAAPEventName {
    /**
     * The prefix keeps this name legal, because a Java identifier cannot start with a digit. This
     * code, 259, is separate from three_dot, which is 240, so comparing against one will not match
     * the other.
     */
    int PAAPEventName_3_dot_menu = 259;
    /**
     * Zero is the fallback code. It equals the default value of an int field that was never
     * assigned, so such a field reads as Unknown rather than as a real event.
     */
    int PAAPEventName_Unknown = 0;
    int PAAPEventName_activities = 141;
    int PAAPEventName_add_app = 140;
    int PAAPEventName_add_choice = 260;
    int PAAPEventName_add_question = 261;
    int PAAPEventName_add_room = 158;
    int PAAPEventName_advanced = 250;
    int PAAPEventName_advanced_sharing_options = 262;
    int PAAPEventName_all_panelists_can_edit = 263;
    int PAAPEventName_all_panelists_can_view = 264;
    int PAAPEventName_all_participants_can_share = 77;
    int PAAPEventName_allow_anonymous_questions = 265;
    int PAAPEventName_allow_attendees_to_view = 266;
    int PAAPEventName_allow_panelist_to_vote = 267;
    int PAAPEventName_allow_participants_to_access_after_webinar = 268;
    int PAAPEventName_always_show_meeting_controls = 225;
    /**
     * Two similarly named preview settings have separate codes: 95 here and 246 on the next line.
     * Code that groups them must check both values.
     */
    int PAAPEventName_always_show_video_preview_dialog_when_joining_a_video_meeting = 95;
    int PAAPEventName_always_show_video_preview_when_joining_a_meeting = 246;
    int PAAPEventName_annotate = 59;
    int PAAPEventName_annotations_toolbar_displayed = 205;
    int PAAPEventName_answer = 269;
    int PAAPEventName_answer_live = 270;
    int PAAPEventName_apps = 45;
    int PAAPEventName_ask_all_to_mute = 271;
    int PAAPEventName_ask_all_to_unmute = 184;
    int PAAPEventName_ask_to_start_video = 272;
    int PAAPEventName_ask_to_unmute = 273;
    int PAAPEventName_assign_to_type_closed_captions = 274;
    int PAAPEventName_attendee_view = 275;
    int PAAPEventName_attendeed_chat_permission = 276;
    int PAAPEventName_attendees_follow_host_view = 277;
    int PAAPEventName_attendees_gallery_view = 278;
    int PAAPEventName_attendees_raise_hands = 279;
    int PAAPEventName_attendees_speaker_view = 280;
    int PAAPEventName_attendees_view_participant_count = 281;
    /**
     * audio_setting (282) and audio_settings (122) differ by one letter but are different codes.
     * Picking the wrong name sends a different number without any error.
     */
    int PAAPEventName_audio_setting = 282;
    int PAAPEventName_audio_settings = 122;
    int PAAPEventName_automatically_join_audio_by_computer_when_joining_a_meeting = 96;
    int PAAPEventName_back = 151;
    int PAAPEventName_backgrounds_and_effects = 102;
    int PAAPEventName_basic = 249;
    int PAAPEventName_blur_my_background = 124;
    int PAAPEventName_bookmark = 110;
    int PAAPEventName_box = 87;
    int PAAPEventName_breakout_rooms = 43;
    int PAAPEventName_broadcast_message_to_all = 162;
    int PAAPEventName_call_me = 24;
    int PAAPEventName_call_out = 283;
    int PAAPEventName_camera = 284;
    int PAAPEventName_cancel = 174;
    int PAAPEventName_change_prefix = 285;
    int PAAPEventName_change_role_to_attendee = 286;
    int PAAPEventName_change_virtual_background = 14;
    int PAAPEventName_chat = 38;
    int PAAPEventName_chat_displayed = 81;
    int PAAPEventName_check_who_can_see_messages = 287;
    /**
     * Together with skin_tone (409), stop_reaction (410), dropdown (411) and gesture (413), this
     * code belongs to the highest block of values, which ends at 413. An array indexed directly by
     * code therefore needs at least 414 slots.
     */
    int PAAPEventName_choose_reaction = 408;
    int PAAPEventName_choose_video_filter = 126;
    int PAAPEventName_choose_virtual_background = 125;
    int PAAPEventName_clear = 217;
    int PAAPEventName_clear_all_feedback = 185;
    int PAAPEventName_click_open_app = 138;
    int PAAPEventName_close = 9;
    int PAAPEventName_close_all = 150;
    int PAAPEventName_close_all_rooms = 163;
    int PAAPEventName_close_full_transcript = 118;
    int PAAPEventName_close_transcript_notification = 288;
    int PAAPEventName_close_window = 289;
    int PAAPEventName_closed_caption = 290;
    int PAAPEventName_closed_captioning = 227;
    int PAAPEventName_collaborate = 146;
    int PAAPEventName_collapse_all = 291;
    int PAAPEventName_compact = 292;
    int PAAPEventName_computer_audio = 199;
    int PAAPEventName_computer_audio_arrow_options = 293;
    int PAAPEventName_contact_me = 294;
    int PAAPEventName_contacts = 295;
    int PAAPEventName_content_from_second_camera = 296;
    int PAAPEventName_copy_invite_link = 297;
    int PAAPEventName_copy_link = 153;
    int PAAPEventName_copy_message = 298;
    int PAAPEventName_country_region = 299;
    int PAAPEventName_create = 130;
    int PAAPEventName_delete = 300;
    int PAAPEventName_desk_phones = 301;
    int PAAPEventName_desktop_1 = 27;
    int PAAPEventName_desktop_2 = 28;
    int PAAPEventName_disable_annotation_for_others = 64;
    int PAAPEventName_disconnect_audio = 103;
    int PAAPEventName_dismiss = 114;
    int PAAPEventName_document = 302;
    /**
     * Because the list follows the names, done (304) comes before done_speaking (303) even though
     * its number is higher.
     */
    int PAAPEventName_done = 304;
    int PAAPEventName_done_speaking = 303;
    int PAAPEventName_download_results = 134;
    int PAAPEventName_draw = 209;
    int PAAPEventName_dropbox = 84;
    int PAAPEventName_dropdown = 411;
    int PAAPEventName_duplicate = 305;
    int PAAPEventName_edit = 306;
    int PAAPEventName_edit_poll = 131;
    int PAAPEventName_edit_profile_picture = 181;
    int PAAPEventName_email = 307;
    int PAAPEventName_emoji = 90;
    int PAAPEventName_enable_annotation_for_others = 308;
    int PAAPEventName_end = 54;
    int PAAPEventName_end_meeting = 70;
    /**
     * end_meeting_for_all (173) and end_webinar_for_all (310) are separate codes, as are
     * leave_meeting (172) and leave_webinar (325). A check for one meeting-ending event will not
     * catch its webinar counterpart.
     */
    int PAAPEventName_end_meeting_for_all = 173;
    int PAAPEventName_end_poll = 137;
    int PAAPEventName_end_shortcut = 170;
    int PAAPEventName_end_test = 309;
    int PAAPEventName_end_webinar_for_all = 310;
    int PAAPEventName_enter_waiting_room = 244;
    int PAAPEventName_eraser = 213;
    int PAAPEventName_events = 142;
    int PAAPEventName_everyone_in_meeting = 189;
    int PAAPEventName_exit = 94;
    int PAAPEventName_exit_fullscreen = 311;
    int PAAPEventName_exit_shortcut = 171;
    int PAAPEventName_expand_app_view = 149;
    int PAAPEventName_feedback_entered = 312;
    int PAAPEventName_files = 251;
    int PAAPEventName_format = 214;
    int PAAPEventName_full = 313;
    int PAAPEventName_fullscreen = 168;
    int PAAPEventName_gallery = 166;
    int PAAPEventName_gesture = 413;
    int PAAPEventName_give_feedback = 314;
    int PAAPEventName_google_chrome = 31;
    int PAAPEventName_google_drive = 86;
    int PAAPEventName_hang_up = 315;
    int PAAPEventName_heart = 211;
    int PAAPEventName_hidden = 316;
    int PAAPEventName_hide_captions = 41;
    int PAAPEventName_hide_floating_meeting_controls = 66;
    int PAAPEventName_hide_names_of_annotators = 65;
    int PAAPEventName_hide_non_video_participants = 317;
    int PAAPEventName_hide_profile_picture = 318;
    int PAAPEventName_hide_self_view = 319;
    int PAAPEventName_host_only_can_share = 76;
    int PAAPEventName_host_sign_in = 239;
    int PAAPEventName_hosts_and_panelists = 188;
    int PAAPEventName_how_many_panelists_can_share_at_the_same_time = 320;
    int PAAPEventName_icloud_drive = 108;
    int PAAPEventName_immersive = 167;
    int PAAPEventName_invite = 182;
    int PAAPEventName_invite_users = 148;
    /**
     * The device-sharing entries form two pairs with unrelated numbers: the names that mention
     * both devices use 200 and 30, and the single-device names use 321 and 322.
     */
    int PAAPEventName_iphone_ipad_via_airplay = 200;
    int PAAPEventName_iphone_ipad_via_cable = 30;
    int PAAPEventName_iphone_via_airplay = 321;
    int PAAPEventName_iphone_via_cable = 322;
    int PAAPEventName_join = 161;
    int PAAPEventName_join_and_leave_sound = 323;
    int PAAPEventName_join_audio_dialog = 237;
    int PAAPEventName_join_audio_dialog_displayed = 6;
    int PAAPEventName_join_before_host_dialog_displayed = 3;
    int PAAPEventName_join_by_phone = 324;
    int PAAPEventName_join_with_computer_audio = 21;
    int PAAPEventName_join_with_video = 12;
    int PAAPEventName_join_without_video = 13;
    int PAAPEventName_launch = 132;
    int PAAPEventName_leave = 55;
    int PAAPEventName_leave_computer_audio = 121;
    int PAAPEventName_leave_meeting = 172;
    /**
     * leave_shortcut, end_shortcut and exit_shortcut take the consecutive codes 169, 170 and 171.
     * Their plain forms, leave (55), end (54) and exit (94), are scattered elsewhere.
     */
    int PAAPEventName_leave_shortcut = 169;
    int PAAPEventName_leave_webinar = 325;
    int PAAPEventName_live = 326;
    /**
     * The streaming-destination entries on this line and the next four use the consecutive codes
     * 49 to 53. They appear out of numeric order because they are sorted by name.
     */
    int PAAPEventName_live_on_custom_live_streaming_service = 53;
    int PAAPEventName_live_on_facebook = 49;
    int PAAPEventName_live_on_twitch = 52;
    int PAAPEventName_live_on_workplace_by_facebook = 50;
    int PAAPEventName_live_on_youtube = 51;
    int PAAPEventName_live_transcript = 62;
    int PAAPEventName_lock_webinar = 327;
    int PAAPEventName_lower_all_panelist_hand = 328;
    int PAAPEventName_lower_hand = 329;
    int PAAPEventName_make_co_host = 330;
    int PAAPEventName_make_host = 331;
    int PAAPEventName_maximize = 11;
    int PAAPEventName_maximize_window = 332;
    int PAAPEventName_meeting = 238;
    int PAAPEventName_meeting_displayed = 2;
    int PAAPEventName_meeting_info = 69;
    int PAAPEventName_meeting_information = 152;
    /**
     * The lowest codes after Unknown are entries named for joining: this one is 1,
     * meeting_displayed is 2, join_before_host_dialog_displayed is 3, waiting_room_displayed is 4,
     * video_preview_displayed is 5 and join_audio_dialog_displayed is 6. PAAPFunnel_MeetingJoin
     * also uses the number 1, so only context tells an event code from a funnel code.
     */
    int PAAPEventName_meeting_join = 1;
    int PAAPEventName_meeting_settings = 100;
    int PAAPEventName_meeting_topic = 223;
    int PAAPEventName_merge_to_existing_window = 333;
    int PAAPEventName_merge_to_meeting_window = 93;
    int PAAPEventName_message_file = 334;
    int PAAPEventName_message_sent = 82;
    int PAAPEventName_message_text = 335;
    int PAAPEventName_message_to = 336;
    int PAAPEventName_message_typed = 83;
    int PAAPEventName_microsoft_onedrive = 85;
    int PAAPEventName_microsoft_sharepoint = 88;
    int PAAPEventName_minimize = 10;
    int PAAPEventName_minimize_meeting = 101;
    int PAAPEventName_more = 47;
    int PAAPEventName_mouse = 206;
    int PAAPEventName_multiple_panelists_can_share_simultaneously = 337;
    int PAAPEventName_mute = 16;
    int PAAPEventName_mute_all = 183;
    int PAAPEventName_mute_all_upon_entry = 186;
    int PAAPEventName_mute_chat_notification = 338;
    int PAAPEventName_mute_my_audio = 339;
    int PAAPEventName_mute_panelist_upon_entry = 340;
    int PAAPEventName_mute_upon_entry = 224;
    int PAAPEventName_my_view = 341;
    int PAAPEventName_new_whiteboard = 257;
    int PAAPEventName_next_test = 342;
    int PAAPEventName_no_audio = 99;
    int PAAPEventName_number_entered = 343;
    int PAAPEventName_one_panelist_can_share_at_a_time = 344;
    int PAAPEventName_open_all_rooms = 159;
    int PAAPEventName_open_and_collaborate = 258;
    int PAAPEventName_open_mute_notification_window = 345;
    int PAAPEventName_optimize_for_video_clip = 346;
    int PAAPEventName_optimize_screen_share_for_video_clip = 68;
    int PAAPEventName_options = 160;
    int PAAPEventName_panelist_chat_permission = 347;
    int PAAPEventName_panelist_rename = 348;
    int PAAPEventName_panelist_start_video = 349;
    int PAAPEventName_panelist_unmute = 350;
    int PAAPEventName_panelists_can_chat_with = 190;
    int PAAPEventName_participant_can_chat_with = 92;
    int PAAPEventName_participants = 37;
    int PAAPEventName_participants_answer_anonymously = 351;
    int PAAPEventName_participants_button_tapped = 178;
    int PAAPEventName_pause = 18;
    int PAAPEventName_pause_recording = 195;
    int PAAPEventName_pause_recording_shortcut = 196;
    int PAAPEventName_pause_share = 57;
    int PAAPEventName_phone_call = 23;
    int PAAPEventName_photo = 352;
    int PAAPEventName_photos = 107;
    int PAAPEventName_pin = 353;
    int PAAPEventName_play = 19;
    int PAAPEventName_play_join_and_leave_sound = 187;
    /**
     * poll_question (356) is listed before poll_question_type (355) because the list follows the
     * names. For that reason, a neighbour's value plus one is not a safe choice for a new code:
     * 355, the number after poll_name's 354, is already taken.
     */
    int PAAPEventName_poll_name = 354;
    int PAAPEventName_poll_question = 356;
    int PAAPEventName_poll_question_type = 355;
    int PAAPEventName_polls = 56;
    int PAAPEventName_polls_quizzes = 39;
    int PAAPEventName_pop_out = 179;
    int PAAPEventName_portion_of_screen = 357;
    int PAAPEventName_post_meeting_survey = 175;
    int PAAPEventName_profile = 144;
    int PAAPEventName_put_on_hold = 358;
    int PAAPEventName_qna_settings = 359;
    int PAAPEventName_question_options = 360;
    int PAAPEventName_raise_hand = 361;
    /**
     * The gesture events interleave across names: thumbs-up sent is 253, raise-hand sent is 254,
     * thumbs-up recognized is 255 and raise-hand recognized is 256.
     */
    int PAAPEventName_raise_hand_gesture_recognized = 256;
    int PAAPEventName_raise_hand_gesture_sent = 254;
    int PAAPEventName_reaction_dismissed = 113;
    int PAAPEventName_reaction_searched = 112;
    int PAAPEventName_reactions = 44;
    int PAAPEventName_reactions_close = 80;
    int PAAPEventName_reactions_panel = 78;
    int PAAPEventName_reactions_tapped = 79;
    /**
     * recognize_hand_gestures (252) and recongnize_hand_gestures (412) are spelled differently and
     * carry different codes. Code that checks for one will not match the other.
     */
    int PAAPEventName_recognize_hand_gestures = 252;
    int PAAPEventName_recongnize_hand_gestures = 412;
    int PAAPEventName_record = 40;
    int PAAPEventName_record_on_this_computer = 61;
    int PAAPEventName_record_on_this_computer_shortcut = 191;
    int PAAPEventName_record_to_the_cloud = 60;
    int PAAPEventName_record_to_the_cloud_shortcut = 192;
    int PAAPEventName_recreate = 157;
    int PAAPEventName_redo = 216;
    int PAAPEventName_refresh_whiteboards = 362;
    int PAAPEventName_relaunch_poll = 133;
    int PAAPEventName_remember_me_on_this_computer = 363;
    int PAAPEventName_remember_number_on_this_computer = 97;
    int PAAPEventName_remove = 364;
    int PAAPEventName_rename = 180;
    int PAAPEventName_reopen = 365;
    int PAAPEventName_report = 154;
    int PAAPEventName_report_close_chat = 242;
    int PAAPEventName_report_incident = 241;
    int PAAPEventName_request_camera_control = 366;
    int PAAPEventName_resume_recording = 197;
    int PAAPEventName_resume_recording_shortcut = 198;
    int PAAPEventName_resume_share = 58;
    int PAAPEventName_room_system = 367;
    int PAAPEventName_save = 218;
    int PAAPEventName_save_annotation_as = 219;
    int PAAPEventName_save_chat = 91;
    int PAAPEventName_screen = 106;
    int PAAPEventName_search_text = 368;
    int PAAPEventName_search_whiteboards = 369;
    int PAAPEventName_security = 36;
    int PAAPEventName_security_settings_overview = 156;
    int PAAPEventName_select = 207;
    int PAAPEventName_select_a_camera = 123;
    int PAAPEventName_select_a_microphone = 72;
    int PAAPEventName_select_a_speaker = 73;
    int PAAPEventName_select_emoji = 370;
    int PAAPEventName_select_recipient = 371;
    int PAAPEventName_select_speaker = 372;
    int PAAPEventName_select_whiteboard = 373;
    int PAAPEventName_self_preview = 247;
    /**
     * send (377), send_email (374), send_privately (375) and send_to (376) form a consecutive
     * block, and the shortest name holds the highest number.
     */
    int PAAPEventName_send = 377;
    int PAAPEventName_send_email = 374;
    int PAAPEventName_send_message = 243;
    int PAAPEventName_send_privately = 375;
    int PAAPEventName_send_to = 376;
    int PAAPEventName_set_up_manual_captioner = 120;
    int PAAPEventName_settings = 155;
    int PAAPEventName_share = 32;
    int PAAPEventName_share_app_screen = 147;
    int PAAPEventName_share_computer_sound = 67;
    int PAAPEventName_share_content = 104;
    int PAAPEventName_share_device = 203;
    int PAAPEventName_share_device_audio_off = 204;
    int PAAPEventName_share_device_audio_on = 202;
    int PAAPEventName_share_result = 378;
    int PAAPEventName_share_results = 136;
    int PAAPEventName_share_screen = 25;
    int PAAPEventName_share_screen_dialog_displayed = 26;
    int PAAPEventName_share_screen_participant_options_displayed = 221;
    int PAAPEventName_share_screen_popout_toolbar_displayed = 33;
    int PAAPEventName_share_sound = 380;
    int PAAPEventName_share_sound_arrow_options = 379;
    int PAAPEventName_share_whiteboard = 381;
    int PAAPEventName_show_captions = 42;
    int PAAPEventName_show_chat_previews = 382;
    int PAAPEventName_show_full_attendee_list = 383;
    int PAAPEventName_show_my_connected_time = 232;
    int PAAPEventName_show_name_when_participants_join = 228;
    int PAAPEventName_show_names_of_annotators = 384;
    int PAAPEventName_show_non_video_participants = 385;
    /**
     * show_nonvideo_participants (229) is a separate code from show_non_video_participants (385)
     * on the line above. hide_non_video_participants uses a third value, 317.
     */
    int PAAPEventName_show_nonvideo_participants = 229;
    int PAAPEventName_show_original_and_translated = 117;
    int PAAPEventName_show_self_view = 230;
    int PAAPEventName_sign_in = 7;
    int PAAPEventName_sip_room_system = 386;
    int PAAPEventName_skin_tone = 409;
    int PAAPEventName_slides_as_virtual_background = 387;
    int PAAPEventName_sparkle = 245;
    int PAAPEventName_speaker = 165;
    int PAAPEventName_speaking_language = 116;
    int PAAPEventName_spotlight = 212;
    int PAAPEventName_spotlight_for_everyone = 388;
    int PAAPEventName_stamp = 210;
    int PAAPEventName_start_activity = 139;
    int PAAPEventName_start_broadcast = 105;
    int PAAPEventName_start_event_now = 145;
    int PAAPEventName_start_focus_mode = 48;
    int PAAPEventName_start_video = 35;
    int PAAPEventName_stop_broadcast = 111;
    int PAAPEventName_stop_incoming_video = 231;
    int PAAPEventName_stop_reaction = 410;
    /**
     * Stop, pause and resume recording each pair a plain action with a shortcut one code above it:
     * 193/194, 195/196 and 197/198. The two record shortcuts, 191 and 192, do not follow that
     * pattern, since their plain forms are 61 and 60.
     */
    int PAAPEventName_stop_recording = 193;
    int PAAPEventName_stop_recording_shortcut = 194;
    int PAAPEventName_stop_share = 71;
    int PAAPEventName_stop_share_icon = 201;
    int PAAPEventName_stop_sharing = 389;
    int PAAPEventName_stop_video = 34;
    int PAAPEventName_submit = 390;
    int PAAPEventName_subtitle_set = 119;
    int PAAPEventName_support = 63;
    int PAAPEventName_switch_to_phone_audio = 75;
    int PAAPEventName_tap_chat_to_change_recipient = 391;
    int PAAPEventName_tap_to_speak = 392;
    int PAAPEventName_test_computer_audio = 8;
    /**
     * Three near-identical test names map to three codes: 15 here, 22 on the next line and 74 on
     * the line after. None of them is an alias of another.
     */
    int PAAPEventName_test_speaker_and_mic = 15;
    int PAAPEventName_test_speaker_and_microphone = 22;
    int PAAPEventName_test_speaker_microphone = 74;
    int PAAPEventName_text = 208;
    int PAAPEventName_three_dot = 240;
    int PAAPEventName_thumbs_down = 177;
    int PAAPEventName_thumbs_up = 176;
    int PAAPEventName_thumbs_up_hand_gesture_recognized = 255;
    int PAAPEventName_thumbs_up_hand_gesture_sent = 253;
    int PAAPEventName_touch_up_my_appearance = 226;
    int PAAPEventName_translation = 115;
    int PAAPEventName_trust_and_safety = 20;
    int PAAPEventName_try_again = 393;
    int PAAPEventName_try_another_speaker = 394;
    int PAAPEventName_type_answer = 395;
    int PAAPEventName_type_message = 396;
    int PAAPEventName_undo = 215;
    int PAAPEventName_unmute = 17;
    int PAAPEventName_unmute_chat_notification = 397;
    int PAAPEventName_unmute_my_audio = 398;
    int PAAPEventName_upgrade = 143;
    int PAAPEventName_upload_file_options = 399;
    int PAAPEventName_video = 400;
    int PAAPEventName_video_preview = 233;
    int PAAPEventName_video_preview_displayed = 5;
    int PAAPEventName_video_settings = 127;
    int PAAPEventName_view = 164;
    int PAAPEventName_view_options = 222;
    int PAAPEventName_view_results_from_browser = 135;
    int PAAPEventName_view_who_can_see_transcript = 401;
    int PAAPEventName_waiting_room = 248;
    int PAAPEventName_waiting_room_displayed = 4;
    int PAAPEventName_waiting_room_host_arrived = 235;
    int PAAPEventName_waiting_room_host_chat = 236;
    int PAAPEventName_waiting_room_waiting_host = 234;
    int PAAPEventName_web_url = 402;
    int PAAPEventName_website_url = 109;
    int PAAPEventName_whiteboard = 29;
    int PAAPEventName_whiteboards = 46;
    int PAAPEventName_who_can_see_what_you_share_here = 220;
    int PAAPEventName_who_can_share = 128;
    int PAAPEventName_who_can_start_sharing = 129;
    int PAAPEventName_who_can_start_sharing_when_someone_else_is_sharing = 403;
    int PAAPEventName_who_can_start_when_someone_else_is_sharing = 404;
    int PAAPEventName_wifi_or_cellular_data = 98;
    int PAAPEventName_yes = 405;
    /**
     * your_computer (89) sits between codes 405 to 407 on the neighbouring lines, which shows
     * again that position in the list says nothing about value.
     */
    int PAAPEventName_your_computer = 89;
    int PAAPEventName_zoom_phone = 406;
    int PAAPEventName_zoom_rooms = 407;
}
