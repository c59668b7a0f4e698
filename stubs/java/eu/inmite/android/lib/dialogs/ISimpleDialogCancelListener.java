// Replacement for the "eu.inmite.android.lib.dialogs" library (StyledDialogs): what the hosting
// activity hears when a dialog is cancelled (back key or a touch outside).
package eu.inmite.android.lib.dialogs;

public interface ISimpleDialogCancelListener {

	public void onCancelled(int requestCode);
}
