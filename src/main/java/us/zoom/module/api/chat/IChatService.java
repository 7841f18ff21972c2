/*
 * Declares the chat operations a module offers through IModuleService: enable and mode queries,
 * chat UI and message setup, calendar hooks, and lookups by jid and message id.
 */
package us.zoom.module.api.chat;

import androidx.annotation.NonNull;

import java.util.Map;

import us.zoom.proguard.IModuleService;

public interface IChatService extends IModuleService {

  boolean isEnabled();

  boolean isNewMeetingChat();

  void showMainChat();

  /**
   * The map must be non-null; what its keys and values hold is left to the implementation.
   */
  void subscribeBuddyFromCalendar(@NonNull Map<String, String> meetings);

  int isFileAllowDownloadInMeetingChat(String jid);

  void appendCardToComposeV2(@NonNull byte[] meetingCardData);

  void initChatUI();

  void initChatMsg();

  void onCalendarStop();

  void setInited(boolean isInited);

  String getChatMessage(String jid, String msgId);

  String getChatMessageType(String jid, String msgId);

  String getChatContext(String buddyId, String jid, String msgId);

  String getJidPreferenceName(String defaultValue);
}
