/*
 * Screen that hosts the cloud disk fragment in its container and passes it the URL injected by the
 * router.
 */
package com.zaldario.app.cloud.disk.ui.home

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zaldario.app.cloud.disk.base.BaseActivity
import com.zaldario.app.clouddisk.databinding.ActivityCloudDiskLayoutBinding
import com.zaldario.devkit.base.JvtdViewModel

class CloudDiskActivity : BaseActivity<JvtdViewModel, ActivityCloudDiskLayoutBinding>() {

    /**
     * ARouter fills this from the route's extras, so it is a public JvmField.
     */
    @Autowired
    @JvmField
    var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // commitNow adds the fragment at once, before onCreate returns.
        supportFragmentManager.beginTransaction()
            .replace(binding.flContainer.id, CloudDiskFragment.instance(url, true))
            .commitNow()
    }
}
