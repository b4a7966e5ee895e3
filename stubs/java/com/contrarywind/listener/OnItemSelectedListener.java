/*
 * Stand-in for Android-PickerView's wheel (com.contrarywind:Android-PickerView / wheelview), which the registry does
 * not serve. Own plain code with the members the app calls: the items are drawn as rows with the current one
 * highlighted in the middle; a tap on a row or a vertical drag changes the current item and tells the listener.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
