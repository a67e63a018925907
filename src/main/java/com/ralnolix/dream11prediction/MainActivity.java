package com.ralnolix.dream11prediction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Hosts the Home, Tips, FAQ and Code tabs in a pager, opening on Home. The pager adapter keeps each
 * fragment once made and only rebuilds its view, so Home keeps the list it fetched.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
    }

    /**
     * Tab order fixes the pager positions: tests select FAQ as item 2 and Code as item 3, so
     * reordering TITLES or the switch moves them.
     */
    static final class TabsAdapter extends FragmentPagerAdapter {
        private static final String[] TITLES = {"Home", "Tips", "FAQ", "Code"};

        TabsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new HomeFragment();
                case 1:
                    return new TipsFragment();
                case 2:
                    return new FaqFragment();
                // Any position past 2 gives the Code tab; getCount keeps positions below
                // TITLES.length, so only 3 arrives here.
                default:
                    return new LinkFragment();
            }
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position must be below getCount, or the array index throws.
            return TITLES[position];
        }
    }
}
