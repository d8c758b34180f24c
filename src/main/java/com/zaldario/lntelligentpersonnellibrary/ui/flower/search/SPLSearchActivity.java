/*
 * Shows the staff search screen: it only inflates the spl_activity_splsearch layout and adds no
 * behaviour of its own.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldario.lntelligentpersonnellibrary.R;

public class SPLSearchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_splsearch);
    }
}
