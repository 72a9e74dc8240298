package compat;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.b_2;
import androidx.activity.result.c_2;
import androidx.activity.result.e_2;
import androidx.fragment.app.s_2;

import common.ResultContract;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Replacement for AppCompat's activity: its delegate, the activity result registry and the
 * fragment host, handed on to the framework's Activity.
 */
public class CompatActivity extends Activity {
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public final ResultRegistry activityResultRegistry = new ResultRegistry();
    public final FragmentController x = new FragmentController(new s_2(this));

    /** The activity is its own delegate: window features go to the framework's window. */
    public CompatActivity getDelegate() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityResultRegistry.dispatch(requestCode, resultCode, data);
    }

    public static final class FragmentController {
        public final Object j;

        FragmentController(s_2 host) {
            this.j = host;
        }
    }

    /** Hands out launchers; each launch gets a request code whose result goes to its callback. */
    public final class ResultRegistry {
        private final HashMap<Integer, c_2> callbacks = new HashMap<>();

        public e_2 register(String key, CompatActivity owner, ResultContract contract, c_2 callback) {
            int requestCode = 0x10000 + callbacks.size();
            callbacks.put(requestCode, callback);
            return new e_2(owner, contract, requestCode);
        }

        void dispatch(int requestCode, int resultCode, Intent data) {
            c_2 callback = callbacks.get(requestCode);
            if (callback != null) {
                callback.a(new b_2(resultCode, data));
            }
        }
    }
}
