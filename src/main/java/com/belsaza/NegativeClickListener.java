/*
 * Declares the click listener used for the exit dialog's "No" button.
 */
package com.belsaza;

import android.content.DialogInterface;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialog, int which) {
	//  Action for 'NO' Button
  }
}
