/*
 * Integer codes for the notes option: 0 unknown, 1 enabled, 2 disabled.
 */
package com.belrozo.videobox.confapp.enums;

public interface MyNotesOption {
  int MyNotesOption_Unkown = 0;
  int MyNotesOption_Enabled = 1;
  int MyNotesOption_Disable = 2;

}
