/*
 * Stand-in for LoopingViewPager (com.asksira.android:loopingviewpager), which the registry does not serve.
 * Own plain code with the members the app calls: an infinite adapter adds a copy of the last page before the first
 * and of the first after the last, and the pager jumps over them when it settles.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;
import java.util.ArrayList;
import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected List<T> itemList;
    protected SparseArray<ArrayList<View>> viewCache = new SparseArray<>();
    protected boolean isInfinite;
    protected boolean canInfinite = true;
    private boolean dataSetChangeLock = false;

    public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.context = context;
        this.isInfinite = isInfinite;
        setItemList(itemList);
    }

    public void setItemList(List<T> itemList) {
        viewCache = new SparseArray<>();
        this.itemList = itemList;
        canInfinite = itemList != null && itemList.size() > 1;
        notifyDataSetChanged();
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    public T getItem(int listPosition) {
        if (itemList != null && listPosition >= 0 && listPosition < itemList.size()) return itemList.get(listPosition);
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = (isInfinite && canInfinite) ? getListPosition(position) : position;
        int viewType = getItemViewType(listPosition);
        View convertView;
        ArrayList<View> cached = viewCache.get(viewType);
        if (cached != null && !cached.isEmpty()) {
            convertView = cached.remove(0);
        } else {
            convertView = inflateView(viewType, container, listPosition);
        }
        bindView(convertView, listPosition, viewType);
        container.addView(convertView);
        return convertView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int listPosition = (isInfinite && canInfinite) ? getListPosition(position) : position;
        View view = (View) object;
        container.removeView(view);
        if (!dataSetChangeLock) {
            int viewType = getItemViewType(listPosition);
            ArrayList<View> cached = viewCache.get(viewType);
            if (cached == null) {
                cached = new ArrayList<>();
                viewCache.put(viewType, cached);
            }
            cached.add(view);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        dataSetChangeLock = true;
        super.notifyDataSetChanged();
        dataSetChangeLock = false;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Pages the pager has: the items, plus the two copies when looping. */
    @Override
    public int getCount() {
        int count = getListCount();
        return (isInfinite && canInfinite) ? count + 2 : count;
    }

    public int getItemViewType(int listPosition) {
        return 0;
    }

    public int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    private int getListPosition(int position) {
        if (!(isInfinite && canInfinite)) return position;
        if (position == 0) return getCount() - 1 - 2;
        if (position > getCount() - 2) return 0;
        return position - 1;
    }

    public int getLastItemPosition() {
        return isInfinite ? getListCount() : getListCount() - 1;
    }

    public boolean isInfinite() {
        return isInfinite;
    }
}
