package com.prirebex.qdz.buyer.wedview;

import android.content.Context;
import android.content.Intent;

/**
 * The web page screen (HomeScanWedActivity) for the privacy policy and the user service agreement
 * (pages in assets) that the login screen opens.
 */
public class UserWedActivity extends HomeScanWedActivity {

    public static void createWed(Context context, String url, String title) {
        Intent intent = new Intent(context, UserWedActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
