/*
 * Serves a fixed list of fragments to a ViewPager2: page n shows the list's element n, and the
 * page count is the list size.
 */
package cn.galmevo.newsapp.newsroom;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of ActivityTab's pager: the given fragments, one a page, in order.
 */
public class FragmentAdapter extends FragmentStateAdapter {
    /**
     * The caller's list is kept as given, not copied.
     */
    private final List<Fragment> mFragments;

    public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position runs from 0 to getItemCount() - 1; with three fragments, position 2 returns the
        // third one.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
