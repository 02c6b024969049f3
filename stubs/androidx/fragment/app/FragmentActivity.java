// Stand-in for androidx.fragment FragmentActivity (library not served): an Activity that sets its layout id as content.
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;

public class FragmentActivity extends Activity {
    private final int contentLayoutId;

    public FragmentActivity() {
        this(0);
    }

    public FragmentActivity(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentLayoutId != 0) {
            setContentView(contentLayoutId);
        }
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
