/*
 * Serves fragments to a pager in the order they were passed to addFragment. The page count is the
 * size of the list, and getItem returns the fragment at that index.
 */
package app.binding.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class FragmentsPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList();

    public FragmentsPagerAdapter(FragmentManager manager) {
        super(manager);
        // Java requires the super call to come first, so the null check for manager can only run
        // after FragmentPagerAdapter has already received it.
        if(manager == null)  { throw new NullPointerException("manager"); }
    }

    public final void addFragment(Fragment fragment) {
        if(fragment == null)  { throw new NullPointerException("fragment"); }
        this.fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int i) {
        // An index at or beyond the number of added fragments throws IndexOutOfBoundsException
        // from ArrayList.
        Fragment value = this.fragments.get(i);
        if(value == null)  { throw new NullPointerException(); }
        return value;
    }

    @Override
    public int getItemPosition(Object object) {
        if(object == null)  { throw new NullPointerException("object"); }
        super.getItemPosition(object);
        // The super result is ignored; POSITION_UNCHANGED is returned for every object.
        return POSITION_UNCHANGED;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
