package com.zhihu.matisse.internal.entity;

// Stand-in for Matisse (com.zhihu.android:matisse): only the member this app calls, the
// (isPublic, authority) constructor. The picker intent carries both (see Matisse.EXTRA_CAPTURE_*),
// so the gallery knows a camera shot may be offered and under which FileProvider authority.

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
