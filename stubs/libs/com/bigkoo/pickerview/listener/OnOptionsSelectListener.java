// Stand-in for Android-PickerView 4.x's listener.OnOptionsSelectListener (not served): told the chosen
// index of each wheel (0 for an unused wheel) when the picker's confirm button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
