// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: it is not served
// here. Only the members the ads/ loaders call.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * What the placeholder banner and feed ad share: a view the app puts into its own container,
 * which reports the show once it is on screen and each tap, and render(), which reports that view
 * rendered (posted).
 */
abstract class ContainerAd {

    private final Context context;
    private final int color;
    private final int height;
    private View view;

    ContainerAd(Context context, int color, int height) {
        this.context = context;
        this.color = color;
        this.height = height;
    }

    abstract void onShow(View view);

    abstract void onClick(View view);

    abstract void onRendered(View view, float width, float height);

    View view() {
        if (view == null) {
            view = Placeholder.view(context, color, height);
            Placeholder.onFirstAttach(view, () -> onShow(view));
            view.setOnClickListener(this::onClick);
        }
        return view;
    }

    public void render() {
        Placeholder.MAIN.post(() -> {
            View rendered = view();
            onRendered(rendered, rendered.getLayoutParams().width, rendered.getLayoutParams().height);
        });
    }
}
