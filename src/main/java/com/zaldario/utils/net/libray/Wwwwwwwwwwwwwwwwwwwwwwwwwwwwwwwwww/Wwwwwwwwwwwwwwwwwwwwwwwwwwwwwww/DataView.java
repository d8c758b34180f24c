package com.zaldario.utils.net.libray.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import com.zaldario.utils.net.libray.mvp.presenter.DataResponseCallback;

/**
 * View of a DataPresenter screen (the package name is the one its callers import): loading state
 * and the reply or failure of each request, by tag.
 */
public interface DataView extends DataResponseCallback {
}
