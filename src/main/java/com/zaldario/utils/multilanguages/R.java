package com.zaldario.utils.multilanguages;

public final class R {
    private R() {

    }
}
