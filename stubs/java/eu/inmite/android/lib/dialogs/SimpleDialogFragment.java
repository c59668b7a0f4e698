// Replacement for the "eu.inmite.android.lib.dialogs" library (StyledDialogs): a message dialog
// with up to two buttons, built as a plain AlertDialog; buttons report to the hosting activity's
// ISimpleDialogListener with the request code.
package eu.inmite.android.lib.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

public class SimpleDialogFragment extends BaseDialogFragment {

	private static final String ARG_POSITIVE = "positive";
	private static final String ARG_NEGATIVE = "negative";

	public static SimpleDialogBuilder createBuilder(Context context, FragmentManager fragmentManager) {
		// This stub ignores the context, while the StyledDialogs builder keeps it to resolve
		// string resources.
		return new SimpleDialogBuilder(fragmentManager);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// This stub builds a plain AlertDialog, while StyledDialogs lays out its own styled dialog
		// views.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(getMessage());
		String positive = getArguments().getString(ARG_POSITIVE);
		String negative = getArguments().getString(ARG_NEGATIVE);
		if (positive != null) {
			builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// This stub asks only the hosting activity, while StyledDialogs asks the
					// target fragment when one is set and falls back to the activity only when
					// none is set.
					if (getActivity() instanceof ISimpleDialogListener) {
						((ISimpleDialogListener) getActivity()).onPositiveButtonClicked(getRequestCode());
					}
				}
			});
		}
		if (negative != null) {
			builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (getActivity() instanceof ISimpleDialogListener) {
						((ISimpleDialogListener) getActivity()).onNegativeButtonClicked(getRequestCode());
					}
				}
			});
		}
		return builder.create();
	}

	public static class SimpleDialogBuilder {

		private final FragmentManager mFragmentManager;
		private final Bundle mArgs = new Bundle();

		SimpleDialogBuilder(FragmentManager fragmentManager) {
			mFragmentManager = fragmentManager;
		}

		public SimpleDialogBuilder setMessage(String message) {
			mArgs.putString(ARG_MESSAGE, message);
			return this;
		}

		public SimpleDialogBuilder setPositiveButtonText(String text) {
			mArgs.putString(ARG_POSITIVE, text);
			return this;
		}

		public SimpleDialogBuilder setNegativeButtonText(String text) {
			mArgs.putString(ARG_NEGATIVE, text);
			return this;
		}

		public SimpleDialogBuilder setRequestCode(int requestCode) {
			mArgs.putInt(ARG_REQUEST_CODE, requestCode);
			return this;
		}

		public DialogFragment show() {
			return new SimpleDialogFragment().show(mFragmentManager, mArgs, "simple_dialog");
		}
	}
}
