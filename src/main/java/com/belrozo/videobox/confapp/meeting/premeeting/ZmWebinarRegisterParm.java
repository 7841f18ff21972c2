/*
 * Carries one flag that says whether webinar registration needs approval. On foregroundRun, the
 * flag is sent directly as the payload of a JB_WEBINAR_NEED_REGISTER message through f.a().a.
 */
package com.belrozo.videobox.confapp.meeting.premeeting;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.b.f;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.model.message.a;

public class ZmWebinarRegisterParm extends ZmJBConfirmParm {

  private final boolean mNeedApproval;

  /**
   * The flag is fixed when the object is built, so every foregroundRun sends the same value.
   */
  public ZmWebinarRegisterParm(boolean needApproval) {
    this.mNeedApproval = needApproval;
  }

  @Override
  public void foregroundRun() {
    f.a().a(new a(
        ZmConfNativeMsgType.JB_WEBINAR_NEED_REGISTER,
        mNeedApproval
    ));
  }

  @NonNull
  @Override
  public String toString() {
    return "ZmWebinarRegisterParm{"
        + "mNeedApproval="
        + mNeedApproval
        + '}';
  }
}
