/*
 * Injection hook that takes the MyListFragment instance whose fields the fragment component sets.
 */
package app.mylist.ui;

import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListFragment;

/**
 * HiltBaseFragment casts the fragment component to this when it injects its fragment.
 */
public interface MyListFragmentInjector {
    void injectMyListFragment(MyListFragment myListFragment);
}
