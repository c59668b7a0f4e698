// Stands in for "com.haarman.listviewanimations" (ListViewAnimations before its package rename):
// the served com.nhaarman.listviewanimations 2.6.0 ArrayAdapter under the old name.
package com.haarman.listviewanimations;

public abstract class ArrayAdapter<T> extends com.nhaarman.listviewanimations.ArrayAdapter<T> {
}
