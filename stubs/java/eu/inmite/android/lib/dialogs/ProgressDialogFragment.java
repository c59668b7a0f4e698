// Replacement for the "eu.inmite.android.lib.dialogs" library (StyledDialogs): a spinner dialog
// with a message (android.app.ProgressDialog); cancelling it reports to the hosting activity's
// ISimpleDialogCancelListener with the request code.
package eu.inmite.android.lib.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

public class ProgressDialogFragment extends BaseDialogFragment {

	private static final String ARG_CANCELABLE_ON_TOUCH_OUTSIDE = "cancelable_on_touch_outside";

	public static ProgressDialogBuilder createBuilder(Context context, FragmentManager fragmentManager) {
		// This stub ignores the context, while the StyledDialogs builder keeps it to resolve
		// string resources.
		return new ProgressDialogBuilder(fragmentManager);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// This stub shows a plain android.app.ProgressDialog, while StyledDialogs lays out its own
		// styled dialog with a progress bar and a message.
		ProgressDialog dialog = new ProgressDialog(getActivity());
		dialog.setMessage(getMessage());
		dialog.setCanceledOnTouchOutside(getArguments().getBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE, true));
		return dialog;
	}

	public static class ProgressDialogBuilder {

		private final FragmentManager mFragmentManager;
		private final Bundle mArgs = new Bundle();

		ProgressDialogBuilder(FragmentManager fragmentManager) {
			mFragmentManager = fragmentManager;
		}

		public ProgressDialogBuilder setMessage(String message) {
			mArgs.putString(ARG_MESSAGE, message);
			return this;
		}

		public ProgressDialogBuilder setRequestCode(int requestCode) {
			mArgs.putInt(ARG_REQUEST_CODE, requestCode);
			return this;
		}

		public ProgressDialogBuilder setCancelableOnTouchOutside(boolean cancelable) {
			mArgs.putBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE, cancelable);
			return this;
		}

		public DialogFragment show() {
			return new ProgressDialogFragment().show(mFragmentManager, mArgs, "progress_dialog");
		}
	}
}
