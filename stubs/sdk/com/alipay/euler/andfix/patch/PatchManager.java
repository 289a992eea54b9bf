/*
 * Stand-in for AndFix's PatchManager (com.alipay.euler.andfix), the hot-fix library, which can't be had or
 * run here (it rewrites methods in the ART runtime). It holds no patches: loading finds none, and addPatch
 * refuses with an IOException, so the app never records a patch as installed.
 */
package com.alipay.euler.andfix.patch;

import android.content.Context;

import java.io.IOException;

public class PatchManager {

    public PatchManager(Context context) {
    }

    public void init(String appVersion) {
    }

    public void loadPatch() {
    }

    public void removeAllPatch() {
    }

    public void addPatch(String path) throws IOException {
        throw new IOException("hot-fix patches are not supported: " + path);
    }
}
