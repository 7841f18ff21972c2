package us.zoom.proguard;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.IMProtos.GroupCallBackInfo;

import kotlinx.coroutines.flow.Flow;

/**
 * Join requests of deep-link invitations, one flow per kind of event.
 */
public interface DeepLinkRequestRepository {

    void init();

    void release();

    /**
     * All four flows carry GroupCallBackInfo; which flow an event arrives on tells its kind.
     */
    @NonNull
    Flow<GroupCallBackInfo> getJoinRequestFlow();

    @NonNull
    Flow<GroupCallBackInfo> getJoinUpdateFlow();

    @NonNull
    Flow<GroupCallBackInfo> getJoinResultFlow();

    @NonNull
    Flow<GroupCallBackInfo> getJoinCancelFlow();
}
