// Stand-in for androidx.fragment's FragmentActivity: an activity with a back dispatcher.
package androidx.fragment.app;

public class M_2 extends app.activity.BackInvokerActivity {
}
