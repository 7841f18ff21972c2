/*
 * Wraps a stored command result in a CONF_CMD_STATUS_CHANGED message and passes it to
 * com.belrozo.videobox.conference.b.f.a().a when foregroundRun is called.
 */
package com.belrozo.videobox.confapp.meeting.premeeting;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.a.f;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.model.message.a;

public class ZmCmdConfStatusChangedParm extends ZmJBConfirmParm {

  @NonNull
  private final f zmCmdResult;

  /**
   * The result is kept exactly as given and is read by both foregroundRun and toString.
   */
  public ZmCmdConfStatusChangedParm(@NonNull f zmCmdResult) {
    this.zmCmdResult = zmCmdResult;
  }


  /**
   * A new message is built on each call, so running this twice sends the same result twice.
   */
  @Override
  public void foregroundRun() {
    com.belrozo.videobox.conference.b.f.a().a(new a(
        ZmConfNativeMsgType.CONF_CMD_STATUS_CHANGED,
        zmCmdResult
    ));
  }

  @NonNull
  @Override
  public String toString() {
    return "ZmCmdConfStatusChangedParm{"
        + "zmCmdResult="
        + zmCmdResult
        + '}';
  }
}
