/*
 * Shows BankServiceFragment in the container on first creation, wires the back image to
 * BankServiceBackListener, and on back starts Other_Info before the default back handling runs.
 */
package zenvitec.calleridname.activity;

import a.a.a.m;
import a.j.a.B;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import app.core.banking.BankServiceFragment;
import app.listeners.BankServiceBackListener;

import zenvitec.calleridname.R;

public class Bank_service_activity extends m implements BankServiceFragment.OnFragmentInteractionListener {

    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_service_activity);

        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new BankServiceBackListener(this));

        // No slide resources are set here, unlike the audio and caller screens. On a recreation
        // the fragment manager brings back the fragment.
        if (savedInstanceState == null) {
            B transaction = l().a();
            transaction.a(R.id.fragment_container, new BankServiceFragment());
            transaction.a();
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns to Other_Info, the screen whose click handler opens this one, rather than
        // HomeActivity; it is started before super so the launch is requested before this activity
        // goes away.
        startActivity(new Intent(this, Other_Info.class));
        super.onBackPressed();
    }
}
