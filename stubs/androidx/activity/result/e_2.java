package androidx.activity.result;

import common.ResultContract;

import compat.CompatActivity;

/**
 * Replacement for AndroidX's ActivityResultLauncher (shrunk name): a() starts the contract's
 * Intent for its request code.
 */
public final class e_2 {
    public final CompatActivity activity;
    public final ResultContract contract;
    public final int requestCode;

    public e_2(CompatActivity activity, ResultContract contract, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    public void a(Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}
