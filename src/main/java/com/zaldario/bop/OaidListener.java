package com.zaldario.bop;

import com.baidu.mobstat.StatService;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

class OaidListener implements IIdentifierListener {

    final MainActivity activity;

    OaidListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnSupport(boolean supported, IdSupplier idSupplier) {
        // The OAID is reported only when a supplier exists and says it is supported. The first
        // flag is ignored.
        if (idSupplier == null || !idSupplier.isSupported())
            return;
        StatService.setOaid(activity.getActivity(), idSupplier.getOAID());
    }
}
