// Stands in for "com.haarman.listviewanimations" (ListViewAnimations before its package rename):
// the served com.nhaarman.listviewanimations 2.6.0 OnDismissCallback under the old name.
package com.haarman.listviewanimations.itemmanipulation;

public interface OnDismissCallback extends com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback {
}
