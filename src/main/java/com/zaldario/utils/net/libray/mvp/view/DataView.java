package com.zaldario.utils.net.libray.mvp.view;

import com.zaldario.utils.net.libray.mvp.presenter.DataResponseCallback;

/**
 * View of a DataPresenter screen: loading state and the reply or failure of each request, by tag.
 */
public interface DataView extends DataResponseCallback {
}
