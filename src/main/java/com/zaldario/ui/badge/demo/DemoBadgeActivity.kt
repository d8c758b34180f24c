/*
 * Hosts the badge demo screen: onCreate only inflates the demo layout, and the activity keeps no
 * state or logic of its own.
 */
package com.zaldario.ui.badge.demo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaldario.ui.badge.R

class DemoBadgeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_badge_demo)
    }


}
