package com.zaldario.app.cloud.disk.ui.home

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects CloudDiskActivity's routed "url" extra, as ARouter's compiler writes it for @Autowired
 * fields; a missing extra keeps the field's current value.
 */
class `CloudDiskActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    (target as CloudDiskActivity).let {
      it.url = it.intent.extras?.getString("url", it.url) ?: it.url
    }
  }
}
