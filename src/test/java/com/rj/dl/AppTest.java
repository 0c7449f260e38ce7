package com.rj.dl;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatetia.DebugHomeActivity;
import com.rj.dl.app.ui.activity.ShareUtil;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.server.ApiServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: each test runs against its own server stand-in (see TestApp).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public abstract class AppTest {
    protected ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.server;
        // A click's re-enabling post is lost when the test before ended; clicks start enabled.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the app with the consent given. */
    protected static ActivityController<DebugHomeActivity> started() {
        ShareUtil.put(RuntimeEnvironment.getApplication(), "isKnown", true);
        return Robolectric.buildActivity(DebugHomeActivity.class).setup();
    }

    protected static DebugHomeActivity home() {
        return started().get();
    }

    /** Taps the view and runs what the tap posted. */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Waits until the latest activity started is of that type, and takes it. */
    protected static Intent next(Activity activity, Class<?> type) {
        waitFor(() -> {
            Intent intent = shadowOf(activity).peekNextStartedActivity();
            return intent != null && type.getName().equals(intent.getComponent().getClassName());
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs one of the app's service calls and returns its answer (null on failure). */
    @SuppressWarnings("unchecked")
    protected static <T> T call(Consumer<ReqCallback<T>> request) {
        Object[] out = {null, null};
        request.accept(new ReqCallback<T>() {
            public void onSuccess(T data) {
                out[0] = data;
                out[1] = true;
            }

            public void onFail(int errCode, String errMsg) {
                out[1] = false;
            }
        });
        waitFor(() -> out[1] != null);
        return (T) out[0];
    }

    /** The messages tab's session list, laid out so that its rows exist. */
    protected static RecyclerView sessions(Activity a) {
        RecyclerView rv = (RecyclerView) ((ViewGroup) a.findViewById(R.id.recyclerView)).getChildAt(0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv;
    }

    protected static String session(RecyclerView rv, int i, int id) {
        return ((TextView) rv.getChildAt(i).findViewById(id)).getText().toString();
    }

    /** Runs the main looper until cond holds; fails after 5 s. */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 5 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
