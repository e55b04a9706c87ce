/*
 * Tests the music-picking round trip under Robolectric. TimerActivity opens MusicActivity, which
 * opens the system document picker. The test then hands back SONG, a content URI that
 * AudioProvider serves, and passes MusicActivity's result back into TimerActivity.
 * MyApplication.isSelectAudio is shared state: it is raised when the picker opens and cleared by a
 * SplashActivity started with isFromAwake. Each test runs a six-second countdown, moves the main
 * looper past its end, and checks for an audio focus request to tell whether anything was played.
 */
package com.lanrizo.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {

    /**
     * The authority of this URI matches the one startSixSecondCountdown registers AudioProvider
     * under, so any lookup MusicActivity makes on it reaches that provider.
     */
    private static final Uri SONG = Uri.parse("content://test.audio/song/7");

    @Test
    public void aPickedFileIsReturnedShownByNameAndPlayedAtZero() {
        TimerActivity timer = startSixSecondCountdown();

        timer.findViewById(R.id.llMusic).performClick();
        Intent toMusic = shadowOf(timer).getNextStartedActivity();
        // With no music chosen yet, the timer sends an empty name, and MusicActivity shows the
        // none option as selected.
        assertEquals("", toMusic.getStringExtra("musicname"));
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class, toMusic).setup().get();
        assertEquals(R.drawable.res_selected, icon(music, R.id.ivNone));

        music.findViewById(R.id.llSelect).performClick();
        // The flag is set before the picker starts, so the return-from-background splash can tell
        // this trip apart from a real return.
        assertTrue(MyApplication.isSelectAudio);
        Intent toPicker = shadowOf(music).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, toPicker.getAction());
        assertEquals("audio/*", toPicker.getType());

        // Coming back from the picker, the hot-start splash closes at once instead of showing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(music, SplashActivity.class).putExtra("isFromAwake", true)).setup().get();
        // The splash reads the flag, clears it and closes without starting any screen.
        assertTrue(splash.isFinishing());
        assertFalse(MyApplication.isSelectAudio);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // receiveResult delivers the picker's answer through onActivityResult. The label is built
        // from the display name that AudioProvider's query returns for SONG.
        shadowOf(music).receiveResult(toPicker, Activity.RESULT_OK, new Intent().setData(SONG));
        assertEquals("选择本地音乐 晨曦.mp3", ((TextView) music.findViewById(R.id.tvSelect)).getText().toString());
        music.findViewById(R.id.tvOk).performClick();
        assertTrue(music.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(music).getResultCode());
        // The result carries the picked URI itself, not the name.
        assertEquals(SONG, shadowOf(music).getResultIntent().getData());

        shadowOf(timer).receiveResult(toMusic, Activity.RESULT_OK, shadowOf(music).getResultIntent());
        // The timer shows the name without its extension, so "晨曦.mp3" becomes "晨曦".
        assertEquals("晨曦", ((TextView) timer.findViewById(R.id.tvMusic)).getText().toString());

        // 0.1 minutes is 6 seconds, so 7 seconds carries the countdown past zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals("时间到了", ShadowToast.getTextOfLatestToast());
        AudioManager audio = (AudioManager) timer.getSystemService(Context.AUDIO_SERVICE);
        // An audio focus request is the sign that the alarm started the chosen song.
        assertNotNull("the player asked for audio focus to play", shadowOf(audio).getLastAudioFocusRequest());
    }

    @Test
    public void noneTakesTheMusicAwayAndTheAlarmPlaysNothing() {
        TimerActivity timer = startSixSecondCountdown();
        timer.findViewById(R.id.llMusic).performClick();
        Intent toMusic = shadowOf(timer).getNextStartedActivity();
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class, toMusic).setup().get();
        music.findViewById(R.id.llSelect).performClick();
        // This repeats the first test's steps in short, so that a song is already chosen before
        // the none option is tried.
        shadowOf(music).receiveResult(shadowOf(music).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(SONG));
        music.findViewById(R.id.tvOk).performClick();
        shadowOf(timer).receiveResult(toMusic, Activity.RESULT_OK, shadowOf(music).getResultIntent());

        timer.findViewById(R.id.llMusic).performClick();
        toMusic = shadowOf(timer).getNextStartedActivity();
        music = Robolectric.buildActivity(MusicActivity.class, toMusic).setup().get();
        // Once a song is chosen, the none icon shows as unselected.
        assertEquals(R.drawable.res_unselect, icon(music, R.id.ivNone));
        // OK with nothing chosen keeps the screen open and the music.
        music.findViewById(R.id.tvOk).performClick();
        assertEquals("当前手机不支持选取音频文件", ShadowToast.getTextOfLatestToast());
        assertFalse(music.isFinishing());
        music.findViewById(R.id.llNone).performClick();
        music.findViewById(R.id.tvOk).performClick();
        assertTrue(music.isFinishing());
        // The timer gets back whatever result code MusicActivity set for the none choice.
        shadowOf(timer).receiveResult(toMusic, shadowOf(music).getResultCode(), shadowOf(music).getResultIntent());
        assertEquals("", ((TextView) timer.findViewById(R.id.tvMusic)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals("时间到了", ShadowToast.getTextOfLatestToast());
        AudioManager audio = (AudioManager) timer.getSystemService(Context.AUDIO_SERVICE);
        // No audio focus request means the alarm played nothing.
        assertNull(shadowOf(audio).getLastAudioFocusRequest());
    }

    /** A 0.1-minute countdown, with a document provider that holds SONG. */
    private static TimerActivity startSixSecondCountdown() {
        // Runs in every test, so the test.audio authority resolves to AudioProvider before any
        // screen queries SONG.
        Robolectric.setupContentProvider(AudioProvider.class, "test.audio");
        // minutes is read as a double: 0.1 minutes is 6 seconds.
        return Robolectric.buildActivity(TimerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TimerActivity.class).putExtra("minutes", 0.1)).setup().get();
    }

    /**
     * Compares icons by the drawable resource they were inflated from, not by pixels.
     */
    private static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** A document provider with one audio file, as the system picker would hand out. */
    public static class AudioProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query answers with this one display-name row, whatever the URI, projection or
            // selection.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"晨曦.mp3"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes do nothing, since the flow only reads name and type.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
