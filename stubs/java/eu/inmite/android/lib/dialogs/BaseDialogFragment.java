// Replacement for the "eu.inmite.android.lib.dialogs" library (StyledDialogs): the part that
// SimpleDialogFragment and ProgressDialogFragment share, on support-v4's DialogFragment.
package eu.inmite.android.lib.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

abstract class BaseDialogFragment extends DialogFragment {

	static final String ARG_MESSAGE = "message";
	static final String ARG_REQUEST_CODE = "request_code";

	private boolean mDismissed;

	DialogFragment show(FragmentManager fragmentManager, Bundle args, String tag) {
		setArguments(args);
		show(fragmentManager, tag);
		return this;
	}

	int getRequestCode() {
		return getArguments().getInt(ARG_REQUEST_CODE);
	}

	String getMessage() {
		return getArguments().getString(ARG_MESSAGE);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		if (getActivity() instanceof ISimpleDialogCancelListener) {
			((ISimpleDialogCancelListener) getActivity()).onCancelled(getRequestCode());
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		mDismissed = true;
		super.onDismiss(dialog);
	}

	/**
	 * A dialog that is already gone (dismissed by code, by a button or by cancelling) is left
	 * alone: support-v4 r7 would commit a second removal or find no FragmentManager.
	 */
	@Override
	public void dismiss() {
		if (!mDismissed) {
			mDismissed = true;
			super.dismiss();
		}
	}
}
