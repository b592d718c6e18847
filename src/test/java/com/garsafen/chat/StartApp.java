/*
 * Launches the app under Robolectric as a tap on its launcher icon would, then records the first
 * screen that waits. run starts the backend and the SDK server, points the ad SDK at the latter
 * through a system property, resolves the launcher activity and builds it with start. A loop then
 * idles the main looper and follows each activity the current one starts. It stops once
 * showingDialog finds a shown dialog, or once 3 s pass with no new screen. collectTexts gathers
 * the visible texts of the window (and of the dialog), and the window is drawn into a bitmap with
 * the dialog centred over a dimmed layer.
 */
package com.garsafen.chat;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telmeno.core.adcore.core.SceneAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import backend.BackendServer;
import sdkserver.SdkServer;

/**
 * README's start command (run-app.sh): starts the replacement servers and runs the app from the
 * manifest's launcher activity until a screen waits for the user (a dialog is up, or no screen
 * follows), then prints that screen's texts and saves target/start-screen.png (and .txt).
 * Only runs with -Dstart.app=true.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        // assumeTrue marks the test skipped rather than failed when the property is absent, so an
        // ordinary test run passes over it.
        assumeTrue(Boolean.getBoolean("start.app"));
        System.out.println("backend: " + BackendServer.start());
        SdkServer sdk = new SdkServer().start();
        // Set before the first activity is built, so the address is already in place for
        // everything the launch does.
        System.setProperty(SceneAdSdk.SERVER_PROPERTY, sdk.url());
        Application app = RuntimeEnvironment.getApplication();

        // The query matches activities in this package that declare MAIN with LAUNCHER; the same
        // intent is handed to the activity, so it sees a real launch intent.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        // The first match is taken; with no launcher activity the list is empty and get(0) throws
        // IndexOutOfBoundsException.
        String name = launchers.get(0).activityInfo.name;
        Activity activity = start(name, intent);
        // Follows the screens the app opens, until one waits (a dialog) or nothing changes for 3 s.
        long quietSince = System.currentTimeMillis();
        // quietSince is reset each time a new activity starts, so the 3 s count from the latest
        // screen, not from launch; a showing dialog ends the loop at once.
        while (System.currentTimeMillis() - quietSince < 3000 && showingDialog(activity) == null) {
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity consumes the recorded intent, so each start is followed once;
            // an intent without a component (an implicit one) is dropped here.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // The earlier activity is left as it is; only the newest one is watched and
                // captured.
                activity = start(next.getComponent().getClassName(), next);
                quietSince = System.currentTimeMillis();
            }
            // A real sleep lets work on other threads move on between looper idles, and keeps the
            // loop from spinning.
            Thread.sleep(20);
        }
        Dialog dialog = showingDialog(activity);
        StringBuilder texts = new StringBuilder("screen: " + activity.getClass().getName()
                + (dialog != null ? " + dialog" : "") + "\n");
        View root = activity.getWindow().getDecorView();
        collectTexts(root, texts);
        if (dialog != null) collectTexts(dialog.getWindow().getDecorView(), texts);

        // Math.max(..., 1) keeps createBitmap from throwing on a zero size when the decor view was
        // never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centres the dialog: for a 1080x1920 bitmap and a 900x600 dialog the offset is (90,
            // 660); save and restore keep this translation away from any later drawing.
            canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        texts.append("screenshot: ").append(out.getAbsolutePath()).append('\n');
        Files.write(new File("target/start-screen.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.print(texts);
        sdk.stop();
    }

    @SuppressWarnings("unchecked")
    private static Activity start(String className, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(className);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Only dialogs held by DialogFragments of a FragmentActivity are found: any other activity, or
     * a Dialog shown without a fragment, gives null. The first showing one wins.
     */
    private static Dialog showingDialog(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                Dialog d = ((DialogFragment) f).getDialog();
                if (d != null && d.isShowing()) return d;
            }
        }
        return null;
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE prunes its whole subtree, and empty
     * texts are skipped. Buttons are TextViews, so their labels are listed too.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }
}
