// Stand-in for the PayCards recognizer (not served here): the activity hosting the scanner; when the recognition
// library cannot start it ends with RESULT_CANCELED.
package cards.pay.paycardsrecognizer.sdk.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ScanCardActivity extends AppCompatActivity implements ScanCardFragment.InteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ScanCardFragment fragment = new ScanCardFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, "ScanCardFragment").commitNow();
        }
    }

    @Override
    public void onInitLibraryFailed(Throwable throwable) {
        setResult(RESULT_CANCELED);
        finish();
    }
}
