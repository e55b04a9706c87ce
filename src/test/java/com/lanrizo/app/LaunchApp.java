/*
 * Drives the app without a device under Robolectric. launch() resolves the manifest's launcher
 * intent and start() takes each activity through its full lifecycle. run() advances the paused
 * main looper in 100 ms frames, draws the window, and swaps the tracked activity whenever the
 * current one starts another. After the taps named in app.tap, print() writes the visible text of
 * the view tree to stdout, and the window plus any showing dialog are rendered into one PNG. The
 * activity field is the state the methods share: run() replaces it and launch() reads it
 * afterwards, so taps and the screenshot use the latest started screen.
 */
package com.lanrizo.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command, not a test (its name matches no test pattern, so `mvn test` skips it):
 * `mvn -q test -Dtest=LaunchApp [-Dapp.seconds=8] [-Dapp.tap=btn_agree,ivCalendar]` starts the manifest's
 * launcher activity as Android would, runs the main looper for app.seconds of app time in 100 ms frames
 * (following the activities it starts), taps the views named in app.tap one after another (2 s apart), prints
 * what the screen shows and writes target/app-run/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /**
     * The screen being driven; run() reassigns it each time the current activity starts another
     * one with an explicit component.
     */
    private Activity activity;

    @Test
    public void launch() throws Exception {
        // With the choreographer paused, frame callbacks move with the looper clock that run()
        // advances, not on their own.
        ShadowChoreographer.setPaused(true);
        Context app = RuntimeEnvironment.getApplication();
        activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // app.seconds is in seconds and each frame is 100 ms, so the default of 8 gives 80 frames.
        run(Long.getLong("app.seconds", 8) * 10);
        // An unset app.tap splits into one empty name, which the next check skips; a name listed
        // twice is tapped twice.
        for (String name : System.getProperty("app.tap", "").split(",")) {
            if (name.isEmpty()) continue;
            int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
            // A showing dialog is searched first, so a control inside it wins over a view with the
            // same id on the activity behind it.
            Dialog open = ShadowDialog.getLatestDialog();
            View target = open != null && open.isShowing() ? open.findViewById(id) : null;
            if (target == null) target = activity.findViewById(id);
            System.out.println("[app] tap " + name + (target == null ? " (not on screen)" : ""));
            if (target != null) target.performClick();
            // Twenty frames give each tap 2 s of app time to run animations and start any next
            // activity before the following tap.
            run(20);
        }
        System.out.println("[app] activity " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View decor = activity.getWindow().getDecorView();
        print(decor, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogDecor = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogDecor != null) {
            System.out.println("[app] dialog " + dialog.getClass().getName());
            print(dialogDecor, "  ");
        }
        // The bitmap takes the decor's laid-out width and height, so the PNG matches the simulated
        // screen size.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        decor.draw(canvas);
        if (dialogDecor != null) {
            // A translucent black wash dims the activity, then the dialog decor is drawn centred.
            // For example, a 1080-wide screen with a 900-wide dialog gives an x offset of (1080 -
            // 900) / 2 = 90.
            canvas.drawARGB(0x88, 0, 0, 0);
            canvas.save();
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/app-run/screen.png");
        // mkdirs creates target/app-run on the first run; its result is not checked because the
        // directory may already exist.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("[app] screenshot " + out.getAbsolutePath());
    }

    /**
     * Each frame advances the main looper by 100 ms, draws once if the window has a size, and then
     * follows at most one activity started in that frame.
     */
    private void run(long frames) throws ClassNotFoundException {
        for (long i = 0; i < frames; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View decor = activity.getWindow().getDecorView();
            if (decor.getWidth() > 0) {
                // a frame is drawn, as on a device, so that scrolls and drawers settle
                decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            }
            // getNextStartedActivity consumes one recorded intent per call, so several starts in
            // one frame are followed on later frames; intents without a component are dropped.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) activity = start(next);
        }
    }

    /**
     * Loads the component class by name and runs create, start, resume and visible through
     * setup(), passing the intent so the activity can read its extras; asSubclass throws
     * ClassCastException if the class is not an Activity.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[app] start " + cls.getName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Walks the tree depth-first, adding one space of indent per level, and prints only TextViews
     * with text, which includes buttons and edit texts as TextView subclasses. A view that is not
     * VISIBLE hides its whole subtree.
     */
    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = "";
            try {
                if (v.getId() != View.NO_ID) id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException unnamed) {
                // an id made at run time has no name
            }
            System.out.println("[app]" + indent + v.getClass().getSimpleName() + id + " \"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + " ");
        }
    }
}
