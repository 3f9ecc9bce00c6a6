package me.yokeyword.fragmentation;

import android.app.Activity;

/**
 * Stand-in for the Fragmentation library's SupportActivity, which no registry reached here serves.
 * BaseActivity calls only Activity's own members, so it adds none.
 */
public class SupportActivity extends Activity {
}
