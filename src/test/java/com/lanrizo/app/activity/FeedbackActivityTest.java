/*
 * Tests the feedback screen against a local HTTP server loaded by name as FeedbackServer. Its
 * static start(port) returns the running HttpServer, and received() lists what the server has
 * kept. Before each test the server starts on port 0 so the system picks a free port, the
 * feedback.url property points the screen at it, and the activity is built. After each test the
 * server stops and the property is cleared. The post is answered off the main thread, so waitFor
 * polls the main looper until the screen reacts.
 */
package com.lanrizo.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.lanrizo.app.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Feedback posted to the replacement server stubs/server/FeedbackServer (class FeedbackServer). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private HttpServer server;
    private FeedbackActivity activity;

    @Before
    public void startServer() throws Exception {
        // Reflection is needed because FeedbackServer is in the default package, which code in a
        // named package cannot import.
        server = (HttpServer) Class.forName("FeedbackServer").getMethod("start", int.class).invoke(null, 0);
        // The refused-post test changes this property after setup and expects the new URL to take
        // effect, so the screen reads it when submitting.
        System.setProperty("feedback.url", url("/api/bus/addFeedback"));
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("feedback.url");
    }

    @Test
    public void aTextIsPostedKeptByTheServerAndItsMessageShown() throws Exception {
        String text = "希望能按周查看 \"待办\"\n谢谢";
        type(text);
        // Non-blank text marks the submit button selected.
        assertTrue(activity.findViewById(R.id.tvSubmit).isSelected());
        activity.findViewById(R.id.tvSubmit).performClick();

        // The screen finishing is the sign that the server has answered.
        waitFor(activity::isFinishing);
        assertTrue(received().contains(text));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyTextIsNotPosted() throws Exception {
        type("   ");
        assertFalse(activity.findViewById(R.id.tvSubmit).isSelected());
        // The count taken first shows that the blank text added nothing to the server's list.
        int before = received().size();
        activity.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请输入您的宝贵建议，我们会认真对待", ShadowToast.getTextOfLatestToast());
        assertEquals(before, received().size());
    }

    @Test
    public void aRefusedOrFailedPostKeepsTheScreenOpen() throws Exception {
        System.setProperty("feedback.url", url("/api/bus/missing"));   // HTTP 404
        type("第一条");
        activity.findViewById(R.id.tvSubmit).performClick();
        // A never-true condition makes waitFor run the full second, giving the 404 reply time to
        // arrive; that refusal shows no toast.
        waitFor(() -> false);
        assertNull(ShadowToast.getTextOfLatestToast());

        // With the server stopped, the connection fails, and only this failure shows the
        // network-error toast.
        server.stop(0);                                                   // nobody listening
        activity.findViewById(R.id.tvSubmit).performClick();
        waitFor(() -> false);

        assertFalse(activity.isFinishing());
        assertEquals("提交失败，请检查网络", ShadowToast.getTextOfLatestToast());
        // Neither attempt left the text on the server.
        assertFalse(received().contains("第一条"));
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.etContent)).setText(text);
    }

    private static List<?> received() throws Exception {
        return (List<?>) Class.forName("FeedbackServer").getMethod("received").invoke(null);
    }

    /** Runs the main looper until done holds, for at most a second (the post is answered on another thread). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Forty polls with 25 ms sleeps make the one-second cap.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
