/*
 * Holds the settings of one scheduled meeting as plain fields that callers read and change through
 * the MeetingItem interface, and can be serialized whole. Setters for schedule details (topic,
 * start time, duration, time zone, repeat settings, schedule-for email) return false and change
 * nothing while the item is flagged as a personal meeting, so the result depends on whether
 * setPersonalMeeting ran first. Identity fields such as number, unique id and meeting id have
 * package-private setters, so only code in this package fills them. Enabling PMI and requesting
 * invite email content both consult the SDK's pre-meeting service.
 */
package us.zoom.internal.impl;

import java.io.Serializable;
import java.util.List;

import us.zoom.sdk.Alternativehost;
import us.zoom.sdk.MeetingItem;
import us.zoom.sdk.MobileRTCDialinCountry;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDK;

/**
 * This is a implementation of Interface MeetingItem
 *
 */
public class MeetingItemImpl implements Serializable, MeetingItem{

    /**
     * Fixed serialization version: changing it makes streams written with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts false; only setCreateByUser changes it, and no other method in this class reads it.
     */
    private boolean  isCreateByUser = false;
    private String mTopic;
    private long mStartTime;
    private int mDuration;
    private String mPassword;
    private boolean mCanJoinBeforeHost;
    private boolean mUsePmiAsMeetingID;
    private String mTimeZoneId;
    private boolean mHostVideoOff;
    private boolean mAttendeeVideoOff;
    private String mScheduleForUserEmail;
    private String thirdPartyAudioInfo;

    /**
     * New items start with VoIP audio until setAudioType replaces it; setAudioType also accepts
     * null.
     */
    private MeetingItem.AudioType mAudioType = AudioType.AUDIO_TYPE_VOIP;

    /**
     * Starts at 0, and setRepeatType stores any int without a range check.
     */
    private int mRepeatType = 0;
    private long mRepeatEndTime;

    private long mMeetingNo;
    private long mMeetingUniqueId;
    private boolean mIsRecurring;
    private String mMeetingId;
    private boolean isPersonalMeeting;
    private boolean isWebinarMeeting;
    private boolean isOnlySignJoin;
    /**
     * The caller's list reference is stored and handed back as is, so later edits to that list by
     * the caller show up here; it stays null until set.
     */
    private List<String> specifiedDomains;
    /**
     * Stays null until setAutoRecordType is called, so callers of the getter must handle null.
     */
    private AutoRecordType autoRecordType;
    private boolean isHostInChinaEnabled;
    private MobileRTCDialinCountry diallinCountry;
    private boolean enableWaitingRoom;
    private boolean enableLanguageInterpretation;
    private boolean enableMeetingToPublic;
    /**
     * Like specifiedDomains, the caller's list is kept by reference and is null until set.
     */
    private List<Alternativehost> alternativehosts;
    public void setCreateByUser(boolean createByUser) {
        isCreateByUser = createByUser;
    }

    public boolean isCreateByUser(){return  isCreateByUser;}

    @Override
    public String getMeetingTopic() {
        return mTopic;
    }

    @Override
    public boolean setMeetingTopic(String topic) {
        // Personal meetings keep their topic: the call reports false and mTopic keeps its old
        // value.
        if (isPersonalMeeting)
            return false;
        mTopic = topic;
        return true;
    }

    @Override
    public long getStartTime() {
        return mStartTime;
    }

    @Override
    public boolean setStartTime(long startTime) {
        if (isPersonalMeeting)
            return false;
        mStartTime = startTime;
        return true;
    }

    @Override
    public int getDurationInMinutes() {
        return mDuration;
    }

    @Override
    public boolean setDurationInMinutes(int duration) {
        // No bounds check: zero or negative durations are stored as given once the
        // personal-meeting guard passes.
        if (isPersonalMeeting)
            return false;
        mDuration = duration;
        return true;
    }

    @Override
    public String getPassword() {
        return mPassword;
    }

    @Override
    public void setPassword(String password) {
        mPassword = password;
    }

    @Override
    public boolean getCanJoinBeforeHost() {
        return mCanJoinBeforeHost;
    }

    @Override
    public void setCanJoinBeforeHost(boolean canJoinBeforeHost) {
        mCanJoinBeforeHost = canJoinBeforeHost;
    }

    @Override
    public boolean isUsePmiAsMeetingID() {
        return mUsePmiAsMeetingID;
    }

    @Override
    public boolean setUsePmiAsMeetingID(boolean usePmiAsMeetingID) {
        // Only switching PMI on is checked; when the pre-meeting service reports PMI disabled,
        // true is refused and the old value stays, while false is always stored and reported as
        // success.
        if (usePmiAsMeetingID && ZoomSDK.getInstance().getPreMeetingService().isDisabledPMI()) {
            return false;
        }
        mUsePmiAsMeetingID = usePmiAsMeetingID;
        return true;
    }

    @Override
    public String getTimeZoneId() {
        return mTimeZoneId;
    }

    @Override
    public boolean setTimeZoneId(String timeZoneId) {
        if (isPersonalMeeting)
            return false;
        mTimeZoneId = timeZoneId;
        return true;
    }

    @Override
    public boolean isHostVideoOff() {
        return mHostVideoOff;
    }

    @Override
    public void setHostVideoOff(boolean videoOff) {
        mHostVideoOff = videoOff;
    }

    @Override
    public boolean isAttendeeVideoOff() {
        return mAttendeeVideoOff;
    }

    @Override
    public void setAttendeeVideoOff(boolean videoOff) {
        mAttendeeVideoOff = videoOff;
    }

    @Override
    public AudioType getAudioType() {
        return mAudioType;
    }

    @Override
    public void setAudioType(AudioType type) {
        mAudioType = type;
    }

    @Override
    public String getThirdPartyAudioInfo() {
        return thirdPartyAudioInfo;
    }

    @Override
    public void setThirdPartyAudioInfo(String info) {
        thirdPartyAudioInfo = info;
    }

    @Override
    public long getMeetingNumber() {
        return mMeetingNo;
    }

    /**
     * Package-private, so interface callers cannot assign the number; getMeetingNumber returns 0
     * until code in this package calls this.
     */
    void setMeetingNumber(long number) {
        mMeetingNo = number;
    }

    @Override
    public long getMeetingUniqueId() {
        return mMeetingUniqueId;
    }

    void setMeetingUniqueId(long id) {
        mMeetingUniqueId = id;
    }

    @Override
    public boolean isRecurringMeeting() {
        return mIsRecurring;
    }

    /**
     * Only this package sets the recurring flag; it is separate from mRepeatType and setRepeatType
     * does not update it.
     */
    void setAsRecurringMeeting(boolean isRecurring){
        mIsRecurring = isRecurring;
    }

    @Override
    public int getRepeatType() {
        return mRepeatType;
    }

    @Override
    public boolean setRepeatType(int repeatType) {
        if (isPersonalMeeting)
            return false;
        mRepeatType = repeatType;
        return true;
    }

    @Override
    public long getRepeatEndTime() {
        return mRepeatEndTime;
    }

    @Override
    public boolean setRepeatEndTime(long endTime) {
        if (isPersonalMeeting)
            return false;
        mRepeatEndTime = endTime;
        return true;
    }

    @Override
    public String getMeetingId(){
        return mMeetingId;
    }

    void setMeetingId(String id) {
        mMeetingId = id;
    }

    @Override
    public boolean isPersonalMeeting() {
        return isPersonalMeeting;
    }

    /**
     * Flipping this to true makes every guarded schedule setter start returning false; setting it
     * back to false lets them write again, and values already stored are kept either way.
     */
    void setPersonalMeeting(boolean bPersonalMeeting) {
        isPersonalMeeting = bPersonalMeeting;
    }

    @Override
    public boolean isWebinarMeeting() {
        return isWebinarMeeting;
    }

    void setWebinarMeeting(boolean isWebinarMeeting) {
        this.isWebinarMeeting = isWebinarMeeting;
    }

    @Override
    public MobileRTCSDKError asyncGetInviteEmailContent() {
        // Without a pre-meeting service the request is rejected with wrong-usage before anything
        // else is attempted.
        if(ZoomSDK.getInstance().getPreMeetingService() == null){
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // Otherwise the error code from the delegated call on this item is returned unchanged.
        return ag.a(this);
    }

    @Override
    public boolean isOnlySignUserCanJoin() {
        return isOnlySignJoin;
    }

    @Override
    public void setOnlySignUserCanJoin(boolean isSignJoin) {
        isOnlySignJoin = isSignJoin;
    }
    @Override
    public void setSpecifiedDomains(List<String> domains) {
        specifiedDomains = domains;
    }
    @Override
    public List<String> getSpecifiedDomains() {
        return specifiedDomains;
    }
    @Override
    public String getScheduleForHostEmail() {
        return mScheduleForUserEmail;
    }

    @Override
    public boolean setScheduleForHostEmail(String email) {
        // Same personal-meeting guard as the other schedule setters: the email is kept and false
        // is returned.
        if (isPersonalMeeting)
            return false;
        mScheduleForUserEmail = email;
        return true;
    }

    @Override
    public MeetingItem.AutoRecordType getAutoRecordType() {
        return autoRecordType;
    }

    @Override
    public void setAutoRecordType(MeetingItem.AutoRecordType autoRecord) {
        autoRecordType = autoRecord;
    }

    /**
     * Stored without any check or guard, even for personal meetings, unlike the schedule setters.
     */
    @Override
    public void setHostInChinaEnabled(boolean isEnabled) {
        this.isHostInChinaEnabled = isEnabled;
    }

    @Override
    public boolean isHostInChinaEnabled() {
        return isHostInChinaEnabled;
    }

    @Override
    public void setAvailableDialinCountry(MobileRTCDialinCountry callInCountry) {
        this.diallinCountry = callInCountry;
    }

    @Override
    public MobileRTCDialinCountry getAvailableDialinCountry() {
        return diallinCountry;
    }

    @Override
    public void setEnableWaitingRoom(boolean enabled) {
        this.enableWaitingRoom = enabled;
    }

    @Override
    public boolean isEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    @Override
    public void setEnableLanguageInterpretation(boolean enable) {
        this.enableLanguageInterpretation = enable;
    }

    @Override
    public boolean isEnableLanguageInterpretation() {
        return enableLanguageInterpretation;
    }

    @Override
    public void setEnableMeetingToPublic(boolean enable) {
        this.enableMeetingToPublic = enable;
    }

    @Override
    public boolean isEnableMeetingToPublic() {
        return enableMeetingToPublic;
    }

    @Override
    public void setAlternativeHostList(List<Alternativehost> list) {
        this.alternativehosts = list;
    }

    @Override
    public List<Alternativehost> getAlternativeHostList() {
        return alternativehosts;
    }
}
