/*
 * Displays a title and a message, both given to the constructor, in a simple dialog whose one
 * button dismisses it. Both texts are set once in onCreate; a null title or content leaves that
 * text view empty.
 */
package com.prirebex.qdz.buyer.ambassador.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirebex.qdz.R;

public class HealthAmbassadorHintDialog extends Dialog {

    private String title;
    private String content;

    public HealthAmbassadorHintDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.dialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_health_ambassador_hint);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(content);
        // No result is reported to the caller, so a caller that needs to react must listen for
        // dismissal on the Dialog.
        findViewById(R.id.tv_got_it).setOnClickListener(v -> dismiss());
    }
}
