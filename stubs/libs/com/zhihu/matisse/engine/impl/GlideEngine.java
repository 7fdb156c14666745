package com.zhihu.matisse.engine.impl;

// Stand-in for Matisse (com.zhihu.android:matisse): only the member this app calls, the no-arg
// constructor passed to imageEngine(...). Matisse's own thumbnail grid is replaced here by the
// system picker (see com.zhihu.matisse.Matisse), which draws its own thumbnails, so the engine
// has no images to load; the builder only keeps it.

public class GlideEngine {
}
