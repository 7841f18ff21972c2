/*
 * Holds three flags from a meeting-info confirmation. When foregroundRun is called, it packs them
 * into an i object in the order success, containP, containSName. It then wraps that object in a
 * JB_CONFIRM_MEETING_INFO message and passes it to f.a().a.
 */
package com.belrozo.videobox.confapp.meeting.premeeting;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.b.f;
import com.belrozo.videobox.conference.model.a.i;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.model.message.a;

public class ZmConfirmMeetingInfoParm extends ZmJBConfirmParm {
  private final boolean hasP;
  private final boolean hasSName;
  private final boolean mSuccess;

  /**
   * Callers must pass success first; the constructor's parameter order differs from the field
   * declaration order above.
   */
  public ZmConfirmMeetingInfoParm(boolean success, boolean containP, boolean containSName) {
    this.mSuccess = success;
    this.hasP = containP;
    this.hasSName = containSName;
  }

  @Override
  public void foregroundRun() {
    // The i constructor receives the flags in the constructor's order (success, hasP, hasSName),
    // not in the order the fields are declared.
    i data = new i(mSuccess, hasP, hasSName);
    f.a().a(new a(
        ZmConfNativeMsgType.JB_CONFIRM_MEETING_INFO,
        data
    ));
  }

  @NonNull
  @Override
  public String toString() {
    return "ZmConfirmMeetingInfoParm{"
        + "mSuccess="
        + mSuccess
        + ", hasP="
        + hasP
        + ", hasSName="
        + hasSName
        + '}';
  }
}
