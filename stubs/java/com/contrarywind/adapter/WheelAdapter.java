/*
 * Stand-in for Android-PickerView's wheel (com.contrarywind:Android-PickerView / wheelview), which the registry does
 * not serve. Own plain code with the members the app calls: the items are drawn as rows with the current one
 * highlighted in the middle; a tap on a row or a vertical drag changes the current item and tells the listener.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
