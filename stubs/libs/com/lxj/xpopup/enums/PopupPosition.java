/*
 * Stand-in for XPopup (com.lxj.xpopup, not served), written from the app's callers: where a drawer or
 * part-shadow popup shows. Right puts a drawer at the right edge; Bottom puts a part-shadow popup below its view.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right,
    Bottom
}
