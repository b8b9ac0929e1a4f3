// Stand-in for androidx.fragment's FragmentActivity: an activity with a back dispatcher.
package androidx.fragment.app;

public class FragmentActivity extends app.activity.BackInvokerActivity {
}
