// Plain stand-in for the Umeng update SDK (com.umeng.update): the answer of an update check.
// This stand-in never finds an update, so it carries nothing.
package com.umeng.update;

public class UpdateResponse {
}
