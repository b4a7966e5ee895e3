/*
 * Stand-in for Android-PickerView's wheel (com.contrarywind:Android-PickerView / wheelview), which the registry does
 * not serve. Own plain code with the members the app calls: the items are drawn as rows with the current one
 * highlighted in the middle; a tap on a row or a vertical drag changes the current item and tells the listener.
 */
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;
import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public T getItem(int index) {
        if (index >= 0 && index < items.size()) return items.get(index);
        return null;
    }

    @Override
    public int getItemsCount() { return items.size(); }

    @Override
    public int indexOf(T o) { return items.indexOf(o); }
}
