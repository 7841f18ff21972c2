/*
 * Reads per-meeting account and user settings by forwarding each query to a private native method.
 * These cover audio defaults, password rules, feature locks, recording, waiting room, encryption,
 * templates, dial-in countries and join regions. Every public method first calls
 * isInitialForMainboard; when that returns false it answers with a fixed fallback (false, 0, null
 * or an empty string) and never reaches native code. Queries for structured data receive
 * serialized protocol buffer bytes from native code and parse them here, turning absent or
 * unparseable data into null. The mtg argument is handed through unchanged as the native confId,
 * and the class keeps no per-instance state.
 */
package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.DialinCountryForConflictItem;
import com.belrozo.videobox.mainboard.Mainboard;

import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;

public class PTUserSetting {
    private static final String TAG = "PTUserSetting";
    /**
     * Gate called at the start of every public method below. It returns true only when
     * Mainboard.getMainboard() yields an instance whose isInitialized() reports true, so native
     * settings calls happen only after that point.
     */
    private boolean isInitialForMainboard(){
        Mainboard mainboard = Mainboard.getMainboard();
        // The null test has to come before isInitialized(); without it, a call made before any
        // Mainboard exists would throw a NullPointerException instead of returning false.
        if (mainboard == null) {
            return false;
        }

        return mainboard.isInitialized();
    }

    /**
     * @return Whether disable PSTN
     */
    public boolean isDisablePSTN(@Nullable String mtg) {
        // Each boolean getter follows this guard. A false result here can therefore mean either
        // that PSTN is not disabled or that the Mainboard is not yet initialized.
        if (!isInitialForMainboard()) {
            return false;
        }
        return isDisablePSTNImpl(mtg);
    }

    /**
     * @return Whether has self telephony info.
     */
    public boolean hasSelfTelephony(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return hasSelfTelephonyImpl(mtg);
    }

    /**
     * @return my telephone info string.
     */
    @Nullable
    public String getMyTelephoneInfo(@Nullable String mtg) {
        // Before initialization this returns an empty string rather than null. Callers see "" in
        // that case, while the @Nullable annotation covers whatever the native call hands back.
        if (!isInitialForMainboard()) {
            return "";
        }
        return getMyTelephoneInfoImpl(mtg);
    }

    /**
     * @return {@code true} if always using 3rd Party as default audio, otherwise return {@code false}.
     */
    public boolean alwaysUse3rdPartyAsDefaultAudio(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return alwaysUse3rdPartyAsDefaultAudioImpl(mtg);
    }

    /**
     * @return {@code true} if always pre-fill meeting password, otherwise return {@code false}.
     */
    public boolean alwaysPreFillRandomPassword(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return alwaysPreFillRandomPasswordImpl(mtg);
    }

    /**
     * @return {@code true} if always using telephony as default audio, otherwise return {@code false}.
     */
    public boolean alwaysUseTelephonyAsDefaultAudio(@Nullable String mtg) {
        // The default-audio getters (3rd party, telephony, VoIP only and both) each make their own
        // native call. Nothing in this class enforces that at most one of them returns true.
        if (!isInitialForMainboard()) {
            return false;
        }
        return alwaysUseTelephonyAsDefaultAudioImpl(mtg);
    }

    /**
     * @return {@code true} if always turn on host video by default, otherwise return {@code false}.
     */
    public boolean alwaysTurnOnHostVideoByDefault(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return alwaysTurnOnHostVideoByDefaultImpl(mtg);
    }

    /**
     * @return {@code true} if always turn on attendee video by default, otherwise return {@code false}.
     */
    public boolean alwaysTurnOnAttendeeVideoByDefault(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return alwaysTurnOnAttendeeVideoByDefaultImpl(mtg);
    }

    /**
     * @return {@code true} if always turn use VoIP Only as default audio, otherwise return {@code false}.
     */
    public boolean alwaysUseVoipOnlyAsDefaultAudio(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return alwaysUseVoipOnlyAsDefaultAudioImpl(mtg);
    }

    /**
     * @return random password for instant meeting.
     */
    @Nullable
    public String getRandomPassword(@Nullable String mtg) {
        // Same empty-string fallback as getMyTelephoneInfo: before initialization no random
        // password is produced and "" comes back instead of a native value.
        if (!isInitialForMainboard()) {
            return "";
        }
        return getRandomPasswordImpl(mtg);
    }

    /**
     * @return the minimum length of a meeting password.
     */
    public int getMeetingPasswordMinLength(@Nullable String mtg) {
        // Before initialization this reports 0. The rules option and consecutive-length limit
        // below also read as 0 until the Mainboard is initialized.
        if (!isInitialForMainboard()) {
            return 0;
        }
        return getMeetingPasswordMinLengthImpl(mtg);
    }

    /**
     * @return The option of password rules.
     */
    public long getMeetingPasswordRulesOption(@Nullable String mtg) {
        // The rules option is returned as the raw long from native code and is not decoded here;
        // its fallback is 0.
        if (!isInitialForMainboard()) {
            return 0;
        }
        return getMeetingPasswordRulesOptionImpl(mtg);
    }

    /**
     * Validate meeting pw.
     *
     * @param pw the password to validate.
     *
     * @return return {@code 0} if passing validation, otherwise as follows:
     *      <ol start="0">
     *           <li>bit0 - length check failed</li>
     *           <li>bit1 - having lower case char failed</li>
     *           <li>bit2 - having upper case char failed</li>
     *           <li>bit3 - having number char failed</li>
     *           <li>bit4 - having special char failed</li>
     *           <li>bit5 - having letter char failed</li>
     *           <li>bit6 - hard mode need having non-consecutive number failed</li>
     *           <li>bit7 - having combination failed</li>
     *           <li>bit8 - hard mode need having non-prefixed password failed</li>
     *           <li>bit9 - special char is unsupported</li>
     *           <li>bit10 - invalid pwd</li>
     *           <li>bit11 - allow as pwd</li>
     *      </ol>
     */
    public long validateMeetingP(String pw, @Nullable String mtg) {
        // Before initialization this returns 0, the value the bit layout above assigns to a
        // password that passes, so no failure bits are reported then. Under that layout a result
        // of 5 (binary 101) sets bit0 and bit2: both the length check and the upper-case check
        // failed.
        if (!isInitialForMainboard()) {
            return 0;
        }
        // The password is passed first and the meeting identifier second, matching
        // validateMeetingPasswordImpl's parameter order.
        return validateMeetingPasswordImpl(pw, mtg);
    }

    /**
     * @return Consecutive character cannot be used,greater than the length.
     */
    public int getMeetingPasswordConsecutiveLength(@Nullable String mtg) {
        // The limit comes straight from native code without adjustment; 0 is returned before
        // initialization.
        if (!isInitialForMainboard()) {
            return 0;
        }
        return getMeetingPasswordConsecutiveLengthImpl(mtg);
    }

    /**
     * @return {@code true} if enable join before host, otherwise return {@code false}.
     */
    public boolean alwaysEnableJoinBeforeHostByDefault(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return alwaysEnableJoinBeforeHostByDefaultImpl(mtg);
    }
    /**
     * @return {@code true} if always using both as default audio.
     */
    public boolean alwaysUseBothAsDefaultAudio(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return alwaysUseBothAsDefaultAudioImpl(mtg);
    }

    public boolean isScheduleAudioBothDisabled(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isScheduleAudioBothDisabledImpl(mtg);
    }
    /**
     * Returns the available dial-in countries as a parsed protocol buffer message. The result is
     * null before initialization, when native code returns no bytes, or when the bytes fail to
     * parse.
     */
    @Nullable
    public MeetingInfoProtos.AvailableDialinCountry getAvailableDiallinCountry(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return null;
        }
        byte[] responseBytes = getAvailableDiallinCountryImpl(mtg);
        // Only a null array is rejected here. Unlike getMeetingTemplates, getMeetingAuths and
        // getJoinMeetingRegions, a zero-length array is not filtered out and goes on to parseFrom.
        if (responseBytes == null) {
            return null;
        }
        try {
            return MeetingInfoProtos.AvailableDialinCountry.parseFrom(responseBytes);
        } catch (InvalidProtocolBufferException ex) {
            // A parse failure is reported the same way as missing data, by returning null; the
            // exception itself is discarded.
            return null;
        }
    }

    /**
     * Check if need to enable force PMI Join Before Host With password.
     */
    public boolean isEnableForcePMIJBHWithPassword(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        // The native method's name begins with a capital I, unlike the other native methods, and
        // this call must use that exact spelling to match its declaration.
        return IsEnableForcePMIJBHWithPasswordImpl(mtg);
    }

    /**
     * Returns the native join-before-host prior time as an int without any unit conversion; 0
     * before initialization.
     */
    public int getDefaultJbhPriorTime(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return 0;
        }
        return getDefaultJbhPriorTimeImpl(mtg);
    }

    /**
     * @return {@code true} if enable add meeting to public calendar event, otherwise return {@code false}.
     */
    public boolean isEnableAddMeetingToPublicCalendarEvent(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isEnableAddMeetingToPublicCalendarEventImpl(mtg);
    }
    /**
     * @return {@code true} if the default value is to list meeting in Public Event List.
     * Otherwise return {@code false}.
     */
    public boolean isDefaultEnableListMeetingInPublicEventList(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isDefaultEnableListMeetingInPublicEventListImpl(mtg);
    }

    /**
     * @return {@code true} if the default value is to enable mute upon entry
     */
    public boolean isDefaultEnableMuteUponEntry(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isDefaultEnableMuteUponEntryImpl(mtg);
    }

    /**
     * @return {@code true} if the default value is to use PMI for next schedule meeting.
     */
    public boolean isDefaultScheduleUsePMI(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isDefaultScheduleUsePMIImpl(mtg);
    }

    /**
     * @return {@code true} if lock schedule use pmi.
     */
    public boolean isLockScheduleUsePMI(@Nullable String mtg) {
        // Each isLock getter makes its own native call, separate from the matching default or
        // enable getter. For example, isLockHostVideo and alwaysTurnOnHostVideoByDefault are
        // answered independently.
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockScheduleUsePMIImpl(mtg);
    }

    /**
     * @return {@code true} if lock host video setting.
     */
    public boolean isLockHostVideo(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockHostVideoImpl(mtg);
    }

    /**
     * @return {@code true} if lock participants setting.
     */
    public boolean isLockParticipants(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockParticipantsImpl(mtg);
    }

    /**
     * @return {@code true} if lock audio type setting.
     */
    public boolean isLockAudioType(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockAudioTypeImpl(mtg);
    }

    /**
     * @return {@code true} if lock joinBeforeHost setting.
     */
    public boolean isLockJoinBeforeHost(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockJoinBeforeHostImpl(mtg);
    }

    /**
     * @return {@code true} if lock MuteUponEntry setting.
     */
    public boolean isLockMuteUponEntry(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockMuteUponEntryImpl(mtg);
    }

    /**
     * @return {@code true} if lock automatic recording setting.
     */
    public boolean isLockAutomaticRecording(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockAutomaticRecordingImpl(mtg);
    }

    /**
     * @return {@code true} if lock add meeting to public calendar event.
     */
    public boolean isLockAddMeetingToPublicCalendarEvent(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockAddMeetingToPublicCalendarEventImpl(mtg);
    }

    public boolean isEnableLocalRecording(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isEnableLocalRecordingImpl(mtg);
    }

    public boolean isEnableCloudRecording(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isEnableCloudRecordingImpl(mtg);
    }

    /**
     * Local and cloud recording each have their own enable and default getters. All four answer
     * false before initialization, whatever the account settings are.
     */
    public boolean isDefaultEnableRecording(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isDefaultEnableRecordingImpl(mtg);
    }

    public boolean isDefaultEnableCloudRecording(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isDefaultEnableCloudRecordingImpl(mtg);
    }

    public boolean isLockAudioWatermark(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockAudioWatermarkImpl(mtg);
    }

    public boolean isEnableAudioWatermark(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isEnableAudioWatermarkImpl(mtg);
    }

    /**
     * Need require password.
     */
    public boolean isEnableRequirePassword(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isEnableRequirePasswordImpl(mtg);
    }

    /**
     * Need for PMI.
     */
    public boolean isEnablePMIRequirePassword(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isEnablePMIRequirePasswordImpl(mtg);
    }

    /**
     * Need for schedule.
     */
    public boolean isLockScheduleRequirePassword(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockScheduleRequirePasswordImpl(mtg);
    }

    public boolean isLockPMIRequirePassword(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockPMIRequirePasswordImpl(mtg);
    }
    /**
     * Need for require password feature.
     */
    public boolean isSupportFeatureRequirePassword(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isSupportFeatureRequirePasswordImpl(mtg);
    }

    /**
     * Need for language support feature.
     */
    public boolean isEnableLanguageInterpretation(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isEnableLanguageInterpretationImpl(mtg);
    }

    /**
     * Need for waiting room feature.
     */
    public boolean isEnableWaitingRoom(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isEnableWaitingRoomImpl(mtg);
    }

    /**
     * Need for lock waiting room.
     */
    public boolean isLockWaitingRoom(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockWaitingRoomImpl(mtg);
    }

    /**
     * Need for end-to-end encrypted meeting.
     */
    public boolean isEnableE2eeMeeting(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isEnableE2eeMeetingImpl(mtg);
    }

    /**
     * Need for lock encrypted meeting.
     */
    public boolean isLockE2eeMeeting(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockE2eeMeetingImpl(mtg);
    }

    /**
     * Need for can schedule encrypted meeting.
     */
    public boolean canScheduleE2eeMeeting(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return canScheduleE2eeMeetingImpl(mtg);
    }

    /**
     *  Need for support encrypted meeting.
     */
    public boolean isSupportE2eeMeeting(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isSupportE2eeMeetingImpl(mtg);
    }
    /**
     * Need for enable or not store meeting topic
     */
    public boolean isEnableNotStoreMeetingTopic(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isEnableNotStoreMeetingTopicImpl(mtg);
    }


    public boolean isSupportJbhPriorTime(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isSupportJbhPriorTimeImpl(mtg);
    }

    public boolean isDefaultEnableOnlyAuthUsersCanJoin(@Nullable String mtg){
        if (!isInitialForMainboard()) {
            return false;
        }
        return isDefaultEnableOnlyAuthUsersCanJoinImpl(mtg);
    }

    public boolean isLockOnlyAuthUsersCanJoin(@Nullable String mtg){
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockOnlyAuthUsersCanJoinImpl(mtg);
    }

    public boolean isSupportOnlyAuthUsersCanJoin(@Nullable String mtg){
        if (!isInitialForMainboard()) {
            return false;
        }
        return isSupportOnlyAuthUsersCanJoinImpl(mtg);
    }

    public boolean isSupportRegionCustomization(@Nullable String mtg){
        if (!isInitialForMainboard()) {
            return false;
        }
        return isSupportRegionCustomizationImpl(mtg);
    }

    /**
     * Hands back the List produced by native code as is, without copying or filtering it here. The
     * result is null before initialization.
     */
    @Nullable
    public List<CustomDCInfo> getUncheckedCustomDC(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return null;
        }
        return getUncheckedCustomDCImpl(mtg);
    }

    public boolean isDisablePMI(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isDisablePMIImpl(mtg);
    }

    public boolean isSupportUnmuteAll(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isSupportUnmuteAllImpl(mtg);
    }

    public boolean isEnableUnmuteAll(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isEnableUnmuteAllImpl(mtg);
    }

    public boolean isEnableWaitingRoomNewLogic(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isEnableWaitingRoomNewLogicImpl(mtg);
    }

    public boolean isNewUserForScheduleUseWebSetting(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isNewUserForScheduleUseWebSettingImpl(mtg);
    }

    /**
     * Before initialization the count is 0, so a loop running index from 0 below this count makes
     * no calls to getTrackingFieldAt.
     */
    public int getTrackingFieldsCount(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return 0;
        }
        return getTrackingFieldsCountImpl(mtg);
    }

    /**
     * Each field is fetched by its own native call; null comes back before initialization.
     */
    @Nullable
    public TrackingFieldInfo getTrackingFieldAt(int index, @Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return null;
        }
        // The public signature takes index first and the meeting identifier second, but the native
        // method expects the identifier first, so the arguments are swapped here.
        return getTrackingFieldAtImpl(mtg, index);
    }

    public boolean isDisablePwdEmbedInJoinUrl(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isDisablePwdEmbedInJoinUrlImpl(mtg);
    }

    public boolean isEnableAllowDenyJoinMeetingRegion(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isEnableAllowDenyJoinMeetingRegionImpl(mtg);
    }

    public boolean isLockAllowDenyJoinMeetingRegion(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockAllowDenyJoinMeetingRegionImpl(mtg);
    }

    /**
     * Returns null before initialization. Otherwise the five conflict inputs go to native code,
     * which builds the DialinCountryForConflictItem result.
     */
    @Nullable
    public DialinCountryForConflictItem updateDialinCountryForConflict(List<String> disabledIds,
                                                List<String> denySIPCallouts,
                                                int conferenceCAndMCountryCode,
                                                List<String> conferenceCAndMBlockedCountries,
                                                List<String> allowedCountryCodes,
                                                @Nullable String mtg) {
        if(!isInitialForMainboard()){
            return null;
        }
        // The meeting identifier moves from the last position in the public signature to the first
        // in the native call; the remaining arguments keep their order.
        return updateDialinCountryForConflictImpl(mtg, disabledIds, denySIPCallouts,
                conferenceCAndMCountryCode, conferenceCAndMBlockedCountries, allowedCountryCodes);
    }

    public boolean isEnableAdminTemplate(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isEnableAdminTemplateImpl(mtg);
    }

    public boolean isLockAdminTemplate(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return false;
        }
        return isLockAdminTemplateImpl(mtg);
    }

    @Nullable
    public String getMeetingTemplateLinkWithoutId(@Nullable String mtg) {
        if (!isInitialForMainboard()) {
            return "";
        }
        return getMeetingTemplateLinkWithoutIdImpl(mtg);
    }

    @Nullable
    public String getMeetingTemplateLink(@NonNull String templateId, @Nullable String mtg){
        // Before initialization templateId is not used and an empty string is returned.
        if(!isInitialForMainboard()){
            return "";
        }
        // templateId is passed after the meeting identifier, matching getMeetingTemplateLinkImpl's
        // parameter order.
        return getMeetingTemplateLinkImpl(mtg, templateId);
    }

    @Nullable
    public MeetingInfoProtos.arrMeetingTemplates getMeetingTemplates(@Nullable String mtg){
        if(!isInitialForMainboard()){
            return null;
        }
        byte[] responseBytes = getMeetingTemplatesImpl(mtg);
        // A null array and a zero-length array both skip parsing and fall through to the final
        // null.
        if (responseBytes != null && responseBytes.length > 0) {
            try {
                MeetingInfoProtos.arrMeetingTemplates meetingTemplates = MeetingInfoProtos.arrMeetingTemplates.parseFrom(responseBytes);
                // Reached only when parseFrom returned without throwing. Any other outcome,
                // including InvalidProtocolBufferException, ends at the null below.
                if (meetingTemplates != null) {
                   return meetingTemplates;
                }
            } catch (InvalidProtocolBufferException e) {
            }
        }
        return null;
    }

    @Nullable
    public PTAppProtos.LoginMeetingAuthProtoList getMeetingAuths(@Nullable String mtg){
        if(!isInitialForMainboard()){
            return null;
        }
        byte[] responseBytes = getMeetingAuthsImpl(mtg);
        // Null or empty bytes mean no meeting authentication list is available, so parsing is
        // skipped.
        if(responseBytes == null || responseBytes.length == 0){
            return null;
        }
        try {
            PTAppProtos.LoginMeetingAuthProtoList meetingAuths = PTAppProtos.LoginMeetingAuthProtoList
                    .parseFrom(responseBytes);
            if (meetingAuths != null) {
                return meetingAuths;
            }
        }catch (InvalidProtocolBufferException e){
        }
        return null;
    }

    @Nullable
    public MeetingInfoProtos.JoinMeetingRegionSetting getJoinMeetingRegions(@Nullable String mtg){
        if(!isInitialForMainboard()){
            return null;
        }
        byte[] responseBytes = getJoinMeetingRegionsImpl(mtg);
        // Same handling as getMeetingAuths: missing bytes, empty bytes and parse failures all give
        // null, so the caller cannot tell which one happened.
        if(responseBytes == null || responseBytes.length == 0){
            return null;
        }
        try {
            MeetingInfoProtos.JoinMeetingRegionSetting joinMeetingRegionSetting = MeetingInfoProtos.JoinMeetingRegionSetting
                    .parseFrom(responseBytes);
            if (joinMeetingRegionSetting != null) {
                return joinMeetingRegionSetting;
            }
        }catch (InvalidProtocolBufferException e){
        }
        return null;
    }

    /**
     * Returns the native count unchanged; 0 before initialization.
     */
    public int getTspAccountsCount(@Nullable String mtg){
        if(!isInitialForMainboard()){
            return 0;
        }
        return getTspAccountsCountImpl(mtg);
    }

    /**
     * Native counterparts of the public methods above. Each receives the public mtg argument under
     * the name confId, and a null mtg reaches native code as null.
     */
    private native boolean isDisablePSTNImpl(String confId);

    private native boolean hasSelfTelephonyImpl(String confId);

    private native String getMyTelephoneInfoImpl(String confId);

    private native boolean alwaysUse3rdPartyAsDefaultAudioImpl(String confId);

    private native boolean alwaysPreFillRandomPasswordImpl(String confId);

    private native boolean alwaysUseTelephonyAsDefaultAudioImpl(String confId);

    private native boolean alwaysTurnOnHostVideoByDefaultImpl(String confId);

    private native boolean alwaysTurnOnAttendeeVideoByDefaultImpl(String confId);

    private native boolean alwaysUseVoipOnlyAsDefaultAudioImpl(String confId);

    private native String getRandomPasswordImpl(String confId);

    private native int getMeetingPasswordMinLengthImpl(String confId);

    private native long getMeetingPasswordRulesOptionImpl(String confId);

    /**
     * Parameter order is password then confId. This is the reverse of getTrackingFieldAtImpl and
     * getMeetingTemplateLinkImpl, which take confId first.
     */
    private native long validateMeetingPasswordImpl(String pw, String confId);

    private native int getMeetingPasswordConsecutiveLengthImpl(String confId);

    private native boolean alwaysEnableJoinBeforeHostByDefaultImpl(String confId);

    private native boolean alwaysUseBothAsDefaultAudioImpl(String confId);

    private native boolean isScheduleAudioBothDisabledImpl(String confId);

    private native boolean IsEnableForcePMIJBHWithPasswordImpl(String confId);

    /**
     * Returns serialized protocol buffer bytes that getAvailableDiallinCountry parses into
     * MeetingInfoProtos.AvailableDialinCountry; a null return becomes a null result there.
     */
    @Nullable
    private native byte[] getAvailableDiallinCountryImpl(String confId);

    private native int getDefaultJbhPriorTimeImpl(String confId);

    private native boolean isEnableAddMeetingToPublicCalendarEventImpl(String confId);

    private native boolean isDefaultEnableListMeetingInPublicEventListImpl(String confId);

    private native boolean isDefaultEnableMuteUponEntryImpl(String confId);

    private native boolean isDefaultScheduleUsePMIImpl(String confId);

    private native boolean isLockScheduleUsePMIImpl(String confId);

    private native boolean isLockHostVideoImpl(String confId);

    private native boolean isLockParticipantsImpl(String confId);

    private native boolean isLockAudioTypeImpl(String confId);

    private native boolean isLockJoinBeforeHostImpl(String confId);

    private native boolean isLockMuteUponEntryImpl(String confId);

    private native boolean isLockAutomaticRecordingImpl(String confId);

    private native boolean isLockAddMeetingToPublicCalendarEventImpl(String confId);

    private native boolean isEnableLocalRecordingImpl(String confId);

    private native boolean isEnableCloudRecordingImpl(String confId);

    private native boolean isDefaultEnableRecordingImpl(String confId);

    private native boolean isDefaultEnableCloudRecordingImpl(String confId);

    private native boolean isLockAudioWatermarkImpl(String confId);

    private native boolean isEnableAudioWatermarkImpl(String confId);

    private native boolean isEnableRequirePasswordImpl(String confId);

    private native boolean isEnablePMIRequirePasswordImpl(String confId);

    private native boolean isLockScheduleRequirePasswordImpl(String confId);

    private native boolean isLockPMIRequirePasswordImpl(String confId);

    private native boolean isSupportFeatureRequirePasswordImpl(String confId);

    private native boolean isEnableLanguageInterpretationImpl(String confId);

    private native boolean isEnableWaitingRoomImpl(String confId);

    private native boolean isLockWaitingRoomImpl(String confId);

    private native boolean isEnableE2eeMeetingImpl(String confId);

    private native boolean isLockE2eeMeetingImpl(String confId);
    private native boolean canScheduleE2eeMeetingImpl(String confId);
    private native boolean isSupportE2eeMeetingImpl(String confId);

    private native boolean isEnableNotStoreMeetingTopicImpl(String confId);
    private native boolean isSupportJbhPriorTimeImpl(String confId);

    private native boolean isDefaultEnableOnlyAuthUsersCanJoinImpl(String confId);

    private native boolean isLockOnlyAuthUsersCanJoinImpl(String confId);

    private native boolean isSupportOnlyAuthUsersCanJoinImpl(String confId);

    private native boolean isSupportRegionCustomizationImpl(String confId);

    /**
     * Returns a Java List directly rather than bytes, so there is no parsing on the Java side.
     */
    private native List<CustomDCInfo> getUncheckedCustomDCImpl(String confId);

    private native boolean isDisablePMIImpl(String confId);

    private native boolean isSupportUnmuteAllImpl(String confId);

    private native boolean isEnableUnmuteAllImpl(String confId);

    private native boolean isEnableWaitingRoomNewLogicImpl(String confId);

    private native boolean isNewUserForScheduleUseWebSettingImpl(String confId);

    private native int getTrackingFieldsCountImpl(String confId);

    /**
     * Returns a TrackingFieldInfo object directly and takes confId before index.
     */
    private native TrackingFieldInfo getTrackingFieldAtImpl(String confId, int index);

    private native boolean isDisablePwdEmbedInJoinUrlImpl(String confId);

    private native boolean isEnableAllowDenyJoinMeetingRegionImpl(String confId);

    private native  boolean isLockAllowDenyJoinMeetingRegionImpl(String confId);

    /**
     * Receives the meeting identifier first, then the five conflict inputs in the public method's
     * order, and returns a ready-built DialinCountryForConflictItem.
     */
    private native DialinCountryForConflictItem updateDialinCountryForConflictImpl(String confId, List<String> disabledIds,
                                                                                   List<String> denySIPCallouts,
                                                                                   int conferenceCAndMCountryCode,
                                                                                   List<String> conferenceCAndMBlockedCountries,
                                                                                   List<String> allowedCountryCodes);

    private native boolean isEnableAdminTemplateImpl(String confId);

    private native boolean isLockAdminTemplateImpl(String confId);

    private native String getMeetingTemplateLinkWithoutIdImpl(String confId);

    private native byte[] getMeetingTemplatesImpl(String confId);

    private native String getMeetingTemplateLinkImpl(String confId, String templateID);
    private native int getTspAccountsCountImpl(String confId);

    /**
     * Serialized PTAppProtos.LoginMeetingAuthProtoList bytes, parsed by getMeetingAuths.
     */
    @Nullable
    private native byte[] getMeetingAuthsImpl(String confId);

    /**
     * Serialized MeetingInfoProtos.JoinMeetingRegionSetting bytes, parsed by
     * getJoinMeetingRegions.
     */
    @Nullable
    private native byte[] getJoinMeetingRegionsImpl(String confId);

}
