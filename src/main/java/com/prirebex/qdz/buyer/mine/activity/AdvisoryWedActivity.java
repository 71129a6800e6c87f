package com.prirebex.qdz.buyer.mine.activity;

import com.prirebex.qdz.buyer.wedview.HomeScanWedActivity;

/**
 * 咨询: the customer service page (extras "url" and "title"), shown by the web page screen.
 */
public class AdvisoryWedActivity extends HomeScanWedActivity {
}
