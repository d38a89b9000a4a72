package com.fenletor.mezzo.grouppoparser.grouppoparser;

public final class R {

    private R() {
    }
}
