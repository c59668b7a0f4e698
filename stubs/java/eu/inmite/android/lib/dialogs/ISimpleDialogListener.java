// Replacement for the "eu.inmite.android.lib.dialogs" library (StyledDialogs): what the hosting
// activity hears when a SimpleDialogFragment button is pressed.
package eu.inmite.android.lib.dialogs;

public interface ISimpleDialogListener {

	public void onPositiveButtonClicked(int requestCode);

	public void onNegativeButtonClicked(int requestCode);
}
